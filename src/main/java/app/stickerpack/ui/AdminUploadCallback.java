/*
 * Retrofit callback that finishes AdminUploadActivity's upload request, using the activity's
 * loadingDialog and its navigation to HomeActivity. Retrofit calls either onFailure (transport
 * error) or onResponse (any HTTP reply), and both paths close the loader.
 */
package app.stickerpack.ui;

import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import de.pelvolin.whatsapp.stickerpack.apimodels.ResponseModel;
import de.pelvolin.whatsapp.stickerpack.screen.AdminUploadActivity;
import de.pelvolin.whatsapp.stickerpack.screen.HomeActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Only a successful response with a true status shows a short toast, opens HomeActivity and
 * closes this screen; any other outcome dismisses the loader and shows an error toast.
 */
public final class AdminUploadCallback
implements Callback<ResponseModel> {
    public final AdminUploadActivity activity;

    public AdminUploadCallback(AdminUploadActivity adminUploadActivity) {
        this.activity = adminUploadActivity;
    }

    @Override
    public final void onFailure(Call<ResponseModel> call, Throwable throwable) {
        // The throwable is passed to Log.d so the stack trace is logged along with the message.
        Log.d("dfdg", "upload failed", throwable);
        this.activity.loadingDialog.dismiss();
        Toast.makeText(this.activity, "Upload failed", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onResponse(Call<ResponseModel> call, Response<ResponseModel> retrofitResponse) {
        if (retrofitResponse.isSuccessful()) {
            Object body = retrofitResponse.body();
            if (body == null) {
                // A 2xx reply with an empty body is treated as impossible, so it fails loudly here
                // instead of going on to the status check.
                throw new AssertionError();
            }
            if (((ResponseModel)body).getStatus()) {
                this.activity.loadingDialog.dismiss();
                Toast.makeText(this.activity, "done..", Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(this.activity, HomeActivity.class);
                this.activity.startActivity(intent);
                this.activity.finish();
                return;
            }
        }
        // Reached for non-2xx replies and for 2xx replies whose status is false.
        this.activity.loadingDialog.dismiss();
        Toast.makeText(this.activity, "Upload failed", Toast.LENGTH_SHORT).show();
    }
}
