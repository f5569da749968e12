package app.sticker.ui;

import de.pelvolin.whatsapp.stickerpack.apimodels.ResponseModel;
import de.pelvolin.whatsapp.stickerpack.fragment.AddToWhatsappFragment;
import hi.b_2;
import hi.d_2;
import hi.z;

/**
 * Handles the unfollow request result for the add-to-WhatsApp screen.
 */
public final class UnfollowResponseCallback implements d_2<ResponseModel> {
    public final AddToWhatsappFragment fragment;

    public UnfollowResponseCallback(AddToWhatsappFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void h(b_2<ResponseModel> call, z<ResponseModel> response) {
        if (!response.a()) return;
        ResponseModel body = response.b;
        if (body == null) throw new AssertionError();
        // following is cleared only after the server confirms the unfollow, so a failed or false
        // response keeps the old state.
        if (body.getStatus()) fragment.following = false;
    }

    @Override
    public final void f(b_2<ResponseModel> call, Throwable error) {
        androidx.activity.e.g(error, fragment.d0(), 0);
    }
}
