/*
 * Keeps the views of one list row, so the reply changes only that row. A failed call is shown to
 * the user as a short toast.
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

import de.pelvolin.whatsapp.stickerpack.R;
import de.pelvolin.whatsapp.stickerpack.apimodels.ResponseModel;
import de.pelvolin.whatsapp.stickerpack.fragment.FollowersListFragment;

// Follow request callback for FollowersListFragment: once the server confirms,
// the button is reset to the "Follow" look and the progress bar is hidden.
public final class FollowCallback3 implements Callback<ResponseModel> {
    public final FollowersListFragment followersListFragment;
    public final Button followButton;
    public final ProgressBar progressBar;

    public FollowCallback3(final FollowersListFragment followersListFragment, final Button followButton, final ProgressBar progressBar) {
        this.followersListFragment = followersListFragment;
        this.followButton = followButton;
        this.progressBar = progressBar;
    }

    /**
     * requireActivity throws IllegalStateException if the fragment is no longer attached when the
     * failure arrives.
     */
    @Override
    public final void onFailure(final Call<ResponseModel> call, final Throwable t) {
        // Failure handling goes to Toast.makeText with the fragment's activity.
        Toast.makeText(this.followersListFragment.requireActivity(), t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onResponse(final Call<ResponseModel> call, final Response<ResponseModel> retrofitResponse) {
        // A non-2xx response is dropped silently, leaving the button and progress bar as they
        // were.
        if (!retrofitResponse.isSuccessful()) {
            return;
        }
        final ResponseModel responseModel = retrofitResponse.body();
        // A 2xx response without a body raises AssertionError instead of being ignored.
        if (responseModel == null) {
            throw new AssertionError();
        }
        // Status false leaves the row unchanged; only true swaps in the bt_follow background with
        // white text.
        if (responseModel.getStatus()) {
            this.followButton.setBackgroundResource(R.drawable.bt_follow);
            this.followButton.setTextColor(Color.parseColor("#FFFFFF"));
            this.followButton.setText("Follow");
            this.progressBar.setVisibility(View.GONE);
        }
    }
}
