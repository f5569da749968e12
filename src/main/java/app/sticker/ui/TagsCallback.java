/*
 * Retrofit callback for the tag list. On a successful response the tags are added to the owner's
 * search list and its adapter is refreshed; on failure the error message is shown as a toast, but
 * only while the fragment still has a context.
 */
package app.sticker.ui;

import android.content.Context;
import android.widget.Toast;

import de.pelvolin.whatsapp.stickerpack.tanorcategory.Root2;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class TagsCallback implements Callback<Root2> {
    public final TanorGifFragment owner;

    public TagsCallback(TanorGifFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(Call<Root2> call, Response<Root2> callback) {
        // An unsuccessful HTTP response is dropped without any message.
        if (!callback.isSuccessful()) {
            return;
        }
        Root2 rootResponse = callback.body();
        if (rootResponse == null) {
            // A successful response with no body is treated as impossible and ends with
            // AssertionError.
            throw new AssertionError();
        }
        TanorGifFragment owner = this.owner;
        // Adds to the existing list rather than replacing it.
        owner.searchList.addAll(rootResponse.getTags());
        owner.searchAdapter.notifyDataSetChanged();
    }

    @Override
    public void onFailure(Call<Root2> call, Throwable t) {
        Context context = owner.getContext();
        if (context == null) {
            return;
        }
        Toast.makeText(context, t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
    }
}
