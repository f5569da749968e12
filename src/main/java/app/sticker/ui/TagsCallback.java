package app.sticker.ui;

import android.widget.Toast;

import de.pelvolin.whatsapp.stickerpack.tanorcategory.Root2;

import network.ApiCall;
import network.RetrofitCallback;
import network.RetrofitResponse;

/**
 * Appends the returned tags to the owner's categories and refreshes the adapter.
 */
public final class TagsCallback implements RetrofitCallback<Root2> {
    public final TanorGifFragment owner;

    public TagsCallback(TanorGifFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(ApiCall<Root2> call, RetrofitResponse<Root2> callback) {
        // A non-2xx response is ignored without any message to the user.
        if (!callback.isSuccessful()) {
            return;
        }
        Root2 rootResponse = callback.body;
        if (rootResponse == null) {
            // A successful response with no body counts as a broken contract and crashes.
            throw new AssertionError();
        }
        TanorGifFragment owner = this.owner;
        owner.categories.addAll(rootResponse.getTags());
        owner.categoryAdapter.d();
    }

    @Override
    public void onFailure(ApiCall<Root2> call, Throwable t) {
        // 0 is Toast.LENGTH_SHORT.
        Toast.makeText(owner.p(), t.getLocalizedMessage(), 0).show();
    }
}
