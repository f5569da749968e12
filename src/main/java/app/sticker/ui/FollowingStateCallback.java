package app.sticker.ui;

import android.graphics.Color;
import android.view.View;

import de.pelvolin.whatsapp.stickerpack.R;
import de.pelvolin.whatsapp.stickerpack.apimodels.GetUserModelClass;
import de.pelvolin.whatsapp.stickerpack.fragment.UserDetailFragment;
import hi.b_2;
import hi.d_2;
import hi.z;

/**
 * Fills the follow button on the user detail screen from the fetched user record.
 */
public final class FollowingStateCallback implements d_2<GetUserModelClass> {
    public final UserDetailFragment fragment;

    public FollowingStateCallback(UserDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void h(b_2<GetUserModelClass> call, z<GetUserModelClass> response) {
        // A response that isn't successful is ignored, so the button stays hidden and the list
        // stays unchanged.
        if (!response.a()) return;
        GetUserModelClass body = response.b;
        if (body == null) throw new AssertionError();
        // Following ids are appended, not replaced, so a repeated call adds the same ids to
        // itemList again.
        fragment.itemList.addAll(body.getData().getFollowing());
        fragment.currentUserId = response.b.getData().getUserId();

        fragment.followButton.setVisibility(View.VISIBLE);
        // The button shows "Following" only when the viewed user's id is among the ids the current
        // user follows.
        if (fragment.itemList.contains(fragment.userId)) {
            fragment.followButton.setBackgroundResource(R.drawable.bt_editpro);
            fragment.followButton.setTextColor(Color.parseColor("#000000"));
            fragment.followButton.setText("Following");
        } else {
            fragment.followButton.setBackgroundResource(R.drawable.bt_follow);
            fragment.followButton.setTextColor(Color.parseColor("#FFFFFF"));
            fragment.followButton.setText("Follow");
        }
    }

    @Override
    public final void f(b_2<GetUserModelClass> call, Throwable error) {
        androidx.activity.e.g(error, fragment.d0(), 0);
    }
}
