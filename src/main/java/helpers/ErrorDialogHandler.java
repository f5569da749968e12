/*
 * Order matters: the followed ids are appended to followersList before loadFollowers runs, so they
 * are ready for the rows that follow.
 */
package helpers;

import androidx.lifecycle.Observer;

import de.pelvolin.whatsapp.stickerpack.apimodels.GetUserModelClass;
import de.pelvolin.whatsapp.stickerpack.fragment.FollowersListFragment;

/** Takes the ids the signed-in user follows, then loads the followers list. */
public final class ErrorDialogHandler implements Observer<GetUserModelClass> {
    public final FollowersListFragment fragment;
    public final int kind;

    public ErrorDialogHandler(FollowersListFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(GetUserModelClass model) {
        // addAll appends without clearing, so a second change adds the same ids again.
        fragment.followersList.addAll(model.getData().getFollowing());
        fragment.loadFollowers();
    }
}
