/*
 * Listens for the completion of a Play in-app review request; the completed task and its
 * ReviewInfo are ignored, so no review flow starts here.
 */
package de.pelvolin.whatsapp.stickerpack.fragment;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;


public final class ReviewCallback implements OnCompleteListener<ReviewInfo> {
    public ReviewCallback() {
    }

    @Override
    public void onComplete(Task<ReviewInfo> task) {

    }
}
