/*
 * When a tag is tapped, this runs a GIF search for the tag's search term on the hosting
 * GifSearchFragment and shows that term in the fragment's search box. An empty term does nothing.
 */
package app.stickers.ui;

import android.view.View;
import android.widget.EditText;

import de.pelvolin.whatsapp.stickerpack.tanorcategory.Tag;
import de.pelvolin.whatsapp.stickerpack.tanorclasses.Root;

import app.sticker.ui.GifSearchFragment;

import java.util.Objects;

public final class SearchTagClickListener implements View.OnClickListener {
   public final TagAdapter host;
   public final Tag tag;

   public SearchTagClickListener(TagAdapter host, Tag tag) {
      this.host = host;
      this.tag = tag;
   }

   @Override
   public final void onClick(View view) {
      GifSearchFragment fragment = this.host.callback;
      String searchTerm = this.tag.getSearchterm();
      Objects.requireNonNull(fragment);
      if (!searchTerm.equals("")) {
         // A pending request from an earlier search is cancelled before the list is cleared and
         // the new search starts, so the two requests do not run side by side.
         retrofit2.Call<Root> gifCall = fragment.gifCall;
         if (gifCall != null) {
            gifCall.cancel();
         }

         fragment.gifs.clear();
         fragment.loadGifs(searchTerm);
         fragment.searchInput.setText(searchTerm);
         fragment.emptyLayout.setVisibility(View.GONE);
         fragment.setupGridAdapter();
         EditText searchInput = fragment.searchInput;
         // Puts the cursor after the text that was just filled in.
         searchInput.setSelection(searchInput.getText().length());
         // 3 is SOFT_INPUT_STATE_ALWAYS_HIDDEN, which keeps the soft keyboard closed.
         fragment.requireActivity().getWindow().setSoftInputMode(3);
      }

   }
}
