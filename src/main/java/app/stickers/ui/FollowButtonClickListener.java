/*
 * Toggles whether the current user follows the user shown in a follower row. The button's current
 * label picks the direction: "Following" sends a remove-follow request, and any other label sends
 * an add-follow request. Both requests are queued on the fragment's Retrofit API with a callback
 * that receives the button and the progress bar. A user id of "Skip" marks a guest, who is sent to
 * the login screen instead.
 */
package app.stickers.ui;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import de.pelvolin.whatsapp.stickerpack.apimodels.DataGetFollowers;
import de.pelvolin.whatsapp.stickerpack.screen.LoginActivity;
import app.sticker.ui.FollowCallback2;
import app.sticker.ui.FollowCallback3;

public final class FollowButtonClickListener implements View.OnClickListener {
    public final FollowersAdapter followersAdapter;
    public final FollowersAdapter.FollowersViewHolder holder;
    public final DataGetFollowers follower;

    public FollowButtonClickListener(FollowersAdapter followersAdapter, FollowersAdapter.FollowersViewHolder holder, DataGetFollowers follower) {
        this.followersAdapter = followersAdapter;
        this.holder = holder;
        this.follower = follower;
    }

    @Override
    public void onClick(View v) {
        // Only the exact string "Skip" counts as logged out. myUserId must not be null here, or
        // equals throws.
        boolean isLoggedIn = !followersAdapter.myUserId.equals("Skip");
        if (isLoggedIn) {
            if (holder.followButton.getText().equals("Following")) {
                // The text colour and spinner change before the request, so the row shows progress
                // at once. The button and spinner go to the callback, which runs after the
                // response.
                holder.followButton.setTextColor(Color.parseColor("#000000"));
                holder.progressBar.setVisibility(View.VISIBLE);
                followersAdapter.fragment.retrofit.retrofitAPI
                        .removeFollow(followersAdapter.myUserId, follower.getUserId())
                        .enqueue(new FollowCallback3(
                                followersAdapter.fragment,
                                holder.followButton,
                                holder.progressBar
                        ));
            } else {
                holder.followButton.setTextColor(Color.parseColor("#FFFFFF"));
                holder.progressBar.setVisibility(View.VISIBLE);
                // The add-follow callback also receives both user ids, on top of the button and
                // spinner.
                followersAdapter.fragment.retrofit.retrofitAPI
                        .addFollow(followersAdapter.myUserId, follower.getUserId())
                        .enqueue(new FollowCallback2(
                                followersAdapter.fragment,
                                holder.followButton,
                                holder.progressBar,
                                followersAdapter.myUserId,
                                follower.getUserId()
                        ));
            }
        } else {
            // Guests get an explicit intent to LoginActivity, started from the adapter's context
            // with one extra attached.
            Intent intent = new Intent(followersAdapter.context, LoginActivity.class);
            intent.putExtra("keyName", "value");
            followersAdapter.context.startActivity(intent);
        }
    }
}
