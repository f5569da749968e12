package app.stickerpack.viewmodel;

import de.pelvolin.whatsapp.stickerpack.apimodels.StickerPackByIDClass;
import hi.b_2;
import hi.d_2;
import hi.z;

/**
 * Holds the StickerViewModel it writes to. h passes response.b to stickerPackById only when
 * response.a() is true. f ignores the Throwable, so observers get no value.
 */
public final class StickerPackByIdCallback implements d_2<StickerPackByIDClass> {
    public final StickerViewModel viewModel;

    public StickerPackByIdCallback(StickerViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void f(b_2<StickerPackByIDClass> call, Throwable throwable) {
    }

    @Override
    public final void h(b_2<StickerPackByIDClass> call, z<StickerPackByIDClass> response) {
        if (response.a()) {
            viewModel.stickerPackById.j(response.b);
        }
    }
}
