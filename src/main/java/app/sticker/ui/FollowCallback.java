package app.sticker.ui;

import android.graphics.Color;
import android.view.View;

import de.pelvolin.whatsapp.stickerpack.apimodels.ResponseModel;
import de.pelvolin.whatsapp.stickerpack.fragment.SingleStickerFragment;

import network.ApiCall;
import network.RetrofitCallback;
import network.RetrofitResponse;
import app.notify.FollowNotificationSender;

public final class FollowCallback implements RetrofitCallback<ResponseModel> {
    public final SingleStickerFragment fragment;



    public FollowCallback(SingleStickerFragment fragment) {
       this.fragment=fragment;
    }



    @Override
    public void onResponse(ApiCall<ResponseModel> call, RetrofitResponse<ResponseModel> response) {
        if (!response.isSuccessful())
            return;

        if (response.body == null) throw new AssertionError();

        if (response.body.getStatus()) {

            fragment.followButton.setText("Following");
            fragment.followButton.setTextColor(Color.parseColor("#000000"));
            fragment.loadingBar.setVisibility(View.GONE);
            fragment.followButton.setVisibility(View.VISIBLE);
       new FollowNotificationSender(fragment.myUserId,fragment.userId,fragment.e0());
        }
    }

    @Override
    public void onFailure(ApiCall<ResponseModel> call, Throwable throwable) {

        androidx.activity.e.g(throwable, fragment.d0(), 0);
    }



}
