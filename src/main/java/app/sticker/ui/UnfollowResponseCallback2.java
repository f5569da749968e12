package app.sticker.ui;

import android.graphics.Color;
import android.widget.Button;

import de.pelvolin.whatsapp.stickerpack.R;
import de.pelvolin.whatsapp.stickerpack.apimodels.ResponseModel;

import net.ApiCall;
import net.RetrofitCallback;
import net.RetrofitResponse;

public final class UnfollowResponseCallback2 implements RetrofitCallback<ResponseModel> {
    public final ArtistClickCallback fragment;
    public final Button followButton;

    public UnfollowResponseCallback2(ArtistClickCallback artistClickCallback, Button button) {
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
                followButton.setBackgroundResource(R.drawable.bt_follow);
                followButton.setTextColor(Color.parseColor("#FFFFFF"));
                followButton.setText("Follow");
            }
        }
    }
}
