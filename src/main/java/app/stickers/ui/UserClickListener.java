/*
 * Routes a tap on a user row to one of two navigation actions. It compares the row's user id with
 * the logged-in id that FollowersAdapter2 read from preferences.
 */
package app.stickers.ui;

import android.os.Bundle;
import android.view.View;


import de.pelvolin.whatsapp.stickerpack.R;
import de.pelvolin.whatsapp.stickerpack.apimodels.DataGetSearchUser;
import androidx.navigation.Navigation;
import androidx.navigation.NavController;

/**
 * Handles user item click events.
 * <p>
 * If the clicked user is the current logged-in user,
 * navigates to MyAccountFragment.
 * Otherwise opens UserDetailFragment for another user.
 */
public final class UserClickListener implements View.OnClickListener {

    public final FollowersAdapter2 adapter;
    public final DataGetSearchUser user;

    public UserClickListener(FollowersAdapter2 adapter, DataGetSearchUser user) {
        this.adapter = adapter;
        this.user = user;
    }

    @Override
    public final void onClick(View view) {

        // The comparison is exact string equality, so an id saved with a different case or spacing
        // opens the other user's detail screen.
        if (user.getUserId().equals(adapter.myUserId)) {
            // findNavController walks up from the tapped view to the hosting navigation graph.
            NavController navController = Navigation.findNavController(view);
            navController.navigate(R.id.action_global_myAccountFragment, new Bundle());

        } else {
            Bundle bundle = new Bundle();
            // The user id is stored under the key "2", so the detail destination must read that
            // same key.
            bundle.putString(String.valueOf(2), user.getUserId());
            NavController navController = Navigation.findNavController(view);
            navController.navigate(R.id.action_global_userDetailFragment2, bundle);
        }
    }
}
