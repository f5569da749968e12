package app.sticker.ui;

import com.google.android.play.core.review.ReviewInfo;

import app.review.OnCompleteListener2;

/**
 * Review completion is ignored; the flow goes on whatever the review result.
 */
public final class ReligionReviewListener implements OnCompleteListener2<ReviewInfo> {
    @Override
    public final void onComplete() {

    }
}
