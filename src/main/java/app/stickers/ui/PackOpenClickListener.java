/*
 * Opens a pack's detail screen. On click it maps the holder's current adapter position to a pack,
 * stores that pack as a Parcelable under "mList" in a Bundle, and navigates with the global
 * action.
 */
package app.stickers.ui;

import android.os.Bundle;
import android.view.View;

import de.pelvolin.whatsapp.stickerpack.R;
import androidx.navigation.Navigation;


public final class PackOpenClickListener implements View.OnClickListener {

    public final PackAdapter2 adapter;
    public final PackAdapter2.PackHolder holder;

    public PackOpenClickListener(PackAdapter2 adapter, PackAdapter2.PackHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }


    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("mList", adapter.packs.get(holder.getAdapterPosition()));
        Navigation.findNavController(v).navigate(R.id.action_global_addToWhatsappFragment, bundle);
    }
}
