/*
 * Handles the reply to a follow-related request from SingleStickerFragment. On a successful
 * response whose body status is true, the button returns to a blue "Follow" label and the progress
 * bar hides. Network failures show the error text in a toast.
 */
package app.sticker.ui;

import android.graphics.Color;
import android.view.View;
import android.widget.Toast;

import de.pelvolin.whatsapp.stickerpack.apimodels.ResponseModel;
import de.pelvolin.whatsapp.stickerpack.fragment.SingleStickerFragment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SingleStickerFollowCallback implements Callback<ResponseModel> {
    public final SingleStickerFragment fragment;

    public SingleStickerFollowCallback(SingleStickerFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public final void onFailure(Call<ResponseModel> call, Throwable t) {
        Toast.makeText(this.fragment.requireActivity(), t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {
        // Non-2xx responses change nothing in the UI.
        if (!response.isSuccessful()) {
            return;
        }
        // A 2xx response with no body throws AssertionError; a false status leaves the progress
        // bar showing.
        if (response.body() == null) {
            throw new AssertionError();
        } else if (response.body().getStatus()) {
            this.fragment.follow.setText("Follow");
            this.fragment.follow.setTextColor(Color.parseColor("#3091DC"));
            this.fragment.progressBar.setVisibility(View.GONE);
            this.fragment.follow.setVisibility(View.VISIBLE);
        }
    }
}
