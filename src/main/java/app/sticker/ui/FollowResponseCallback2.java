/*
 * Handles the follow request's Retrofit result: a successful reply with a true status switches the
 * button to its following style and triggers a follow notification. A transport failure shows its
 * message as a short toast.
 */
package app.sticker.ui;

import android.graphics.Color;
import android.widget.Button;

import de.pelvolin.whatsapp.stickerpack.R;
import de.pelvolin.whatsapp.stickerpack.apimodels.ResponseModel;

import app.notify.FollowNotificationSender;
import android.widget.Toast;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;


public final class FollowResponseCallback2 implements Callback<ResponseModel> {
    public final ArtistClickCallback fragment;
    public final Button followButton;

    public FollowResponseCallback2(ArtistClickCallback artistClickCallback, Button button) {
        this.fragment = artistClickCallback;
        this.followButton = button;
    }

    @Override
    public final void onFailure(Call<ResponseModel> apiCall, Throwable th) {
        // Retrofit calls onFailure for network or conversion errors, not for HTTP error codes.
        Toast.makeText(fragment.requireActivity(), th.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onResponse(Call<ResponseModel> apiCall, Response<ResponseModel> response) {
        // Non-2xx responses and a false status leave the button unchanged.
        if (response.isSuccessful()) {
            ResponseModel response2 = response.body();
            if (response2 == null) {
                // A successful response with no body aborts with an AssertionError instead of
                // being treated as a failure.
                throw new AssertionError();
            } else if (response2.getStatus()) {
                followButton.setBackgroundResource(R.drawable.bt_editpro);
                followButton.setTextColor(Color.parseColor("#000000"));
                followButton.setText("Following");
                // The sender object is not kept; constructing it with the user id, the selected
                // artist and a context is the whole step.
                new FollowNotificationSender(fragment.myUserId, fragment.selectedArtist, fragment.requireContext());
            }
        }
    }
}
