package app.sticker.ui;

import android.util.Log;

import de.pelvolin.whatsapp.stickerpack.apimodels.ResponseModel;

import hi.b_2;
import hi.d_2;
import hi.z;

public final class UpdateViewCallback implements d_2<ResponseModel> {
    @Override
    public final void f( b_2<ResponseModel> apiCall, Throwable t) {
        Log.d("mError",t.getLocalizedMessage());
    }

    @Override
    public final void h( b_2<ResponseModel> apiCall, z<ResponseModel> retrofitResponse) {
        retrofitResponse.a();
    }
}
