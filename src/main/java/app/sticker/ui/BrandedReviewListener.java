package app.sticker.ui;

import com.google.android.play.core.review.ReviewInfo;

import app.review.OnCompleteListener2;

/**
 * Review completion is ignored.
 */
public final class BrandedReviewListener implements OnCompleteListener2<ReviewInfo> {
    @Override
    public final void onComplete() {

    }
}
