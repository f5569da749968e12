package app.stickerpack.viewmodel;

import de.pelvolin.whatsapp.stickerpack.apimodels.GetUserModelClass;
import hi.b_2;
import hi.d_2;
import hi.z;

/**
 * Completes loadUserByGoogleId. h writes response.b to userByGoogleId only when response.a() is
 * true. f ignores the Throwable, so the LiveData stays without a value.
 */
public final class UserByGoogleIdCallback implements d_2<GetUserModelClass> {
    public final StickerViewModel viewModel;

    public UserByGoogleIdCallback(StickerViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void f(b_2<GetUserModelClass> call, Throwable throwable) {
    }

    @Override
    public final void h(b_2<GetUserModelClass> call, z<GetUserModelClass> response) {
        if (response.a()) {
            viewModel.userByGoogleId.j(response.b);
        }
    }
}
