/*
 * Loads the current user's following list to set up the follow button on a user screen. The dialog
 * is closed first, on both success and failure. On success the list is added to itemList and
 * currentUserId is stored. The button is then styled according to whether itemList holds the shown
 * userId.
 */
package app.sticker.ui;

import android.graphics.Color;
import android.view.View;

import de.pelvolin.whatsapp.stickerpack.R;
import de.pelvolin.whatsapp.stickerpack.apimodels.GetUserModelClass;
import de.pelvolin.whatsapp.stickerpack.fragment.UserDetailFragment;
import android.widget.Toast;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class FollowingStateCallback implements Callback<GetUserModelClass> {
    public final UserDetailFragment fragment;

    public FollowingStateCallback(UserDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(Call<GetUserModelClass> call, Response<GetUserModelClass> response) {
        // Dismissing before the success check closes the dialog even when the response is
        // rejected.
        fragment.dialog.dismiss();
        if (!response.isSuccessful()) return;
        GetUserModelClass body = response.body();
        if (body == null) throw new AssertionError();
        fragment.itemList.addAll(body.getData().getFollowing());
        fragment.currentUserId = response.body().getData().getUserId();

        fragment.progressBar.setVisibility(View.GONE);
        fragment.btnFollow.setVisibility(View.VISIBLE);
        // List.contains compares with equals, so userId matches only an entry of equal type and
        // value from the following list.
        if (fragment.itemList.contains(fragment.userId)) {
            fragment.btnFollow.setBackgroundResource(R.drawable.bt_editpro);
            fragment.btnFollow.setTextColor(Color.parseColor("#000000"));
            fragment.btnFollow.setText("Following");
        } else {
            fragment.btnFollow.setBackgroundResource(R.drawable.bt_follow);
            fragment.btnFollow.setTextColor(Color.parseColor("#FFFFFF"));
            fragment.btnFollow.setText("Follow");
        }
    }

    @Override
    public final void onFailure(Call<GetUserModelClass> call, Throwable error) {
        fragment.dialog.dismiss();
        Toast.makeText(fragment.requireActivity(), error.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
    }
}
