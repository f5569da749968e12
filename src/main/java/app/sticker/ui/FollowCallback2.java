/*
 * Handles the server reply to a follow request made from a followers list. Only a successful HTTP
 * reply whose body reports status true changes the screen: the button becomes a black-text
 * Following button on the bt_editpro background, the progress bar is hidden, and a
 * FollowNotificationSender is created with both ids and the fragment's context. Any other reply
 * leaves the button and progress bar as they were. A network failure shows its message in a short
 * toast.
 */
package app.sticker.ui;

import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import android.widget.Toast;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import app.notify.FollowNotificationSender;

import de.pelvolin.whatsapp.stickerpack.R;
import de.pelvolin.whatsapp.stickerpack.apimodels.ResponseModel;
import de.pelvolin.whatsapp.stickerpack.fragment.FollowersListFragment;

public final class FollowCallback2 implements Callback<ResponseModel> {
    public final FollowersListFragment fragment;
    public final Button followButton;
    public final ProgressBar progressBar;
    public final String userId;
    public final String followerId;

    public FollowCallback2(FollowersListFragment fragment, Button followButton, ProgressBar progressBar, String userId, String followerId) {
        this.fragment = fragment;
        this.followButton = followButton;
        this.progressBar = progressBar;
        this.userId = userId;
        this.followerId = followerId;
    }

    @Override
    public void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {
        if (response.isSuccessful()) {
            ResponseModel value = response.body();
            if (value == null) {
                // A successful reply with an empty body is treated as impossible, so it throws
                // here instead of being skipped.
                throw new AssertionError();
            }

            if ((value).getStatus()) {
                this.followButton.setBackgroundResource(R.drawable.bt_editpro);
                this.followButton.setTextColor(Color.parseColor("#000000"));
                this.followButton.setText("Following");
                this.progressBar.setVisibility(View.GONE);
                new FollowNotificationSender(this.userId, this.followerId, this.fragment.requireContext());
            }
        }
    }

    @Override
    public void onFailure(Call<ResponseModel> call, Throwable error) {
        // requireActivity throws if the fragment is no longer attached when the failure arrives.
        Toast.makeText(this.fragment.requireActivity(), error.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
    }
}
