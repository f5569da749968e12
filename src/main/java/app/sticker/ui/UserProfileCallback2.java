/*
 * Loads a sticker owner's profile and then opens the single-sticker screen. The
 * SingleLikedFragment builds it with the sticker's details. On a successful response, it resolves
 * the profile photo URL, closes the fragment's loading dialog and navigates from the fragment's
 * rootView, passing all details in a Bundle. Unsuccessful responses and network failures close the
 * dialog and show a toast instead.
 */
package app.sticker.ui;

import android.os.Bundle;
import android.widget.Toast;

import androidx.navigation.Navigation;

import de.pelvolin.whatsapp.stickerpack.R;
import de.pelvolin.whatsapp.stickerpack.api.RetrofitInstance;
import de.pelvolin.whatsapp.stickerpack.apimodels.GetUserModelClass;
import de.pelvolin.whatsapp.stickerpack.fragment.SingleLikedFragment;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class UserProfileCallback2 implements Callback<GetUserModelClass> {
    public final SingleLikedFragment fragment;
    public final String stickerId;
    public final String stickerUrl;
    public final int stickerView;
    public final String animated;
    public final String userId;
    public final String packId;

    public UserProfileCallback2(SingleLikedFragment fragment, String stickerId, String stickerUrl, int stickerView, String animated, String userId, String packId) {
        this.fragment = fragment;
        this.stickerId = stickerId;
        this.stickerUrl = stickerUrl;
        this.stickerView = stickerView;
        this.animated = animated;
        this.userId = userId;
        this.packId = packId;
    }

    @Override
    public final void onResponse(Call<GetUserModelClass> call, Response<GetUserModelClass> response) {
        // Unsuccessful responses close the loading dialog and show the status message.
        if (!response.isSuccessful()) {
            fragment.loadingDialog.dismiss();
            Toast.makeText(fragment.requireActivity(), response.message(), Toast.LENGTH_SHORT).show();
            return;
        }

        // A successful response without a body is treated as impossible and stops with an
        // AssertionError.
        if (response.body() == null) {
            throw new AssertionError();
        }
        String uPhoto;
        // A photo value that already contains the fixed external image host is used as a full URL;
        // any other value is a file name on the backend, so "me.jpg" becomes backendUrl() +
        // "profileimages/me.jpg".
        if (response.body().getData().getProfileImage().contains("https://lh3.googleusercontent.com")) {
            uPhoto = response.body().getData().getProfileImage();
        } else {
            uPhoto = RetrofitInstance.backendUrl() + "profileimages/" + response.body().getData().getProfileImage();
        }
        fragment.loadingDialog.dismiss();

        String uName = response.body().getData().getName();
        boolean isVerifyAccount = response.body().getData().isVerifyAccount();
        // These keys must match what the single-sticker destination reads.
        Bundle b = new Bundle();
        b.putString("stickerID", stickerId);
        b.putString("stickerUrl", stickerUrl);
        b.putInt("stickerView", stickerView);
        // Boolean.parseBoolean gives true only for "true", ignoring case; "1", "yes" or null all
        // give false.
        b.putBoolean("isAnimated", Boolean.parseBoolean(animated));
        b.putString("userID", userId);
        b.putString("uName", uName);
        b.putString("packID", packId);
        b.putString("uPhoto", uPhoto);
        b.putBoolean("isVerified", isVerifyAccount);
        Navigation.findNavController(fragment.rootView).navigate(R.id.action_global_singleStickerFragment, b);
    }

    @Override
    public final void onFailure(Call<GetUserModelClass> call, Throwable t) {
        fragment.loadingDialog.dismiss();
        Toast.makeText(fragment.requireActivity(), t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
    }

}
