package app.stickerpack.viewmodel;

import de.pelvolin.whatsapp.stickerpack.apimodels.GetStickerModelClass;
import hi.b_2;
import hi.d_2;
import hi.z;

/**
 * Holds the StickerViewModel it writes to. h passes response.b to feedStickers only when
 * response.a() is true. f ignores the Throwable, so observers get no value.
 */
public final class FeedStickersCallback implements d_2<GetStickerModelClass> {
    public final StickerViewModel viewModel;

    public FeedStickersCallback(StickerViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void f(b_2<GetStickerModelClass> call, Throwable throwable) {
    }

    @Override
    public final void h(b_2<GetStickerModelClass> call, z<GetStickerModelClass> response) {
        if (response.a()) {
            viewModel.feedStickers.j(response.b);
        }
    }
}
