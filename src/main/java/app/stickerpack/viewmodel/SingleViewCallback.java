package app.stickerpack.viewmodel;

import de.pelvolin.whatsapp.stickerpack.apimodels.SingleViewModelClass;
import hi.b_2;
import hi.d_2;
import hi.z;

/**
 * Holds the StickerViewModel it writes to. h passes response.b to singleView only when
 * response.a() is true. f ignores the Throwable, so observers get no value.
 */
public final class SingleViewCallback implements d_2<SingleViewModelClass> {
    public final StickerViewModel viewModel;

    public SingleViewCallback(StickerViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void f(b_2<SingleViewModelClass> call, Throwable throwable) {
    }

    @Override
    public final void h(b_2<SingleViewModelClass> call, z<SingleViewModelClass> response) {
        if (response.a()) {
            viewModel.singleView.j(response.b);
        }
    }
}
