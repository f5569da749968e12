/*
 * Retrofit callback for AddSticker_Activity's sticker submission. On a 2xx reply with a true
 * status, it deletes the cached sticker and folder work directories, closes the loader, and
 * returns to HomeActivity with an "fPath" extra. Any other reply leaves the screen as it is.
 */
package app.stickerpack.ui;

import android.content.Intent;
import android.util.Log;

import de.pelvolin.whatsapp.stickerpack.apimodels.ResponseModel;
import de.pelvolin.whatsapp.stickerpack.screen.AddSticker_Activity;
import de.pelvolin.whatsapp.stickerpack.screen.HomeActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.apache.commons.io.FileUtils;

import java.io.File;
import java.io.IOException;

public final class StickerInfoCallback
implements Callback<ResponseModel> {
    public final AddSticker_Activity activity;

    public StickerInfoCallback(AddSticker_Activity addSticker_Activity) {
        this.activity = addSticker_Activity;
    }

    @Override
    public final void onFailure(Call<ResponseModel> call, Throwable throwable) {
        Log.d("dfdg", String.valueOf(throwable.getLocalizedMessage()));
        this.activity.loadingDialog.dismiss();
    }

    @Override
    public final void onResponse(Call<ResponseModel> call, Response<ResponseModel> retrofitResponse) {
        if (retrofitResponse.isSuccessful()) {
            Object body = retrofitResponse.body();
            if (body == null) {
                throw new AssertionError();
            }
            if (((ResponseModel)body).getStatus()) {
                // cacheDir is refreshed on the activity before the paths below are built from it.
                this.activity.cacheDir = this.activity.getApplicationContext().getCacheDir();
                File stickerDir = new File(this.activity.cacheDir, "/sticker");
                File folderDir = new File(this.activity.cacheDir, "/folder");
                try {
                    // Each directory is deleted in its own try block, so an IOException on the
                    // sticker directory does not stop the folder directory from being deleted.
                    FileUtils.deleteDirectory(stickerDir);
                }
                catch (IOException e) {
                    e.printStackTrace();
                }
                try {
                    FileUtils.deleteDirectory(folderDir);
                }
                catch (IOException e) {
                    e.printStackTrace();
                }
                this.activity.loadingDialog.dismiss();
                Intent intent = new Intent(this.activity, HomeActivity.class);
                // The extra is the string "true", not a boolean, so HomeActivity must read it with
                // getStringExtra.
                intent.putExtra("fPath", "true");
                this.activity.startActivity(intent);
                // finish removes this screen, so the user cannot go back to the submitted pack.
                this.activity.finish();
            }
        }
    }
}
