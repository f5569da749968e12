/*
 * Handles a tap on a font row: it stores the row's current position as selectedPosition, rebinds
 * every row so only that one is highlighted, and puts the font on searchInput, where
 * TextOverlayClickListener later reads it.
 */
package app.stickers.ui;

import android.view.View;

import app.stickers.fonts.FontItem;

public final class FontSelectListener implements View.OnClickListener {
   public final FontAdapter adapter;
   public final FontAdapter.FontViewHolder holder;
   public final FontItem font;

   public FontSelectListener(FontAdapter adapter, FontAdapter.FontViewHolder holder, FontItem font) {
      this.adapter = adapter;
      this.holder = holder;
      this.font = font;
   }

   @Override
   public final void onClick(View view) {
      // The position is read at tap time, not bind time. If the holder is no longer bound it is
      // NO_POSITION (-1), and then no row matches.
      this.adapter.selectedPosition = this.holder.getAdapterPosition();
      this.adapter.notifyDataSetChanged();
      this.adapter.searchInput.setTypeface(this.font.typeface);
   }
}
