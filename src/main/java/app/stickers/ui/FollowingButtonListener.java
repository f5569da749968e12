/*
 * Sends a follow or unfollow request when the button on a followed-user row is tapped, or opens
 * the login screen for a guest session. Before a request it hides the label by making its text
 * transparent and shows the row's progress bar. The fragment, button and progress bar are handed
 * to the callback, and the add request also passes the user id. Requests use the fragment's API
 * client and currentUserId rather than the adapter's myUserId.
 */
package app.stickers.ui;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import de.pelvolin.whatsapp.stickerpack.apimodels.DataGetFollowing;
import de.pelvolin.whatsapp.stickerpack.apimodels.ResponseModel;
import de.pelvolin.whatsapp.stickerpack.fragment.FollowingListFragment;
import de.pelvolin.whatsapp.stickerpack.screen.LoginActivity;

import app.sticker.ui.FollowButtonCallback2;
import app.sticker.ui.FollowingCallback;

import retrofit2.Call;

public final class FollowingButtonListener implements View.OnClickListener {

   public FollowingButtonListener(FollowingAdapter adapter, FollowingAdapter.FollowingViewHolder holder, DataGetFollowing following) {
      this.adapter = adapter;
      this.holder = holder;
      this.following = following;
   }

   @Override
   public void onClick(View view) {
      // "Skip" marks a guest session, which has to log in before following
      if (!adapter.myUserId.equals("Skip")) {
         // The label is the follow state: "Following" sends a remove request, and any other text
         // sends an add.
         if (this.holder.followButton.getText().equals("Following")) {
            // The text goes transparent rather than empty, so the label is still readable by the
            // next check while the spinner shows.
            this.holder.followButton.setTextColor(this.adapter.context.getResources().getColor(android.R.color.transparent));
            this.holder.progressBar.setVisibility(View.VISIBLE);
            FollowingListFragment listFragment = this.adapter.fragment;
            String userId = this.following.getUserId();
            Button followButton = this.holder.followButton;
            ProgressBar progressBar;
            progressBar = this.holder.progressBar;
            Call<ResponseModel> call;
            call = listFragment.retrofit.retrofitAPI.removeFollow(listFragment.currentUserId, userId);
            call.enqueue(new FollowButtonCallback2(listFragment,followButton, progressBar));
         } else {
            this.holder.followButton.setTextColor(this.adapter.context.getResources().getColor(android.R.color.transparent));
            this.holder.progressBar.setVisibility(View.VISIBLE);
            FollowingListFragment listFragment = this.adapter.fragment;
            String userId = this.following.getUserId();
            Button followButton = this.holder.followButton;
            ProgressBar progressBar;
            progressBar = this.holder.progressBar;
            Call<ResponseModel> onResponse;
            onResponse = listFragment.retrofit.retrofitAPI.addFollow(listFragment.currentUserId, userId);
            onResponse.enqueue(new FollowingCallback(listFragment,followButton, progressBar,userId));
         }
      } else {
         // Guests reach this branch whatever the label says; no request is sent and the button
         // keeps its look.
         Intent loginIntent = new Intent(this.adapter.context, LoginActivity.class);
         loginIntent.putExtra("keyName", "value");
         this.adapter.context.startActivity(loginIntent);
      }
   }

   public final FollowingAdapter adapter;
   public final FollowingAdapter.FollowingViewHolder holder;
   public final DataGetFollowing following;
}
