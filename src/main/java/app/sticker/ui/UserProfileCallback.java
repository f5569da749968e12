package app.sticker.ui;

import android.os.Bundle;
import android.widget.Toast;

import de.pelvolin.whatsapp.stickerpack.R;
import de.pelvolin.whatsapp.stickerpack.apimodels.GetUserModelClass;
import de.pelvolin.whatsapp.stickerpack.fragment.SingleStickerFragment;

import hi.b_2;
import hi.d_2;
import hi.z;

public final class UserProfileCallback implements d_2<GetUserModelClass> {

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
    public final void f( b_2<GetUserModelClass> apiCall2, Throwable t) {

        Toast.makeText(fragment.d0(),t.getLocalizedMessage(),Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void h( b_2<GetUserModelClass> apiCall2, z<GetUserModelClass> retrofitResponse) {
        if (!retrofitResponse.a()) return;


        if(retrofitResponse.b==null){
            throw new AssertionError ();
        }

        String uProfileImage,uName;
        boolean uVerified;
        String imageUrl;

        // Google profile pictures are full URLs, others are stored on the app's server
        if (retrofitResponse.b.getData().getProfileImage().contains("https://lh3.googleusercontent.com")){
            imageUrl=retrofitResponse.b.getData().getProfileImage();
        }else {
            imageUrl= "http://203.0.113.10/profileimages/"+retrofitResponse.b.getData().getProfileImage();
        }
        uProfileImage=imageUrl;
        fragment.pendingDialog.dismiss();
        uName=retrofitResponse.b.getData().getName();
        uVerified=retrofitResponse.b.getData().isVerifyAccount();




        Bundle args = new Bundle();
        args.putString("stickerID",stickerId);
        args.putString("stickerUrl", stickerUrl);
        args.putInt("stickerView",stickerView);
        args.putBoolean("isAnimated",Boolean.parseBoolean (isAnimatedText ));
        args.putString("userID",userId);

        args.putString("uName", uName);
        args.putString("uPhoto", uProfileImage);
        args.putBoolean("isVerified",uVerified);
        x6.b_2.o(fragment.rootView).k(R.id.action_global_singleStickerFragment, args);
    }
}
