package app.sticker.ui;

import android.util.Log;

import de.pelvolin.whatsapp.stickerpack.apimodels.ResponseModel;

public final class ResponseCallback implements hi.d_2<ResponseModel> {

    @Override
    public void h(hi.b_2<ResponseModel> call, hi.z<ResponseModel> response) {
        response.a();
    }

    @Override
    public void f(hi.b_2<ResponseModel> call, Throwable throwable) {
        Log.d("mError", throwable.getLocalizedMessage());
    }
}
