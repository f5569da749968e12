package app.stickerpack.viewmodel;

import de.pelvolin.whatsapp.stickerpack.apimodels.GetStickerModelClass;
import hi.b_2;
import hi.d_2;
import hi.z;

/**
 * Completes loadStickers. h writes response.b to stickersByQuery only when response.a() is true. f
 * ignores the Throwable, so the LiveData stays without a value.
 */
public final class StickersByQueryCallback implements d_2<GetStickerModelClass> {
    public final StickerViewModel viewModel;

    public StickersByQueryCallback(StickerViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void f(b_2<GetStickerModelClass> call, Throwable throwable) {
    }

    @Override
    public final void h(b_2<GetStickerModelClass> call, z<GetStickerModelClass> response) {
        if (response.a()) {
            viewModel.stickersByQuery.j(response.b);
        }
    }
}
