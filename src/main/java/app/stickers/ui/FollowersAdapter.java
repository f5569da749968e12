/*
 * Fills the followers list. Each bound row shows a follower's picture, name, user name and
 * verified mark, plus a follow button whose label depends on whether the follower's id is in
 * followingIds. The signed-in user's id is read once from shared preferences in the constructor
 * and hides the button on that user's own row. Each bind attaches fresh click listeners to the row
 * and to the button, built from the adapter and the follower (and the holder, for the button), so
 * they act on the follower shown at that moment.
 */
package app.stickers.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;
import de.pelvolin.whatsapp.stickerpack.R;
import de.pelvolin.whatsapp.stickerpack.apimodels.DataGetFollowers;
import de.pelvolin.whatsapp.stickerpack.fragment.FollowersListFragment;

import java.util.List;

import com.squareup.picasso.Picasso;

import de.pelvolin.whatsapp.stickerpack.api.RetrofitInstance;

public final class FollowersAdapter extends RecyclerView.Adapter<FollowersAdapter.FollowersViewHolder> {
   public Context context;
   public List<DataGetFollowers> followers;
   /**
    * Ids the signed-in user follows; read here only to choose between the "Following" and "Follow"
    * look of the button.
    */
   public List<String> followingIds;
   /**
    * Set in the constructor from preferences, and an empty string when nothing is stored there.
    */
   public String myUserId;
   public FollowersListFragment fragment;

   @Override
   public FollowersAdapter.FollowersViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.followers_layout, parent, false);
      return new FollowersAdapter.FollowersViewHolder(itemView);
   }

   @Override
   public void onBindViewHolder(FollowersAdapter.FollowersViewHolder holder, int position) {

      DataGetFollowers follower = this.followers.get(position);

      // Google account pictures come as full URLs, uploaded ones are file names on the server
      String profileImageURL;
      if (follower.getProfileImage().contains("https://lh3.googleusercontent.com")) {
         profileImageURL = follower.getProfileImage();
      } else {
         // Example: a stored name such as "a.jpg" becomes backendUrl() + "profileimages/a.jpg".
         // The check above is a substring match, so any value containing that host is used as it
         // is.
         profileImageURL = RetrofitInstance.backendUrl() + "profileimages/" + follower.getProfileImage();
      }

      Picasso.get().load(profileImageURL).into(holder.profileImage, null);
      holder.nameText.setText(follower.getName());
      holder.userNameText.setText(follower.getUserName());
      // Both branches set the icon's visibility, so a recycled row never keeps the previous
      // follower's mark.
      if (follower.isVerifyAccount()) {
         holder.verifiedIcon.setVisibility(View.VISIBLE);
      } else {
         holder.verifiedIcon.setVisibility(View.GONE);
      }

      // The signed-in user's own row hides the button; the other branch sets it visible again, so a
      // recycled row shows it for other users.
      if (follower.getUserId().equals(myUserId)) {
         holder.followButton.setVisibility(View.GONE);
      } else {
         holder.followButton.setVisibility(View.VISIBLE);
         // Each branch sets background, text color and label together, so a recycled row loses the
         // other state's styling.
         if (this.followingIds.contains(follower.getUserId())) {
            holder.followButton.setBackgroundResource(R.drawable.bt_editpro);
            holder.followButton.setTextColor(Color.parseColor("#000000"));
            holder.followButton.setText("Following");
         } else {
            holder.followButton.setBackgroundResource(R.drawable.bt_follow);
            holder.followButton.setTextColor(Color.parseColor("#FFFFFF"));
            holder.followButton.setText("Follow");
         }
      }


      // New listeners are made on every bind, so a recycled holder's clicks go to the follower
      // shown now, not to an earlier one.
      holder.container.setOnClickListener(new FollowerClickListener(this, follower));

      holder.followButton.setOnClickListener(new FollowButtonClickListener(this, holder, follower));
   }

   @Override
   public int getItemCount() {
      return this.followers.size();
   }

   public FollowersAdapter(List<DataGetFollowers> followers, List<String> followingIds, Context context, FollowersListFragment fragment) {
      super();

      this.followers = followers;
      this.followingIds = followingIds;
      this.context = context;
      this.fragment = fragment;

      // Mode 0 is private mode. If "myUserID" is absent, myUserId is "" and no row hides its
      // button unless a follower id is also empty.
      SharedPreferences prefs = this.context.getSharedPreferences("UserDetail", 0);
      this.myUserId = prefs.getString("myUserID", "");
   }

   public static final class FollowersViewHolder extends RecyclerView.ViewHolder {
      public CircleImageView profileImage;
      public TextView nameText;
      public TextView userNameText;
      public ConstraintLayout container;
      public Button followButton;
      public ProgressBar progressBar;
      public ImageView verifiedIcon;

      /**
       * Finds the row views once per inflated layout; these ids come from followers_layout, which
       * FollowingAdapter inflates too.
       */
      public FollowersViewHolder(View itemView) {
         super(itemView);

         this.profileImage = (CircleImageView)itemView.findViewById(R.id.imageView20);
         this.nameText = (TextView)itemView.findViewById(R.id.textView35);
         this.userNameText = (TextView)itemView.findViewById(R.id.textView36);
         this.container = (ConstraintLayout)itemView.findViewById(R.id.clay_followers);
         this.followButton = (Button)itemView.findViewById(R.id.btFollowUpdate);
         this.progressBar = (ProgressBar)itemView.findViewById(R.id.loading);
         this.verifiedIcon = (ImageView)itemView.findViewById(R.id.imageView34);
      }
   }
}
