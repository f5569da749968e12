package app.stickers.ui;

import android.view.View;

/**
 * Adds the tapped image's position to the adapter's selection, or takes it out when it is already
 * there, and rebinds the item so its selection mark follows.
 */
public final class SelectableImageClickListener implements View.OnClickListener {

    public final PhotoAdapter adapter;
    public final PhotoAdapter.SelectableImageHolder holder;

    public SelectableImageClickListener(PhotoAdapter adapter, PhotoAdapter.SelectableImageHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // Read at click time, so the position is still correct after items move.
        int position = holder.getAdapterPosition();
        // remove() reports whether the position was present, so one call both tests and unselects.
        if (!adapter.selectedPositions.remove(position)) {
            adapter.selectedPositions.add(position);
        }
        adapter.notifyItemChanged(position);
    }
}
