/*
 * Fills a GifSearchFragment's category list from a tags request. On a successful reply the tags
 * are appended to the fragment's categories and its adapter is told to redraw; an empty body
 * throws.
 */
package app.sticker.ui;

import android.widget.Toast;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import de.pelvolin.whatsapp.stickerpack.tanorcategory.Root2;

public final class TagsResponseCallback implements Callback<Root2> {
    public final GifSearchFragment fragment;

    public TagsResponseCallback(GifSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<Root2> call, Response<Root2> response) {
        if (response.isSuccessful()) {
            Root2 value = response.body();
            if (value == null) {
                throw new AssertionError();
            }

            // addAll appends, so a second successful reply adds the tags again rather than
            // replacing them.
            this.fragment.categories.addAll((value).getTags());
            this.fragment.categoryAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFailure(Call<Root2> call, Throwable error) {
        // getContext is null once the fragment is detached, so the toast relies on the fragment
        // still being attached.
        Toast.makeText(this.fragment.getContext(), error.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
    }
}
