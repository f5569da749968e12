/*
 * Handles the answer to the request for the signed-in user's record. It stores the record's ids
 * and names in the account fragment, fills the header views and loads the images. It then asks the
 * view model for the user's packs to show how many there are. Both callbacks dismiss the loading
 * dialog first, so it closes on failure, on an error status and on an empty body alike; only
 * onFailure shows a toast, with the error's message.
 */
package ui;

import android.view.View;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import de.pelvolin.whatsapp.stickerpack.api.RetrofitInstance;
import de.pelvolin.whatsapp.stickerpack.apimodels.DataGetFollowers;
import de.pelvolin.whatsapp.stickerpack.apimodels.GetUserModelClass;
import de.pelvolin.whatsapp.stickerpack.fragment.MyAccountFragment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fills the account screen from the signed-in user's record: names, bio, counts, profile and cover
 * images, then the number of packs. Dismisses the loading dialog either way.
 */
public final class UserCallback implements Callback<GetUserModelClass> {
    public final MyAccountFragment fragment;

    public UserCallback(MyAccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<GetUserModelClass> call, Response<GetUserModelClass> response) {
        fragment.loadingDialog.dismiss();
        // A non-2xx status or an empty body leaves the screen as it was and shows no message.
        if (!response.isSuccessful() || response.body() == null) return;
        DataGetFollowers user = response.body().getData();
        fragment.userId = user.getUserId();
        fragment.accountId = user.getGoogleId();
        fragment.fullName = user.getName();
        fragment.toolbarTitle = user.getName();
        fragment.userName = user.getUserName();
        fragment.userBio = user.getAbout();
        fragment.titleText.setText(user.getName());
        fragment.subtitleText.setText(user.getUserName());
        fragment.usernameText.setText(user.getUserName());
        fragment.bioText.setText(user.getAbout());
        // The counts are list sizes, so a user with followers A and B shows 2.
        fragment.followersCountText.setText(String.valueOf(user.getFollowers().size()));
        fragment.followingCountText.setText(String.valueOf(user.getFollowing().size()));
        fragment.iconImage.setVisibility(user.isVerifyAccount() ? View.VISIBLE : View.GONE);
        // An upload keeps the file name, so the images are not taken from Glide's caches.
        String photo = user.getProfileImage();
        // Google photo URLs are loaded as they are; any other value is a file name under
        // profileimages/ on the backend.
        Glide.with(fragment).load(photo.contains("https://lh3.googleusercontent.com") ? photo
                : RetrofitInstance.backendUrl() + "profileimages/" + photo)
                .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(fragment.profileImage);
        if (!user.getCoverImage().equals("")) {
            Glide.with(fragment).load(RetrofitInstance.backendUrl() + "coverimages/" + user.getCoverImage())
                    .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(fragment.bannerImage);
        }
        // userId was assigned from this same record above, so the pack query is for this user.
        // Observing with the view lifecycle owner stops updates once the fragment's view is
        // destroyed.
        fragment.viewModel.loadStickers(fragment.userId).observe(fragment.getViewLifecycleOwner(),
                packs -> fragment.postsCountText.setText(String.valueOf(packs.getData().size())));
    }

    @Override
    public void onFailure(Call<GetUserModelClass> call, Throwable t) {
        fragment.loadingDialog.dismiss();
        Toast.makeText(fragment.requireContext(), t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
    }
}
