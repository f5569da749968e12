/*
 * Thanks the user with a toast once a feedback submission gets a successful HTTP response;
 * failures and unsuccessful replies pass silently.
 */
package app.sticker.ui;

import android.widget.Toast;

import de.pelvolin.whatsapp.stickerpack.apimodels.ResponseModel;
import de.pelvolin.whatsapp.stickerpack.fragment.AddToWhatsappFragment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class FeedbackResponseCallback implements Callback<ResponseModel> {
    public final AddToWhatsappFragment fragment;

    public FeedbackResponseCallback(AddToWhatsappFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public final void onFailure(Call<ResponseModel> call, Throwable t) {
    }

    @Override
    public final void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {
        // getContext() is checked first because requireContext() throws IllegalStateException if
        // the fragment is detached when the reply arrives. The body's status is not inspected.
        if(response.isSuccessful() && fragment.getContext() != null){
            Toast.makeText(fragment.requireContext(), "Thanks for your feedback.", Toast.LENGTH_SHORT).show();
        }
    }
}
