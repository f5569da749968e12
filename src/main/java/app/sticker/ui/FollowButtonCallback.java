package app.sticker.ui;

import android.graphics.Color;
import android.view.View;

import de.pelvolin.whatsapp.stickerpack.apimodels.ResponseModel;
import de.pelvolin.whatsapp.stickerpack.fragment.AddToWhatsappFragment;
import android.widget.Toast;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * On success, sets the button back to "Follow" and hides the progress bar.
 */
public final class FollowButtonCallback implements Callback<ResponseModel> {
    public final AddToWhatsappFragment fragment;

    public FollowButtonCallback(AddToWhatsappFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {
        if (!response.isSuccessful()) return;
        ResponseModel body = response.body();
        if (body == null) throw new AssertionError();
        // The button and spinner change only when the server reports success; a false status leaves
        // them as they were.
        if (body.getStatus()) {
            fragment.followButton.setText("Follow");
            fragment.followButton.setTextColor(Color.parseColor("#3091DC"));
            fragment.progressBar.setVisibility(View.GONE);
            fragment.followButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onFailure(Call<ResponseModel> call, Throwable error) {
        // A network failure is passed to Toast.makeText with the fragment's context.
        Toast.makeText(fragment.requireActivity(), error.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
    }
}
