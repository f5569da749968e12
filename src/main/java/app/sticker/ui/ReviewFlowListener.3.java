/*
 * Receives the completion of a task that yields a Play review info; the completion handler has an
 * empty body, so completion starts nothing.
 */
package app.sticker.ui;

import com.google.android.play.core.review.ReviewInfo;

import app.sticker.tasks.OnCompleteListener2;

public final class ReviewFlowListener implements OnCompleteListener2<ReviewInfo> {
    @Override
    public final void onComplete() {
    }
}
