/*
 * Opens a profile when a followed-user row is tapped. The signed-in user's own id leads to the
 * own-account screen with an empty bundle. Any other id leads to the user detail screen, with that
 * id stored in the bundle.
 */
package app.stickers.ui;

import android.os.Bundle;
import android.view.View;

import de.pelvolin.whatsapp.stickerpack.R;
import de.pelvolin.whatsapp.stickerpack.apimodels.DataGetFollowing;

import androidx.navigation.Navigation;

public final class FollowingItemClickListener implements View.OnClickListener {

   public FollowingItemClickListener(FollowingAdapter adapter, DataGetFollowing following) {
      this.adapter = adapter;
      this.following = following;
   }

   @Override
   public void onClick(View view) {
      if (this.following.getUserId().equals(adapter.myUserId)) {
         Navigation.findNavController(view).navigate(R.id.action_global_myAccountFragment, new Bundle());
      } else {
         // The user detail screen reads the user id under the key "2"
         Bundle b = new Bundle();
         b.putString(String.valueOf(2), this.following.getUserId());
         Navigation.findNavController(view).navigate(R.id.action_global_userDetailFragment2, b);
      }
   }

   public final FollowingAdapter adapter;
   public final DataGetFollowing following;
}
