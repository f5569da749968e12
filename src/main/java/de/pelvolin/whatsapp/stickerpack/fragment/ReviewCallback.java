package de.pelvolin.whatsapp.stickerpack.fragment;

import com.google.android.play.core.review.ReviewInfo;

import tasks.OnCompleteListener2;

public final class ReviewCallback implements OnCompleteListener2<ReviewInfo> {
    public ReviewCallback() {
    }

    @Override
    public void onComplete() {

    }
}
