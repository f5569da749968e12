package de.pelvolin.whatsapp.stickerpack.fragment;

import com.google.android.play.core.review.ReviewInfo;

import tasks.OnCompleteListener2;

/**
 * Completion listener for the in-app review request. It does nothing on completion.
 */
public final class ReviewCompleteListener implements OnCompleteListener2<ReviewInfo> {
    @Override
    public void onComplete() {
    }

}
