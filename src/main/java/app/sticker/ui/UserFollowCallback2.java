package app.sticker.ui;

import android.graphics.Color;
import android.view.View;
import android.widget.Toast;

import de.pelvolin.whatsapp.stickerpack.R;
import de.pelvolin.whatsapp.stickerpack.apimodels.ResponseModel;
import de.pelvolin.whatsapp.stickerpack.fragment.UserDetailFragment;

import hi.b_2;
import hi.d_2;
import hi.z;

public final class UserFollowCallback2 implements d_2<ResponseModel> {

    public final UserDetailFragment fragment;
    public UserFollowCallback2(UserDetailFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public final void f(b_2<ResponseModel> call, Throwable t) {
        Toast.makeText(fragment.d0(),t.getLocalizedMessage(),Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void h(b_2<ResponseModel> call, z<ResponseModel> response) {
        if (!response.a()) return;
        if (response.b == null) throw new AssertionError();

        fragment.followButton.setVisibility(View.VISIBLE);
        if (response.b.getStatus()){
            fragment.followButton.setBackgroundResource(R.drawable.bt_follow);
            fragment.followButton.setTextColor(Color.parseColor("#FFFFFF"));
            fragment.followButton.setText("Follow");
            fragment.stickerCountText.setText(""+(Integer.parseInt(fragment.stickerCountText.getText().toString())-1));


        }

    }
}
