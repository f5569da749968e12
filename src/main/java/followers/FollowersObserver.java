/*
 * When the followers result arrives, this closes the fragment's loading dialog. It then gives the
 * recycler a vertical list whose adapter gets the followers, the fragment's followed-id list and
 * the fragment itself.
 */
package followers;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.stickers.ui.FollowersAdapter;

import de.pelvolin.whatsapp.stickerpack.apimodels.GetFollowersModelClass;
import de.pelvolin.whatsapp.stickerpack.fragment.FollowersListFragment;

/** Lists the followers, each row's button set from the ids the signed-in user follows. */
public final class FollowersObserver implements Observer<GetFollowersModelClass> {
    public final FollowersListFragment fragment;
    public final int kind;

    public FollowersObserver(FollowersListFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(GetFollowersModelClass model) {
        fragment.loadingDialog.dismiss();
        // The layout manager and a new adapter are set on every change, so each result replaces
        // the whole list.
        fragment.followersRecycler.setLayoutManager(new LinearLayoutManager(fragment.requireContext()));
        // ErrorDialogHandler fills followersList before it calls loadFollowers, so the followed
        // ids are already here.
        fragment.followersRecycler.setAdapter(new FollowersAdapter(model.getData(), fragment.followersList, fragment.requireContext(), fragment));
    }
}
