/*
 * Retrofit callback that puts the given button back into its "Follow" look and hides the progress
 * bar, but only when the request succeeds and the body's status is true. A network failure only
 * shows a short toast.
 */
package app.sticker.ui;

import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import de.pelvolin.whatsapp.stickerpack.R;
import de.pelvolin.whatsapp.stickerpack.apimodels.ResponseModel;
import de.pelvolin.whatsapp.stickerpack.fragment.FollowingListFragment;
import android.widget.Toast;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class FollowButtonCallback2 implements Callback<ResponseModel> {
    public final Button button;
    public final FollowingListFragment fragment;
    public final ProgressBar progressBar;

    public FollowButtonCallback2(FollowingListFragment followingListFragment, Button button, ProgressBar progressBar) {
        this.fragment = followingListFragment;
        this.button = button;
        this.progressBar = progressBar;
    }

    @Override
    public final void onFailure(Call<ResponseModel> apiCall, Throwable th) {
        Toast.makeText(this.fragment.requireActivity(), th.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onResponse(Call<ResponseModel> apiCall, Response<ResponseModel> retrofitResponse) {
        // A non-2xx response returns here and leaves the button and the progress bar as they were.
        if (!retrofitResponse.isSuccessful()) {
            return;
        }
        // A successful response is expected to carry a body; a missing one ends in AssertionError
        // instead of a null dereference.
        if (retrofitResponse.body() == null) {
            throw new AssertionError();
        }
        // When the status is false, nothing on screen changes.
        if (retrofitResponse.body().getStatus()) {
            this.button.setBackgroundResource(R.drawable.bt_follow);
            this.button.setTextColor(Color.parseColor("#FFFFFF"));
            this.button.setText("Follow");
            this.progressBar.setVisibility(View.GONE);
        }
    }
}
