/*
 * Shows a list of users as rows with a Picasso-loaded profile picture, name, username and a
 * verified badge, while the follow button is always hidden. The logged-in user's id is read once
 * from the "UserDetail" preferences in the constructor and stored in myUserId. UserClickListener
 * compares each tapped user against that id to decide between the own-account screen and another
 * user's detail screen.
 */
package app.stickers.ui;

import android.content.Context;
import android.content.SharedPreferences;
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
import de.pelvolin.whatsapp.stickerpack.apimodels.DataGetSearchUser;

import java.util.List;
import de.pelvolin.whatsapp.stickerpack.api.RetrofitInstance;
import com.squareup.picasso.Picasso;

public final class FollowersAdapter2 extends RecyclerView.Adapter {
    public List<DataGetSearchUser> users;
    /**
     * Read only when the adapter is built, so a login change afterwards is not seen until a new
     * adapter is created.
     */
    public String myUserId;

    public FollowersAdapter2(List<DataGetSearchUser> users, Context context) {
        this.users = users;
        // Mode 0 is Context.MODE_PRIVATE; when "myUserID" has never been saved the id falls back
        // to the empty string.
        SharedPreferences prefs = context.getSharedPreferences("UserDetail", 0);
        this.myUserId = prefs.getString("myUserID", "");
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FollowersAdapter2.FollowersViewHolder(androidx.fragment.app.w0_2.f(parent, R.layout.followers_layout, parent, false));

    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FollowersAdapter2.FollowersViewHolder viewHolder = (FollowersAdapter2.FollowersViewHolder) holder;
        DataGetSearchUser result = this.users.get(position);

        String Img = "";
        // A profile image value that contains the fixed hosted-image prefix is used as a full URL
        // as is.
        if (result.getProfileImage().contains("https://lh3.googleusercontent.com"))
        {
            Img = result.getProfileImage();
        }
        else {
            // Any other value is treated as a file name under the backend, for example "abc.jpg"
            // becomes backendUrl() + "profileimages/abc.jpg".
            Img = RetrofitInstance.backendUrl() + "profileimages/" + result.getProfileImage();
        }
        // No callback is passed, so load success or failure is not reported back to this adapter.
        Picasso.get().load(Img).into(viewHolder.profileImage, null);

        viewHolder.nameText.setText(result.getName());
        viewHolder.userNameText.setText(result.getUserName());
        // The badge is set in both branches because holders are recycled; a row that skipped the
        // GONE case could keep a badge from an earlier verified user.
        if (result.isVerifyAccount()) {
            viewHolder.verifiedBadge.setVisibility(View.VISIBLE);


        } else {
            viewHolder.verifiedBadge.setVisibility(View.GONE);
        }
        // The follow button is hidden on every row whatever the user's data holds.
        viewHolder.followButton.setVisibility(View.GONE);
        // Each row's whole layout is the tap target, and the listener carries the user bound at
        // this position.
        viewHolder.layout.setOnClickListener(new UserClickListener(this, result));
    }

    @Override
    public final int getItemCount() {
        return this.users.size();
    }

    /**
     * Caches the row's child views by id; the progress bar is looked up but not kept in a field.
     */
    public static final class FollowersViewHolder extends RecyclerView.ViewHolder {
        public CircleImageView profileImage;
        public TextView nameText;
        public TextView userNameText;
        public ConstraintLayout layout;
        public Button followButton;
        public ImageView verifiedBadge;

        public FollowersViewHolder(View view) {
            super(view);
            profileImage = (CircleImageView) view.findViewById(R.id.imageView20);
            nameText = (TextView) view.findViewById(R.id.textView35);
            userNameText = (TextView) view.findViewById(R.id.textView36);
            layout = (ConstraintLayout) view.findViewById(R.id.clay_followers);
            followButton = (Button) view.findViewById(R.id.btFollowUpdate);
            ProgressBar loading = (ProgressBar) view.findViewById(R.id.loading);
            verifiedBadge = (ImageView) view.findViewById(R.id.imageView34);
        }
    }
}
