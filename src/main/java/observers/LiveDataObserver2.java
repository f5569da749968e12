/*
 * Copies a user record into the detail fragment's fields and header views each time the observed
 * value changes, then loads its pictures with Glide. The fragment's name and userName both receive
 * the display name, while userTitle receives the user name.
 */
package observers;

import android.view.View;

import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;

import de.pelvolin.whatsapp.stickerpack.api.RetrofitInstance;
import de.pelvolin.whatsapp.stickerpack.apimodels.DataGetFollowers;
import de.pelvolin.whatsapp.stickerpack.apimodels.GetUserModelClass;
import de.pelvolin.whatsapp.stickerpack.fragment.UserDetailFragment;

/** Fills another user's profile header (names, bio, badge, profile and cover images) from their record. */
public final class LiveDataObserver2 implements Observer<GetUserModelClass> {
    public final UserDetailFragment fragment;
    public final int kind;

    public LiveDataObserver2(UserDetailFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(GetUserModelClass model) {
        DataGetFollowers user = model.getData();
        fragment.name = user.getName();
        fragment.userName = user.getName();
        fragment.userTitle = user.getUserName();
        fragment.txtExpand.setText(user.getName());
        fragment.txtCollapsedtv.setText(user.getUserName());
        fragment.txtNameDetail.setText(user.getName());
        fragment.txtBioDetail.setText(user.getAbout());
        fragment.imageView35.setVisibility(user.isVerifyAccount() ? View.VISIBLE : View.GONE);
        String photo = user.getProfileImage();
        // A profile image value containing the Google photo host is loaded as it is; any other
        // value is a file name under the backend's profileimages/ folder.
        Glide.with(fragment).load(photo.contains("https://lh3.googleusercontent.com") ? photo
                : RetrofitInstance.backendUrl() + "profileimages/" + photo).into(fragment.imgProfile);
        // An empty cover image name loads nothing, so the banner keeps whatever it showed before.
        if (!user.getCoverImage().equals("")) {
            Glide.with(fragment).load(RetrofitInstance.backendUrl() + "coverimages/" + user.getCoverImage()).into(fragment.imgBanner);
        }
    }
}
