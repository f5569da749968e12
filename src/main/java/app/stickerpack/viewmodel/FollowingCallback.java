package app.stickerpack.viewmodel;

import de.pelvolin.whatsapp.stickerpack.apimodels.GetFollowingModelClass;
import hi.b_2;
import hi.d_2;
import hi.z;

/**
 * Holds the StickerViewModel it writes to. h passes response.b to following only when response.a()
 * is true. f ignores the Throwable, so observers get no value.
 */
public final class FollowingCallback implements d_2<GetFollowingModelClass> {
    public final StickerViewModel viewModel;

    public FollowingCallback(StickerViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void f(b_2<GetFollowingModelClass> call, Throwable throwable) {
    }

    @Override
    public final void h(b_2<GetFollowingModelClass> call, z<GetFollowingModelClass> response) {
        if (response.a()) {
            viewModel.following.j(response.b);
        }
    }
}
