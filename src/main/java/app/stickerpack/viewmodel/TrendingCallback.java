package app.stickerpack.viewmodel;

import de.pelvolin.whatsapp.stickerpack.apimodels.TrendingModelClass;
import hi.b_2;
import hi.d_2;
import hi.z;

/**
 * Holds the StickerViewModel it writes to. h passes response.b to trending only when response.a()
 * is true. f ignores the Throwable, so observers get no value.
 */
public final class TrendingCallback implements d_2<TrendingModelClass> {
    public final StickerViewModel viewModel;

    public TrendingCallback(StickerViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void f(b_2<TrendingModelClass> call, Throwable throwable) {
    }

    @Override
    public final void h(b_2<TrendingModelClass> call, z<TrendingModelClass> response) {
        if (response.a()) {
            viewModel.trending.j(response.b);
        }
    }
}
