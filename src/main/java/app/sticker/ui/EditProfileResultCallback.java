/*
 * Handles the server's answer to a profile request started by EditProfileFragment, and unlike the
 * refresh callback it treats each outcome separately. Status true hands off to the fragment's
 * profile reload. Status false only closes the loading dialog, and an HTTP error shows the reason
 * phrase as a toast before closing it.
 */
package app.sticker.ui;

import android.widget.Toast;

import de.pelvolin.whatsapp.stickerpack.apimodels.ResponseModel;
import de.pelvolin.whatsapp.stickerpack.fragment.EditProfileFragment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class EditProfileResultCallback implements Callback<ResponseModel> {
    public final EditProfileFragment fragment;

    public EditProfileResultCallback(EditProfileFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public final void onFailure(Call<ResponseModel> call, Throwable t) {
        if (this.fragment.getContext() == null) return; // the screen was left before the answer came
        Toast.makeText(this.fragment.requireActivity(), t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
        this.fragment.loadingDialog.dismiss();
    }

    @Override
    public final void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {
        if (this.fragment.getContext() == null) return; // the screen was left before the answer came
        if (response.isSuccessful()) {
            if (response.body() == null) {
                // A successful HTTP response with no body is treated as impossible and aborts
                // rather than being reported to the user.
                throw new AssertionError();
            } else if (response.body().getStatus()) {
                this.fragment.getUserProfile();
            } else {
                // A false status is dismissed silently: no toast is shown, unlike the HTTP error
                // branch below.
                this.fragment.loadingDialog.dismiss();
            }
        } else {
            Toast.makeText(this.fragment.requireActivity(), response.message(), Toast.LENGTH_SHORT).show();
            this.fragment.loadingDialog.dismiss();
        }
    }
}
