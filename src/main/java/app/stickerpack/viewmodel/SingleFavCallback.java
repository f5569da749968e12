package app.stickerpack.viewmodel;

import de.pelvolin.whatsapp.stickerpack.apimodels.GetSingleFavClass;
import hi.b_2;
import hi.d_2;
import hi.z;

/**
 * Completes loadSingleFav. h writes response.b to singleFav only when response.a() is true. f
 * ignores the Throwable, so the LiveData stays without a value.
 */
public final class SingleFavCallback implements d_2<GetSingleFavClass> {
    public final StickerViewModel viewModel;

    public SingleFavCallback(StickerViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void f(b_2<GetSingleFavClass> call, Throwable throwable) {
    }

    @Override
    public final void h(b_2<GetSingleFavClass> call, z<GetSingleFavClass> response) {
        if (response.a()) {
            viewModel.singleFav.j(response.b);
        }
    }
}
