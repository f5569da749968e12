/*
 * Retrofit callback that handles a follow request. When the response succeeds with a true status,
 * it switches the button to its "Following" look, hides the progress bar and creates a
 * notification sender for the followed user. Non-2xx responses and false statuses change nothing,
 * and network failures only show a toast.
 */
package app.sticker.ui;

import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import app.notify.FollowNotificationSender;
import de.pelvolin.whatsapp.stickerpack.R;
import de.pelvolin.whatsapp.stickerpack.apimodels.ResponseModel;
import de.pelvolin.whatsapp.stickerpack.fragment.FollowingListFragment;
import android.widget.Toast;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class FollowingCallback implements Callback<ResponseModel> {
    public final FollowingListFragment fragment;
    public final Button button;
    public final ProgressBar progressBar;
    /**
     * Id of the followed user, passed as the second argument to FollowNotificationSender.
     */
    public final String userId;

    public FollowingCallback(FollowingListFragment followingListFragment, Button button, ProgressBar progressBar, String str) {
        this.fragment = followingListFragment;
        this.button = button;
        this.progressBar = progressBar;
        this.userId = str;
    }

    @Override
    public final void onFailure(Call<ResponseModel> apiCall, Throwable th) {
        // Any network failure is passed with the fragment's context to Toast.makeText, with
        // duration 0.
        Toast.makeText(this.fragment.requireActivity(), th.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onResponse(Call<ResponseModel> apiCall, Response<ResponseModel> retrofitResponse) {
        if (!retrofitResponse.isSuccessful()) {
            return;
        }
        // A successful response must carry a body; without one this throws AssertionError.
        if (retrofitResponse.body() == null) {
            throw new AssertionError();
        }
        if (retrofitResponse.body().getStatus()) {
            this.button.setBackgroundResource(R.drawable.bt_editpro);
            this.button.setTextColor(Color.parseColor("#000000"));
            this.button.setText("Following");
            this.progressBar.setVisibility(View.GONE);
            FollowingListFragment followingListFragment = this.fragment;
            // The sender is never stored, so only what its constructor does takes effect. It
            // receives the fragment's current user id first and the followed id second.
            new FollowNotificationSender(followingListFragment.currentUserId, this.userId, followingListFragment.requireContext());
        }
    }
}
