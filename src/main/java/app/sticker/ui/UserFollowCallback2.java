/*
 * Handles the reply to a follow request for the user shown in UserDetailFragment: a failure shows
 * a toast, a successful reply reveals the follow button, and a true status resets it to the Follow
 * style and refetches the user's counts through FollowCountCallback.
 */
package app.sticker.ui;

import android.graphics.Color;
import android.view.View;
import android.widget.Toast;

import de.pelvolin.whatsapp.stickerpack.R;
import de.pelvolin.whatsapp.stickerpack.apimodels.ResponseModel;
import de.pelvolin.whatsapp.stickerpack.fragment.UserDetailFragment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class UserFollowCallback2 implements Callback<ResponseModel> {

    public final UserDetailFragment fragment;
    public UserFollowCallback2(UserDetailFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public final void onFailure(Call<ResponseModel> call, Throwable t) {
        Toast.makeText(fragment.requireActivity(),t.getLocalizedMessage(),Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {
        // An unsuccessful HTTP reply leaves the button as it was.
        if (!response.isSuccessful()) return;
        if (response.body() == null) throw new AssertionError();

        fragment.btnFollow.setVisibility(View.VISIBLE);
        // A false status leaves the button visible but its style and text unchanged.
        if (response.body().getStatus()){
            fragment.btnFollow.setBackgroundResource(R.drawable.bt_follow);
            fragment.btnFollow.setTextColor(Color.parseColor("#FFFFFF"));
            fragment.btnFollow.setText("Follow");
            // The counts are fetched again: the shown text may be abbreviated ("1.5k").
            fragment.retrofitInstance.retrofitAPI.getUserById(fragment.userId).enqueue(new FollowCountCallback(fragment));


        }

    }
}
