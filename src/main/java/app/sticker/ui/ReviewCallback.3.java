/*
 * Completion listener for the in-app review request; it does nothing when called.
 */
package app.sticker.ui;

import com.google.android.play.core.review.ReviewInfo;

import tasks.OnCompleteListener;

public final class ReviewCallback implements OnCompleteListener<ReviewInfo> {
    @Override
    public final void onComplete() {
    }
}
