package app.sticker.ui;

import android.graphics.Color;
import android.widget.Button;

import de.pelvolin.whatsapp.stickerpack.R;
import de.pelvolin.whatsapp.stickerpack.apimodels.ResponseModel;

import app.notify.FollowNotificationSender;

import net.ApiCall;
import net.RetrofitCallback;
import net.RetrofitResponse;

public final class FollowResponseCallback2 implements RetrofitCallback<ResponseModel> {
    public final ArtistClickCallback fragment;
    public final Button followButton;

    public FollowResponseCallback2(ArtistClickCallback artistClickCallback, Button button) {
        this.fragment = artistClickCallback;
        this.followButton = button;
    }

    @Override
    public final void onFailure(ApiCall<ResponseModel> apiCall, Throwable th) {
        androidx.activity.e.g(th, fragment.d0(), 0);
    }

    @Override
    public final void onResponse(ApiCall<ResponseModel> apiCall, RetrofitResponse<ResponseModel> response) {
        if (response.isSuccessful()) {
            ResponseModel response2 = response.body;
            if (response2 == null) {
                throw new AssertionError();
            } else if (response2.getStatus()) {
                followButton.setBackgroundResource(R.drawable.bt_editpro);
                followButton.setTextColor(Color.parseColor("#000000"));
                followButton.setText("Following");
                new FollowNotificationSender(fragment.followerId, fragment.followedId, fragment.e0());
            }
        }
    }
}
