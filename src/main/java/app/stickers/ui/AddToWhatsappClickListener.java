/*
 * Opens the add-to-WhatsApp screen for the pack in the tapped row. It passes that pack to the
 * navigation destination as a Parcelable under the key "mList".
 */
package app.stickers.ui;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.Navigation;

import de.pelvolin.whatsapp.stickerpack.R;

public final class AddToWhatsappClickListener implements View.OnClickListener {
    public final StickerPackAdapter adapter;
    public final StickerPackAdapter.StickerPackViewHolder holder;

    public AddToWhatsappClickListener(StickerPackAdapter adapter, StickerPackAdapter.StickerPackViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        StickerPackAdapter adapter = this.adapter;
        StickerPackAdapter.StickerPackViewHolder holder = this.holder;

        Bundle bundle = new Bundle();
        // The position is read at click time, not bind time, so it follows the row if items have
        // shifted. The pack object must implement Parcelable or this cast throws.
        bundle.putParcelable("mList", (android.os.Parcelable) adapter.stickerPacks.get(holder.getAdapterPosition()));
        Navigation.findNavController(view).navigate(R.id.action_global_addToWhatsappFragment, bundle);
    }
}
