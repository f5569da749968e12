package app.stickerpack.viewmodel;

import de.pelvolin.whatsapp.stickerpack.apimodels.GetFollowersModelClass;
import hi.b_2;
import hi.d_2;
import hi.z;

/**
 * Holds the StickerViewModel it writes to. h passes response.b to followers only when response.a()
 * is true. f ignores the Throwable, so observers get no value.
 */
public final class FollowersCallback implements d_2<GetFollowersModelClass> {
    public final StickerViewModel viewModel;

    public FollowersCallback(StickerViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void f(b_2<GetFollowersModelClass> call, Throwable throwable) {
    }

    @Override
    public final void h(b_2<GetFollowersModelClass> call, z<GetFollowersModelClass> response) {
        if (response.a()) {
            viewModel.followers.j(response.b);
        }
    }
}
