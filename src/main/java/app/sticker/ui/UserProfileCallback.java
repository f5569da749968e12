/*
 * Turns a fetched user profile into navigation arguments: the constructor keeps the sticker's
 * details, and a successful reply combines them with the user's name, photo URL and verified flag
 * in a Bundle for the single sticker destination. Every path that ends the request, failure or
 * not, dismisses the fragment's loading dialog first.
 */
package app.sticker.ui;

import android.os.Bundle;
import android.widget.Toast;

import de.pelvolin.whatsapp.stickerpack.R;
import de.pelvolin.whatsapp.stickerpack.apimodels.GetUserModelClass;
import de.pelvolin.whatsapp.stickerpack.fragment.SingleStickerFragment;
import androidx.navigation.Navigation;
import de.pelvolin.whatsapp.stickerpack.api.RetrofitInstance;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;


public final class UserProfileCallback implements Callback<GetUserModelClass> {

    public final SingleStickerFragment fragment;

    public final String stickerId;
    public final int  stickerView;
    public final String stickerUrl;
    public final String isAnimatedText;
    public final String userId;

     public UserProfileCallback(SingleStickerFragment fragment, String stickerId, String stickerUrl, int  stickerView, String isAnimatedText, String userId) {
        this.fragment = fragment;
        this.stickerId=stickerId;
        this.stickerUrl = stickerUrl ;
        this.stickerView=stickerView;
        this.isAnimatedText=isAnimatedText;
        this.userId=userId;
    }

    @Override
    public final void onFailure( Call<GetUserModelClass> apiCall2, Throwable t) {

        fragment.loadingDialog.dismiss();
        Toast.makeText(fragment.requireActivity(),t.getLocalizedMessage(),Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onResponse( Call<GetUserModelClass> apiCall2, Response<GetUserModelClass> retrofitResponse) {
        // A non-2xx reply shows the HTTP reason text instead of navigating.
        if (!retrofitResponse.isSuccessful()) {
            fragment.loadingDialog.dismiss();
            Toast.makeText(fragment.requireActivity(),retrofitResponse.message(),Toast.LENGTH_SHORT).show();
            return;
        }


        if(retrofitResponse.body()==null){
            throw new AssertionError ();
        }

        String uProfileImage,uName;
        boolean uVerified;
        String imageUrl;

        // Google profile pictures are full URLs, others are stored on the app's server
        if (retrofitResponse.body().getData().getProfileImage().contains("https://lh3.googleusercontent.com")){
            imageUrl=retrofitResponse.body().getData().getProfileImage();
        }else {
            // A stored name abc.jpg, for example, becomes backendUrl() followed by
            // profileimages/abc.jpg.
            imageUrl= RetrofitInstance.backendUrl() + "profileimages/"+retrofitResponse.body().getData().getProfileImage();
        }
        uProfileImage=imageUrl;
        fragment.loadingDialog.dismiss();
        uName=retrofitResponse.body().getData().getName();
        uVerified=retrofitResponse.body().getData().isVerifyAccount();




        // These keys must match the ones the destination reads; stickerView goes in as an int and
        // isAnimated as a boolean.
        Bundle args = new Bundle();
        args.putString("stickerID",stickerId);
        args.putString("stickerUrl", stickerUrl);
        args.putInt("stickerView",stickerView);
        // parseBoolean is true only for the word true in any letter case, so TRUE gives true while
        // yes or null give false.
        args.putBoolean("isAnimated",Boolean.parseBoolean (isAnimatedText ));
        args.putString("userID",userId);

        args.putString("uName", uName);
        args.putString("uPhoto", uProfileImage);
        args.putBoolean("isVerified",uVerified);
        // Navigation starts from the fragment's rootView, so that view must sit inside a
        // NavController host.
        Navigation.findNavController(fragment.rootView).navigate(R.id.action_global_singleStickerFragment, args);
    }
}
