/*
 * Completion callback for the in-app review flow request; its success handler takes no action.
 */
package de.pelvolin.whatsapp.stickerpack.fragment;

import com.google.android.play.core.review.ReviewInfo;

import tasks.OnCompleteListener2;

public final class ReviewFlowListener implements OnCompleteListener2<ReviewInfo> {
    @Override
    public final void onSuccess() {

    }
    }
