/*
 * Completion listener for the Play review-flow request; onComplete takes no action on the task or
 * its result.
 */
package de.pelvolin.whatsapp.stickerpack.fragment;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;


public final class ReviewCompleteListener implements OnCompleteListener<ReviewInfo> {
    @Override
    public void onComplete(Task<ReviewInfo> task) {
    }

}
