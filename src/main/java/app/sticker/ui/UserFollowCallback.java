/*
 * Handles the reply to a follow request from UserDetailFragment. Any successful response makes the
 * follow button visible again. If the body's status is true, the button is restyled as
 * "Following", the user's counts are fetched again through FollowCountCallback, and a notification
 * is sent using the userId and myName given to the constructor. Network failures show the error in
 * a toast.
 */
package app.sticker.ui;

import android.graphics.Color;
import android.view.View;
import android.widget.Toast;

import de.pelvolin.whatsapp.stickerpack.R;
import de.pelvolin.whatsapp.stickerpack.apimodels.ResponseModel;
import de.pelvolin.whatsapp.stickerpack.fragment.UserDetailFragment;

import app.notify.FollowNotificationSender;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class UserFollowCallback implements Callback<ResponseModel> {
    public final String myName;
    public final String userId;
    public final UserDetailFragment fragment;

    public UserFollowCallback(UserDetailFragment fragment, String userId, String myName) {
        this.fragment = fragment;
        this.userId = userId;
        this.myName = myName;
    }
    @Override
    public final void onFailure(Call<ResponseModel> call, Throwable t) {
        Toast.makeText(this.fragment.requireActivity(), t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {
        if (response.isSuccessful()) {
            // Shown before the status check, so the button reappears even when status is false.
            this.fragment.btnFollow.setVisibility(View.VISIBLE);
            if (response.body() == null) {
                // A successful response with no body throws AssertionError.
                throw new AssertionError();
            } else if (response.body().getStatus()) {
                this.fragment.btnFollow.setBackgroundResource(R.drawable.bt_editpro);
                this.fragment.btnFollow.setTextColor(Color.parseColor("#000000"));
                this.fragment.btnFollow.setText("Following");

                // The counts are fetched again: the shown text may be abbreviated ("1.5k").
                this.fragment.retrofitInstance.retrofitAPI.getUserById(this.fragment.userId).enqueue(new FollowCountCallback(this.fragment));

                // Uses the constructor's userId, a separate field from the fragment.userId used
                // for the count request above.
                new FollowNotificationSender(this.userId, this.myName, this.fragment.requireContext());
            }
        }
    }
}
