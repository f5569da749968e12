/*
 * Fills the list of followed users with the same row layout and the same display rules as the
 * followers list. Each row shows picture, names, verified mark and a follow button styled from
 * followingIds, hidden on the signed-in user's own row. Tapping the row goes through
 * FollowingItemClickListener to a profile. Tapping the button goes through
 * FollowingButtonListener, which reads the label set here to choose between an unfollow and a
 * follow request. The signed-in user id is read once from shared preferences in the constructor.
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
import de.pelvolin.whatsapp.stickerpack.apimodels.DataGetFollowing;
import de.pelvolin.whatsapp.stickerpack.fragment.FollowingListFragment;

import java.util.List;

import com.squareup.picasso.Picasso;

import de.pelvolin.whatsapp.stickerpack.api.RetrofitInstance;

public final class FollowingAdapter extends RecyclerView.Adapter<FollowingAdapter.FollowingViewHolder> {
   public Context context;
   public List<DataGetFollowing> followingList;
   /**
    * Ids the user follows; the label chosen from this list is what FollowingButtonListener later
    * checks.
    */
   public List<String> followingIds;
   public String myUserId;
   public FollowingListFragment fragment;

   @Override
   public FollowingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.followers_layout, parent, false);
      return new FollowingViewHolder(itemView);
   }

   @Override
   public void onBindViewHolder(FollowingViewHolder holder, int position) {

      DataGetFollowing following = this.followingList.get(position);

      // Google account pictures come as full URLs, uploaded ones are file names on the server
      String profileImageURL;
      // Example: a stored name such as "a.jpg" becomes backendUrl() + "profileimages/a.jpg". A
      // value that merely contains the host string is used unchanged.
      if (following.getProfileImage().contains("https://lh3.googleusercontent.com")) {
         profileImageURL = following.getProfileImage();
      } else {
         profileImageURL = RetrofitInstance.backendUrl() + "profileimages/" + following.getProfileImage();
      }

      Picasso.get().load(profileImageURL).into(holder.profileImage, null);
      holder.nameText.setText(following.getName());
      holder.userNameText.setText(following.getUserName());
      // Both branches set visibility, so a recycled row never keeps another user's verified mark.
      if (following.isVerifyAccount()) {
         holder.verifiedIcon.setVisibility(View.VISIBLE);
      } else {
         holder.verifiedIcon.setVisibility(View.GONE);
      }

      // The user's own row hides the button, and every other row makes it visible again on a
      // recycled row.
      if (following.getUserId().equals(myUserId)) {
         holder.followButton.setVisibility(View.GONE);
      } else {
         holder.followButton.setVisibility(View.VISIBLE);
         // The exact text "Following" matters: FollowingButtonListener compares the label with it,
         // and any other text makes the next click a follow request.
         if (this.followingIds.contains(following.getUserId())) {
            holder.followButton.setBackgroundResource(R.drawable.bt_editpro);
            holder.followButton.setTextColor(Color.parseColor("#000000"));
            holder.followButton.setText("Following");
         } else {
            holder.followButton.setBackgroundResource(R.drawable.bt_follow);
            holder.followButton.setTextColor(Color.parseColor("#FFFFFF"));
            holder.followButton.setText("Follow");
         }
      }


      // Listeners are rebuilt on each bind, so they always carry the item and holder of the row as
      // currently shown.
      holder.container.setOnClickListener(new FollowingItemClickListener(this, following));

      holder.followButton.setOnClickListener(new FollowingButtonListener(this, holder, following));
   }

   @Override
   public int getItemCount() {
      return this.followingList.size();
   }

   public FollowingAdapter(List<DataGetFollowing> followingList, List<String> followingIds, Context context, FollowingListFragment fragment) {
      super();

      this.followingList = followingList;
      this.followingIds = followingIds;
      this.context = context;
      this.fragment = fragment;

      // Mode 0 is private mode. A missing "myUserID" leaves myUserId empty, so every row with a
      // non-empty id shows its button.
      SharedPreferences prefs = this.context.getSharedPreferences("UserDetail", 0);
      this.myUserId = prefs.getString("myUserID", "");
   }

   public static final class FollowingViewHolder extends RecyclerView.ViewHolder {
      public CircleImageView profileImage;
      public TextView nameText;
      public TextView userNameText;
      public ConstraintLayout container;
      public Button followButton;
      public ProgressBar progressBar;
      public ImageView verifiedIcon;

      /**
       * Looks up the row views once per inflated layout, using the same ids as the followers row.
       */
      public FollowingViewHolder(View itemView) {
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
