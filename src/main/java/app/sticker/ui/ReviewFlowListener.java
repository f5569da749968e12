/*
 * Receives the completion of a review-info request and does nothing with the result, whether it
 * succeeded or failed.
 */
package app.sticker.ui;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class ReviewFlowListener implements OnCompleteListener<ReviewInfo> {

    public ReviewFlowListener() {
    }

    @Override
    public final void onComplete(Task<ReviewInfo> task) {

    }
}
