/*
 * Applies a pack's new private flag to the adapter's list once the server accepts the update, then
 * redraws the list and shows a toast. A failed call or an unsuccessful response leaves the list as
 * it was.
 */
package app.stickers.ui;

import android.widget.Toast;

import de.pelvolin.whatsapp.stickerpack.apimodels.ResponseModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class PrivateUpdateCallback implements Callback<ResponseModel> {

   public PrivateUpdateCallback(StickerPackAdapter adapter, int position, String privateValue) {
      this.adapter = adapter;
      this.position = position;
      this.privateValue = privateValue;
   }

   @Override
   public void onFailure(Call<ResponseModel> call, Throwable t) {
   }

   @Override
   public void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {
      if (response.isSuccessful()) {
         // The item is looked up by the index captured at menu-click time, not by the pack object.
         // The flag set here is what StickerPackMenuListener reads to pick its menu title.
         this.adapter.stickerPacks.get(this.position).setPrivateSticker(this.privateValue);
         this.adapter.notifyDataSetChanged();
         Toast.makeText(this.adapter.context, "Sticker pack updated", Toast.LENGTH_SHORT).show();
      }
   }

   public final StickerPackAdapter adapter;
   public final int position;
   public final String privateValue;
}
