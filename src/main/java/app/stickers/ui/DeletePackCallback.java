package app.stickers.ui;

import android.widget.Toast;

import de.pelvolin.whatsapp.stickerpack.apimodels.DataGetSticker;
import de.pelvolin.whatsapp.stickerpack.apimodels.ResponseModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Removes the pack that was at the given index from the adapter list once the server confirms the
 * delete.
 */
public final class DeletePackCallback implements Callback<ResponseModel> {

   public DeletePackCallback(StickerPackAdapter adapter, int position) {
      this.adapter = adapter;
      this.position = position;
      this.pack = adapter.stickerPacks.get(position);
   }

   @Override
   public void onFailure(Call<ResponseModel> call, Throwable t) {
   }

   @Override
   public void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {
      if (response.isSuccessful()) {
         // Remove the pack itself, since the list may have shifted before the answer.
         this.adapter.stickerPacks.remove(this.pack);
         this.adapter.notifyDataSetChanged();
         Toast.makeText(this.adapter.context, "pack deleted successfully", Toast.LENGTH_SHORT).show();
      }
   }

   public final StickerPackAdapter adapter;
   public final int position;
   public final DataGetSticker pack;
}
