/*
 * On a tap on a sticker pack row, this takes the pack at the holder's current position from
 * StickerPackAdapter2's list. It passes the pack as a Parcelable under "mList" and navigates with
 * action_global_addToWhatsappFragment.
 */
package app.stickers.ui;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.Navigation;

import de.pelvolin.whatsapp.stickerpack.R;

public final class PackOpenListener implements View.OnClickListener {
   public final StickerPackAdapter2 adapter;
   public final StickerPackAdapter2.StickerPackViewHolder holder;

   public PackOpenListener(StickerPackAdapter2 adapter, StickerPackAdapter2.StickerPackViewHolder holder) {
      this.adapter = adapter;
      this.holder = holder;
   }

   @Override
   public final void onClick(View view) {
      Bundle bundle = new Bundle();
      // The holder's position is read at tap time, so it indexes the adapter's current list, not
      // the list as it was at bind time.
      bundle.putParcelable("mList", this.adapter.stickers.get(this.holder.getAdapterPosition()));
      Navigation.findNavController(view).navigate(R.id.action_global_addToWhatsappFragment, bundle);
   }
}
