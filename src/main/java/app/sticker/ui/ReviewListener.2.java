/*
 * Completion listener for the in-app review request; it does nothing when the request finishes.
 */
package app.sticker.ui;

import app.tasks.OnCompleteListener2;

import com.google.android.play.core.review.ReviewInfo;

public final class ReviewListener implements OnCompleteListener2<ReviewInfo> {
    @Override
    public final void onComplete() {
    }
}
