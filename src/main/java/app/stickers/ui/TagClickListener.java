/*
 * Starts a new GIF search on a TanorGifFragment from a tapped category tag. Tags with an empty
 * search term are ignored. For any other term the fragment's stored call is cancelled, its gif
 * list cleared and a load started. The term is then put in the search box, the header hidden and
 * the adapter rebuilt.
 */
package app.stickers.ui;

import android.view.View;

import de.pelvolin.whatsapp.stickerpack.tanorcategory.Tag;

import app.sticker.ui.TanorGifFragment;

import java.util.Objects;

public final class TagClickListener implements View.OnClickListener {
    public final TagSearchAdapter adapter;
    public final Tag response;

    @Override
    public final void onClick(View view) {
        TanorGifFragment tanorGifFragment = this.adapter.fragment;
        String title = this.response.getSearchterm();
        // Throws if the adapter has no fragment; the search term has already been read by then.
        Objects.requireNonNull(tanorGifFragment);
        if (!title.equals("")) {
            // The null check lets this run when the fragment has no stored call.
            if (tanorGifFragment.call != null) {
                tanorGifFragment.call.cancel();
            }
            // Emptied before loadGifs and initGifAdapter run, in that order.
            tanorGifFragment.gifs.clear();
            tanorGifFragment.loadGifs(title);
            tanorGifFragment.etTanorSearch.setText(title);
            tanorGifFragment.headerLayout.setVisibility(View.GONE);
            tanorGifFragment.initGifAdapter();
            // Puts the cursor after the inserted term, since setText does not leave it there.
            tanorGifFragment.etTanorSearch.setSelection(tanorGifFragment.etTanorSearch.getText().length());
            tanorGifFragment.requireActivity().getWindow().setSoftInputMode(3);
        }
    }

    public TagClickListener(TagSearchAdapter adapter, Tag response) {
        this.adapter = adapter;
        this.response = response;
    }
}
