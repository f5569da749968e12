/*
 * Handles the server reply to a follow request made from the single-sticker screen. A successful
 * reply whose status flag is true turns the follow button into a black "Following" label, hides
 * the progress bar and creates a follow notification sender for the current user and the other
 * user. Non-2xx replies and false status leave the screen unchanged, and a transport failure shows
 * its message in a short toast.
 */
package app.sticker.ui;

import android.graphics.Color;
import android.view.View;

import de.pelvolin.whatsapp.stickerpack.apimodels.ResponseModel;
import de.pelvolin.whatsapp.stickerpack.fragment.SingleStickerFragment;

import app.notify.FollowNotificationSender;
import android.widget.Toast;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class FollowCallback implements Callback<ResponseModel> {
    public final SingleStickerFragment fragment;



    public FollowCallback(SingleStickerFragment fragment) {
       this.fragment=fragment;
    }



    @Override
    public void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {
        if (!response.isSuccessful())
            return;

        // A 2xx reply without a body is treated as impossible and stops here, rather than failing
        // later on a null body.
        if (response.body() == null) throw new AssertionError();

        if (response.body().getStatus()) {

            fragment.follow.setText("Following");
            fragment.follow.setTextColor(Color.parseColor("#000000"));
            fragment.progressBar.setVisibility(View.GONE);
            fragment.follow.setVisibility(View.VISIBLE);
       // The new sender is not stored; only its construction is relied on here.
       new FollowNotificationSender(fragment.myUserId,fragment.mmID,fragment.requireContext());
        }
    }

    @Override
    public void onFailure(Call<ResponseModel> call, Throwable throwable) {

        Toast.makeText(fragment.requireActivity(), throwable.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
    }



}
