package app.stickerpack.viewmodel;

import de.pelvolin.whatsapp.stickerpack.apimodels.GetSeachUserModelClass;
import hi.b_2;
import hi.d_2;
import hi.z;

/**
 * Holds the StickerViewModel it writes to. h passes response.b to searchUsers only when
 * response.a() is true. f ignores the Throwable, so observers get no value.
 */
public final class SearchUsersCallback implements d_2<GetSeachUserModelClass> {
    public final StickerViewModel viewModel;

    public SearchUsersCallback(StickerViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void f(b_2<GetSeachUserModelClass> call, Throwable throwable) {
    }

    @Override
    public final void h(b_2<GetSeachUserModelClass> call, z<GetSeachUserModelClass> response) {
        if (response.a()) {
            viewModel.searchUsers.j(response.b);
        }
    }
}
