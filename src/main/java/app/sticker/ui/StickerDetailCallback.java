/*
 * Receives the profile of a sticker's uploader and opens the single-sticker screen for it. It
 * builds the uploader's photo address, dismisses the owner's loading dialog and navigates with a
 * bundle. The bundle holds the sticker values given at construction plus the uploader's name,
 * photo and verified flag. A non-2xx reply returns before the dialog is dismissed, and a transport
 * failure only shows its message as a toast.
 */
package app.sticker.ui;

import android.os.Bundle;
import android.widget.Toast;

import de.pelvolin.whatsapp.stickerpack.R;
import de.pelvolin.whatsapp.stickerpack.apimodels.GetUserModelClass;
import androidx.navigation.Navigation;
import de.pelvolin.whatsapp.stickerpack.api.RetrofitInstance;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;


public final class StickerDetailCallback implements Callback<GetUserModelClass> {
    public final StickerListFragment owner;
    public final String stickerId;
    public final String stickerUrl;
    public final int stickerView;
    public final String animated;
    public final String userId;
    public final String packId;

    /**
     * The values are kept exactly as passed; animated stays text until the bundle is built.
     */
    public StickerDetailCallback(StickerListFragment owner,
                                 String stickerId, String stickerUrl, int stickerView,
                                 String animated, String userId, String packId) {
        this.owner = owner;
        this.stickerId = stickerId;
        this.stickerUrl = stickerUrl;
        this.stickerView = stickerView;
        this.animated = animated;
        this.userId = userId;
        this.packId = packId;
    }

    @Override
    public void onResponse(Call<GetUserModelClass> call, Response<GetUserModelClass> response) {
        if (!response.isSuccessful())
            return;

        if (response.body() == null)
            throw new AssertionError();

        String uPhoto;
        // Photos already hosted on Google's user-content host are used as they are. Any other
        // value is taken as a file name under the backend's profileimages path, so "a.jpg" becomes
        // the backend base followed by "profileimages/a.jpg".
        if (response.body().getData().getProfileImage().contains("https://lh3.googleusercontent.com")) {
            uPhoto = response.body().getData().getProfileImage();
        } else {
            uPhoto = new StringBuilder(RetrofitInstance.backendUrl() + "profileimages/")
                    .append(response.body().getData().getProfileImage()).toString();
        }

     owner.dialog.dismiss();

        String uName = response.body().getData().getName();
        boolean isVerified = response.body().getData().isVerifyAccount();

        Bundle bundle = new Bundle();
        bundle.putString("stickerID", stickerId);
        bundle.putString("stickerUrl", stickerUrl);
        bundle.putInt("stickerView", stickerView);
        // parseBoolean gives true only for "true" in any letter case; null or any other text gives
        // false.
        bundle.putBoolean("isAnimated", Boolean.parseBoolean(animated));
        bundle.putString("userID", userId);
        bundle.putString("uName", uName);
        bundle.putString("packID", packId);
        bundle.putString("uPhoto", uPhoto);
        bundle.putBoolean("isVerified", isVerified);

        // The controller is looked up from the owner's root view, so that view must still sit
        // inside a navigation host when the reply arrives.
        Navigation.findNavController(owner.rootView).navigate(R.id.action_global_singleStickerFragment, bundle);
    }

    @Override
    public void onFailure(Call<GetUserModelClass> call, Throwable throwable) {
        Toast.makeText(owner.requireActivity(), throwable.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
    }


}
