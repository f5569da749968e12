/*
 * Retrofit callback for a ResponseModel request that logs the failure message under the tag mError
 * and takes no action on a response.
 */
package app.sticker.ui;

import android.util.Log;

import de.pelvolin.whatsapp.stickerpack.apimodels.ResponseModel;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;


public final class UpdateViewCallback implements Callback<ResponseModel> {
    @Override
    public final void onFailure( Call<ResponseModel> apiCall, Throwable t) {
        // String.valueOf turns a null message into the text null.
        Log.d("mError",String.valueOf(t.getLocalizedMessage()));
    }

    @Override
    public final void onResponse( Call<ResponseModel> apiCall, Response<ResponseModel> retrofitResponse) {
        retrofitResponse.isSuccessful();
    }
}
