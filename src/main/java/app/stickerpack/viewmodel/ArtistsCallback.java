package app.stickerpack.viewmodel;

import de.pelvolin.whatsapp.stickerpack.apimodels.GetArtistModelClass;
import hi.b_2;
import hi.d_2;
import hi.z;

/**
 * Holds the StickerViewModel it writes to. h passes response.b to artists only when response.a()
 * is true. f ignores the Throwable, so observers get no value.
 */
public final class ArtistsCallback implements d_2<GetArtistModelClass> {
    public final StickerViewModel viewModel;

    public ArtistsCallback(StickerViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void f(b_2<GetArtistModelClass> call, Throwable throwable) {
    }

    @Override
    public final void h(b_2<GetArtistModelClass> call, z<GetArtistModelClass> response) {
        if (response.a()) {
            viewModel.artists.j(response.b);
        }
    }
}
