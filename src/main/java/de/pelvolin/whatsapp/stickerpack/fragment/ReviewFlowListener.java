package de.pelvolin.whatsapp.stickerpack.fragment;

import com.google.android.play.core.review.ReviewInfo;

import reviewlistener.OnCompleteListener2;

public class ReviewFlowListener implements OnCompleteListener2<ReviewInfo> {
    @Override
    public void onComplete() {
    }
}
