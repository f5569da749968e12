/*
 * Binds each ColorItem to a swatch painted as a left-to-right gradient of its three colour
 * strings. The item at selected gets the selected frame and every other item the unselected one.
 * selected starts at -1, so nothing is framed until a tap. The click listener receives the
 * adapter, the holder and the item, and reaches the shared EditText and selected field through
 * them.
 */
package app.stickers.ui;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import de.pelvolin.whatsapp.stickerpack.R;
import model.ColorItem;

import java.util.List;

/**
 * Colour swatches of the text tool. Tapping one (GradientClickListener) paints the text being typed
 * and moves the highlight to it.
 */
public final class ColorAdapter extends RecyclerView.Adapter<ColorAdapter.ColorViewHolder> {
    public List<ColorItem> colors;
    public EditText editText;
    /**
     * -1 matches no position, so no item is highlighted at first.
     */
    public int selected = -1;

    public ColorAdapter(List<ColorItem> colors, EditText editText) {
        this.colors = colors;
        this.editText = editText;
    }

    @NonNull
    @Override
    public ColorViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ColorViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.colors_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ColorViewHolder holder, int position) {
        ColorItem color = colors.get(position);
        // Color.parseColor throws IllegalArgumentException if any of the three strings is not a
        // colour string it accepts.
        holder.swatch.setBackground(new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                new int[]{Color.parseColor(color.color1), Color.parseColor(color.color2), Color.parseColor(color.color3)}));
        // Set on every bind because holders are recycled; otherwise a reused holder could keep an
        // old highlight.
        holder.colorLayout.setBackgroundResource(selected == position ? R.drawable.fontselect_bg : R.drawable.fontunselect_bg);
        // A new listener on each bind, so it holds this item's colour and this holder.
        holder.swatch.setOnClickListener(new GradientClickListener(this, holder, color));
    }

    @Override
    public int getItemCount() {
        return colors.size();
    }

    public static final class ColorViewHolder extends RecyclerView.ViewHolder {
        public ConstraintLayout colorLayout;
        public View swatch;

        public ColorViewHolder(@NonNull View itemView) {
            super(itemView);
            colorLayout = itemView.findViewById(R.id.consColor);
            swatch = itemView.findViewById(R.id.viewColor);
        }
    }
}
