/*
 * Completion listener for the review-flow request; onComplete does nothing, so no review dialog is
 * launched from its result.
 */
package app.sticker.ui;

import com.google.android.play.core.review.ReviewInfo;

import tasks.OnCompleteListener2;

public final class ReviewListener implements OnCompleteListener2<ReviewInfo> {
    public ReviewListener() {
    }

    @Override
    public void onComplete(){
    }
}
