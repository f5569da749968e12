/*
 * On each value from the observed data, dismisses the loading dialog, shows the library layout,
 * and replaces the contents of the fragment's shared stickerList. It then sets a new linear
 * adapter over that list. A null model or null data leaves the list empty rather than failing.
 */
package callbacks;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.stickers.ui.StickerPackAdapter;

import de.pelvolin.whatsapp.stickerpack.apimodels.GetStickerModelClass;
import de.pelvolin.whatsapp.stickerpack.fragment.LibraryFragment;

/**
 * Fills the library list with the user's own packs once they arrive, and ends the wait that an
 * upload ("fPath" = "true") starts.
 */
public final class ObserverCallback implements Observer<GetStickerModelClass> {
    public final LibraryFragment fragment;
    public final int kind;

    public ObserverCallback(LibraryFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(GetStickerModelClass model) {
        // Dismissed on every change, so it ends both the first load and any later wait.
        fragment.loadingDialog.dismiss();
        fragment.libraryLayout.setVisibility(View.VISIBLE);
        // Cleared first so that a repeated update replaces the list instead of appending
        // duplicates.
        fragment.stickerList.clear();
        if (model != null && model.getData() != null) {
            fragment.stickerList.addAll(model.getData());
        }
        fragment.recyclerView.setLayoutManager(new LinearLayoutManager(fragment.requireContext()));
        // A new adapter on each change, given the same list object that was just refilled.
        fragment.recyclerView.setAdapter(new StickerPackAdapter(fragment.stickerList, fragment.requireContext()));
    }
}
