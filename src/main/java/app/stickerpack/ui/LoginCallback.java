/*
 * Retrofit callback for LoginActivity's login request. A 2xx reply with a true status saves the
 * returned user id under "myUserID" in the activity's preferences and opens HomeActivity. A false
 * status or a network failure closes the loader and shows a toast.
 */
package app.stickerpack.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.Toast;

import de.pelvolin.whatsapp.stickerpack.apimodels.LoginModelClass;
import de.pelvolin.whatsapp.stickerpack.screen.HomeActivity;
import de.pelvolin.whatsapp.stickerpack.screen.LoginActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class LoginCallback
implements Callback<LoginModelClass> {
    public final LoginActivity activity;

    public LoginCallback(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public final void onFailure(Call<LoginModelClass> call, Throwable throwable) {
        Log.d("@@@", new StringBuilder("onResponse:").append(throwable.getLocalizedMessage()).toString());
        this.activity.loadingDialog.dismiss();
        Toast.makeText(this.activity, "Something went Wrong", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onResponse(Call<LoginModelClass> call, Response<LoginModelClass> retrofitResponse) {
        // Only 2xx replies are handled; any other reply returns with no action taken.
        if (retrofitResponse.isSuccessful()) {
            Object body = retrofitResponse.body();
            if (body == null) {
                throw new AssertionError();
            }
            if (((LoginModelClass)body).getStatus()) {
                SharedPreferences.Editor editor = this.activity.preferences.edit();
                // HomeUserCallback reads and writes the same "myUserID" key, but through
                // HomeActivity's userDetailPrefs.
                editor.putString("myUserID", retrofitResponse.body().getData().getUserId());
                editor.apply();
                // HomeActivity is started before the loader is closed. LoginActivity is not
                // finished here, so it stays below HomeActivity.
                Intent intent = new Intent(this.activity, HomeActivity.class);
                this.activity.startActivity(intent);
                this.activity.loadingDialog.dismiss();
                return;
            }
            Log.d("FormResult", "Something went Wrong");
            this.activity.loadingDialog.dismiss();
            Toast.makeText(this.activity, "Something went Wrong", Toast.LENGTH_SHORT).show();
            return;
        }
    }
}
