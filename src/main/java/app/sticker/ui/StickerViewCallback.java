/*
 * Retrofit callback for a sticker-view request that only logs failures under the mError tag; any
 * HTTP response, successful or not, is ignored.
 */
package app.sticker.ui;

import android.util.Log;

import de.pelvolin.whatsapp.stickerpack.apimodels.ResponseModel;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;


public final class StickerViewCallback implements Callback<ResponseModel> {

    @Override
    public final void onFailure(Call<ResponseModel> apiCall, Throwable th) {
        // String.valueOf lets a null message be logged as the text null.
        Log.d("mError", String.valueOf(th.getLocalizedMessage()));
    }

    @Override
    public final void onResponse(Call<ResponseModel> apiCall, Response<ResponseModel> response) {
        if (response.isSuccessful()) {
            return;
        }
    }
}
