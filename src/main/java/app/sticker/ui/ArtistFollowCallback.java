/*
 * Handles the server reply to a follow request made from AddToWhatsappFragment. When the response
 * body reports success, the fragment's follow button switches to a black "Following" label, the
 * progress bar hides, and a follow notification is sent. Network failures show the error message
 * as a short toast.
 */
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
        Toast.makeText(this.fragment.requireActivity(), t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {
        // Unsuccessful HTTP responses leave the button and progress bar as they are, with no
        // message.
        if (!response.isSuccessful()) {
            return;
        }
        // A successful response with no body throws AssertionError instead of being ignored.
        if (response.body() == null) {
            throw new AssertionError();
        } else if (response.body().getStatus()) {
            this.fragment.followButton.setText("Following");
            this.fragment.followButton.setTextColor(Color.parseColor("#000000"));
            this.fragment.progressBar.setVisibility(View.GONE);
            this.fragment.followButton.setVisibility(View.VISIBLE);
            // The sender is built from the fragment's userId and ownerId and is not stored.
            new FollowNotificationSender(this.fragment.userId, this.fragment.ownerId, this.fragment.requireContext());
        }
    }
}
