/*
 * Lists fonts, showing each row's name in its own typeface, and highlights the row whose position
 * equals selectedPosition. A tap on a row goes to FontSelectListener, which moves the selection,
 * rebinds all rows and sets the font on searchInput. A tap on previewText goes to
 * TextOverlayClickListener, which reads searchInput's typeface and mediaType to place the text on
 * the editing screen.
 */
package app.stickers.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.stickers.fonts.FontItem;
import de.pelvolin.whatsapp.stickerpack.R;

import java.util.List;

public final class FontAdapter extends RecyclerView.Adapter {
   public Context context;
   public List<FontItem> fonts;
   public String mediaType;
   public TextView previewText;
   public EditText searchInput;
   /**
    * Starts at 11, so the twelfth font appears selected before any tap. With fewer than twelve
    * fonts, no row is highlighted.
    */
   public int selectedPosition = 11;

   /**
    * The raw List is stored as List<FontItem>, so it must contain only FontItem objects. Otherwise
    * the read in onBindViewHolder throws ClassCastException.
    */
   public FontAdapter(List fonts, Context context, TextView previewText, EditText searchInput, String mediaType) {
      this.fonts = fonts;
      this.context = context;
      this.previewText = previewText;
      this.searchInput = searchInput;
      this.mediaType = mediaType;
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      return new FontAdapter.FontViewHolder(androidx.fragment.app.w0_2.f(parent, R.layout.fonts_layout, parent, false));
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      FontAdapter.FontViewHolder holder = (FontAdapter.FontViewHolder)viewHolder;
      FontItem font = this.fonts.get(position);
      holder.fontNameText.setTypeface(font.typeface);
      holder.fontNameText.setText(font.name);
      Log.d("fonts", font.name);
      holder.fontLayout.setOnClickListener(new FontSelectListener(this, holder, font));
      // Both branches set the background and the text colour, so a recycled row drops the
      // highlight it had before.
      if (this.selectedPosition == position) {
         holder.fontLayout.setBackgroundResource(R.drawable.fontselect_bg);
         holder.fontNameText.setTextColor(Color.parseColor("#000000"));
      } else {
         holder.fontLayout.setBackgroundResource(R.drawable.fontunselect_bg);
         holder.fontNameText.setTextColor(Color.parseColor("#FFFFFF"));
      }

      // Every bind sets a new listener on the same previewText. They all refer to this adapter, so
      // the last one set behaves the same as any earlier one.
      previewText.setOnClickListener(new TextOverlayClickListener(this));
   }

   @Override
   public int getItemCount() {
      return this.fonts.size();
   }

   public static final class FontViewHolder extends RecyclerView.ViewHolder {
      public ConstraintLayout fontLayout;
      public TextView fontNameText;

      public FontViewHolder(View view) {
         super(view);
         this.fontNameText = (TextView)view.findViewById(R.id.tvFonts);
         this.fontLayout = (ConstraintLayout)view.findViewById(R.id.consFonts);
      }
   }
}
