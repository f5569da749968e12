/*
 * When the followed users arrive, this closes the loading dialog. It then fills the recycler with
 * a vertical FollowingAdapter over them, passing the fragment's followingList and the fragment
 * itself.
 */
package observers;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.stickers.ui.FollowingAdapter;

import de.pelvolin.whatsapp.stickerpack.apimodels.GetFollowingModelClass;
import de.pelvolin.whatsapp.stickerpack.fragment.FollowingListFragment;

/** Lists the followed users, each row's button set from the ids the signed-in user follows. */
public final class FollowingListObserver implements Observer<GetFollowingModelClass> {
    public final FollowingListFragment fragment;
    public final int kind;

    public FollowingListObserver(FollowingListFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(GetFollowingModelClass model) {
        fragment.loadingDialog.dismiss();
        fragment.followingRecycler.setLayoutManager(new LinearLayoutManager(fragment.requireContext()));
        // FollowingObserver filled followingList before it called loadFollowing, so the ids are
        // ready when the rows bind.
        fragment.followingRecycler.setAdapter(new FollowingAdapter(model.getData(), fragment.followingList, fragment.requireContext(), fragment));
    }
}
