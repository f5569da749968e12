/*
 * Handles the reply to ReligionFragment's view-count update: a response is not acted on, and a
 * failure is logged.
 */
package app.sticker.ui;

import android.util.Log;


import de.pelvolin.whatsapp.stickerpack.apimodels.ResponseModel;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ReligionStickerViewCallback implements Callback<ResponseModel> {
    @Override
    public final void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {
        response.isSuccessful();
    }

    @Override
    public final void onFailure(Call<ResponseModel> call, Throwable t) {
        // String.valueOf turns a missing message into the text "null", so the log call always gets
        // a string.
        Log.d("mError", String.valueOf(t.getLocalizedMessage()));
    }
}
