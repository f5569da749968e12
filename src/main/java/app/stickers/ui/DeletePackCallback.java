package app.stickers.ui;

import android.widget.Toast;

import de.pelvolin.whatsapp.stickerpack.apimodels.ResponseModel;

import hi.ApiCall;
import hi.RetrofitCallback;
import hi.RetrofitResponse;

/**
 * Removes the pack at a fixed index from the adapter list once the server confirms the delete.
 */
public final class DeletePackCallback implements RetrofitCallback<ResponseModel> {

   public DeletePackCallback(StickerPackAdapter adapter, int position) {
      this.adapter = adapter;
      this.position = position;
   }

   @Override
   public void onFailure(ApiCall<ResponseModel> call, Throwable t) {
   }

   @Override
   public void onResponse(ApiCall<ResponseModel> call, RetrofitResponse<ResponseModel> response) {
      if (response.isSuccessful()) {
         // Removing by an index captured earlier can take out the wrong pack, or throw, if the
         // list shifted before the answer.
         this.adapter.stickerPacks.remove(this.position);
         this.adapter.notifyDataSetChanged();
         Toast.makeText(this.adapter.context, "pack deleted successfully", Toast.LENGTH_SHORT).show();
      }
   }

   public final StickerPackAdapter adapter;
   public final int position;
}
