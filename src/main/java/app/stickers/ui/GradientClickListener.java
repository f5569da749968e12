/*
 * Applies a three-colour horizontal gradient to the adapter's text field when a colour row is
 * tapped, and records that row as the adapter's selection.
 */
package app.stickers.ui;

import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.view.View;

import model.ColorItem;

public final class GradientClickListener implements View.OnClickListener {
    public final ColorAdapter owner;
    public final ColorAdapter.ColorViewHolder item;
    public final ColorItem colors;

    @Override
    public final void onClick(View view) {
        // The row's current adapter position becomes selected, and notifyDataSetChanged then
        // rebinds every row.
        owner.selected = item.getAdapterPosition();
        owner.notifyDataSetChanged();
        // Runs from x=0 to the field's current width with the colours spaced evenly because
        // positions is null; at a width of 300 they sit at 0, 150 and 300, and CLAMP extends the
        // end colours past the edges. Color.parseColor throws IllegalArgumentException on an
        // unrecognised string.
        owner.editText.getPaint().setShader(new LinearGradient(0.0f, 0.0f, owner.editText.getWidth(), 0.0f, new int[]{Color.parseColor(colors.color1), Color.parseColor(colors.color2), Color.parseColor(colors.color3)}, null, Shader.TileMode.CLAMP));
        // Setting the same text again makes the view redraw with the new shader; the next line
        // puts the cursor back at the end.
        owner.editText.setText(owner.editText.getText().toString());
        owner.editText.setSelection(owner.editText.getText().length());
    }

    public GradientClickListener(ColorAdapter colorAdapter,ColorAdapter.ColorViewHolder viewHolder, ColorItem colorItem) {
        this.owner = colorAdapter;
        this.item = viewHolder;
        this.colors = colorItem;
    }
}
