package app.stickers.ui;

import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import de.pelvolin.whatsapp.stickerpack.apimodels.DataGetSticker;
import de.pelvolin.whatsapp.stickerpack.apimodels.ResponseModel;

import retrofit2.Call;

/**
 * The menu titles are the only link between what is shown and what is sent, so each title string
 * appears both where it is added and where it is matched.
 */
public final class StickerPackMenuListener implements View.OnClickListener {

   public StickerPackMenuListener(StickerPackAdapter adapter, DataGetSticker sticker, StickerPackAdapter.StickerPackViewHolder holder) {
      this.adapter = adapter;
      this.sticker = sticker;
      this.holder = holder;
   }

   @Override
   public final void onClick(View anchor) {
      
      PopupMenu popupMenu = new PopupMenu(this.adapter.context, anchor);
      popupMenu.getMenu().add("Delete pack");
      // Only the exact string "true" counts as private; any other value offers turning the option
      // on.
      if (this.sticker.getPrivateSticker().equals("true")) {
         popupMenu.getMenu().add("Turn off private option");
      } else {
         popupMenu.getMenu().add("Turn on private option");
      }

      popupMenu.show();
      popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {

         @Override
         public final boolean onMenuItemClick(MenuItem item) {

            Call<ResponseModel> onResponse;
            // Titles are matched by exact text, so they must equal the strings added above.
            if (item.getTitle().equals("Delete pack")) {
               StickerPackAdapter packAdapter = StickerPackMenuListener.this.adapter;
               onResponse = packAdapter.retrofit.retrofitAPI.deletePack(StickerPackMenuListener.this.sticker.getStickersId());
               // DeletePackCallback reads the pack at this position when it is built, then removes
               // that pack object on success.
               onResponse.enqueue(new DeletePackCallback(packAdapter,  holder.getAdapterPosition()));
            } else {
               if (item.getTitle().equals("Turn on private option")) {
                  StickerPackAdapter packAdapter = adapter;
                  onResponse = packAdapter.retrofit.retrofitAPI.updatePrivate(StickerPackMenuListener.this.sticker.getStickersId(), "true");
                  // The position is read when the item is clicked, so it is the row's index at
                  // that moment.
                  onResponse.enqueue(new PrivateUpdateCallback(packAdapter,  holder.getAdapterPosition(), "true"));
               } else if (item.getTitle().equals("Turn off private option")) {
                  StickerPackAdapter packAdapter = StickerPackMenuListener.this.adapter;
                  onResponse = packAdapter.retrofit.retrofitAPI.updatePrivate(StickerPackMenuListener.this.sticker.getStickersId(), "false");
                  onResponse.enqueue(new PrivateUpdateCallback(packAdapter, holder.getAdapterPosition(), "false"));
               }
            }

            // Returning false reports the item click as not handled.
            return false;
         }
      });
   }

   public final StickerPackAdapter adapter;
   public final DataGetSticker sticker;
   public final StickerPackAdapter.StickerPackViewHolder holder;
}
