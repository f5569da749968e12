/*
 * Callback for a sticker update request that does not act on the reply. A response, successful or
 * not, causes nothing further, and a transport failure is only logged under the tag mError.
 */
package app.sticker.ui;

import android.util.Log;

import de.pelvolin.whatsapp.stickerpack.apimodels.ResponseModel;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;


public final class StickerUpdateCallback implements Callback<ResponseModel> {


    @Override
    public void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {
        if (!response.isSuccessful())
            return;
    }

    @Override
    public void onFailure(Call<ResponseModel> call, Throwable throwable) {
        // String.valueOf turns a missing message into the text "null" instead of passing null to
        // the log call.
        Log.d("mError", String.valueOf(throwable.getLocalizedMessage()));
    }
}
