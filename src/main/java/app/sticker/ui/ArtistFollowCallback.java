package app.sticker.ui;

import android.graphics.Color;
import android.view.View;
import android.widget.Toast;

import de.pelvolin.whatsapp.stickerpack.apimodels.ResponseModel;
import de.pelvolin.whatsapp.stickerpack.fragment.AddToWhatsappFragment;

import app.notify.FollowNotificationSender;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ArtistFollowCallback implements Callback<ResponseModel> {
    public final AddToWhatsappFragment fragment;

    public ArtistFollowCallback(AddToWhatsappFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public final void onFailure(Call<ResponseModel> call, Throwable t) {
        androidx.activity.e.g(t, this.fragment.requireActivity(), Toast.LENGTH_SHORT);
    }

    @Override
    public final void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {
        if (!response.isSuccessful()) {
            return;
        }
        if (response.body() == null) {
            throw new AssertionError();
        } else if (response.body().getStatus()) {
            this.fragment.followingButton.setText("Following");
            this.fragment.followingButton.setTextColor(Color.parseColor("#000000"));
            this.fragment.followButton.setVisibility(View.GONE);
            this.fragment.followingButton.setVisibility(View.VISIBLE);
            new FollowNotificationSender(this.fragment.targetUserId, this.fragment.myName, this.fragment.requireContext());
        }
    }
}
