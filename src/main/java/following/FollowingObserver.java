package following;

import androidx.lifecycle.Observer;

import de.pelvolin.whatsapp.stickerpack.apimodels.GetUserModelClass;
import de.pelvolin.whatsapp.stickerpack.fragment.FollowingListFragment;

/** Takes the signed-in user's id and the ids they follow, then loads the following list. */
public final class FollowingObserver implements Observer<GetUserModelClass> {
    public final FollowingListFragment fragment;
    public final int kind;

    public FollowingObserver(FollowingListFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(GetUserModelClass model) {
        // The id must be set before loadFollowing runs at the end.
        fragment.currentUserId = model.getData().getUserId();
        // Appends to followingList; nothing clears it here.
        fragment.followingList.addAll(model.getData().getFollowing());
        // Runs last, so it sees both the id and the followed ids.
        fragment.loadFollowing();
    }
}
