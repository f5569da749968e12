package app.sticker.ui;

import de.pelvolin.whatsapp.stickerpack.apimodels.ResponseModel;
import de.pelvolin.whatsapp.stickerpack.fragment.AddToWhatsappFragment;
import hi.b_2;
import hi.d_2;
import hi.z;

/**
 * Handles the follow request result for the add-to-WhatsApp screen.
 */
public final class FollowResponseCallback implements d_2<ResponseModel> {
    public final AddToWhatsappFragment fragment;

    public FollowResponseCallback(AddToWhatsappFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void h(b_2<ResponseModel> call, z<ResponseModel> response) {
        if (!response.a()) return;
        ResponseModel body = response.b;
        if (body == null) throw new AssertionError();
        // following is set only after the server confirms the follow. Unsuccessful responses and
        // false statuses leave it unchanged.
        if (body.getStatus()) fragment.following = true;
    }

    @Override
    public final void f(b_2<ResponseModel> call, Throwable error) {
        androidx.activity.e.g(error, fragment.d0(), 0);
    }
}
