/*
 * Opens a profile from a follower row. The current user's own entry goes to the my-account screen.
 * Any other entry goes to a user detail screen that receives the follower's id in its arguments.
 */
package app.stickers.ui;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.Navigation;

import de.pelvolin.whatsapp.stickerpack.R;
import de.pelvolin.whatsapp.stickerpack.apimodels.DataGetFollowers;

public final class FollowerClickListener implements View.OnClickListener {
    public final FollowersAdapter adapter;
    public final DataGetFollowers follower;

    public FollowerClickListener(FollowersAdapter adapter, DataGetFollowers follower) {
        this.adapter = adapter;
        this.follower = follower;
    }

    @Override
    public void onClick(View view) {
        FollowersAdapter followersAdapter = adapter;
        DataGetFollowers follower = this.follower;
        if (follower.getUserId().equals(followersAdapter.myUserId)) {
            Navigation.findNavController(view).navigate(R.id.action_global_myAccountFragment, new Bundle());
        } else {
            Bundle bundle = new Bundle();
            // The argument key is the string "2", built with String.valueOf, so the destination
            // must read the id under that same key.
            bundle.putString(String.valueOf(2), follower.getUserId());
            Navigation.findNavController(view).navigate(R.id.action_global_userDetailFragment2, bundle);
        }
    }
}
