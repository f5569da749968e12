package app.sticker.ui;

import android.graphics.Color;
import android.view.View;

import de.pelvolin.whatsapp.stickerpack.apimodels.ResponseModel;
import de.pelvolin.whatsapp.stickerpack.fragment.AddToWhatsappFragment;
import hi.b_2;
import hi.d_2;
import hi.z;

/**
 * On success, sets the button back to "Follow" and hides the following label.
 */
public final class FollowButtonCallback implements d_2<ResponseModel> {
    public final AddToWhatsappFragment fragment;

    public FollowButtonCallback(AddToWhatsappFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void h(b_2<ResponseModel> call, z<ResponseModel> response) {
        if (!response.a()) return;
        ResponseModel body = response.b;
        if (body == null) throw new AssertionError();
        // The button and label change only when the server reports success; a false status leaves
        // them as they were.
        if (body.getStatus()) {
            fragment.followButton.setText("Follow");
            fragment.followButton.setTextColor(Color.parseColor("#3091DC"));
            fragment.followingLabel.setVisibility(View.GONE);
            fragment.followButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void f(b_2<ResponseModel> call, Throwable error) {
        // A network failure is passed to the shared error handler with the fragment's context.
        androidx.activity.e.g(error, fragment.d0(), 0);
    }
}
