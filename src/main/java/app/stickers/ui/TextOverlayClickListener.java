/*
 * When previewText is tapped, this adds the typed text as a new draggable TextView on the editing
 * screen that hosts the font list. If mediaType is "Static" the target is VideoDecoActivity; any
 * other value targets VideoEditActivity. If the adapter's context is not that activity, nothing
 * happens. The new view takes its typeface from the adapter's searchInput, which
 * FontSelectListener sets, and the paint shader from the activity's input field. It is centred in
 * the move layout with a ConstraintSet. Then the input is cleared and the option panels are
 * switched.
 */
package app.stickers.ui;

import android.content.Context;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintSet;

import app.stickers.touch.DragTouchListener;
import de.pelvolin.whatsapp.stickerpack.screen.VideoDecoActivity;
import de.pelvolin.whatsapp.stickerpack.videoedit.VideoEditActivity;

public final class TextOverlayClickListener implements View.OnClickListener {
   public final FontAdapter adapter;

   public TextOverlayClickListener(FontAdapter adapter) {
      this.adapter = adapter;
   }

   @Override
   public final void onClick(View view) {
      // The comparison is exact and case-sensitive, so any other spelling takes the video-edit
      // branch.
      if (this.adapter.mediaType.equals("Static")) {
         FontAdapter fontAdapter = this.adapter;
         Context context = fontAdapter.context;
         if (context instanceof VideoDecoActivity) {
            VideoDecoActivity activity = (VideoDecoActivity)context;
            Typeface typeface = fontAdapter.searchInput.getTypeface();
            // Copying the input's shader carries any shader-based fill over to the new text. It is
            // null when the input has none, and setting null clears it.
            Shader shader = activity.editText.getPaint().getShader();
            TextView textView = new TextView(activity);
            textView.setText(activity.editText.getText().toString());
            // -16777216 is 0xFF000000, opaque black.
            textView.setTextColor(-16777216);
            textView.setTypeface(typeface);
            // setTextSize(float) uses scaled pixels (sp).
            textView.setTextSize(25.0F);
            textView.getPaint().setShader(shader);
            // -2 is WRAP_CONTENT for both width and height.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-2, -2);
            textView.setPadding(10, 10, 10, 10);
            textView.setLayoutParams(params);
            // ConstraintSet addresses views by id, so a view without a generated id could not be
            // constrained.
            textView.setId(View.generateViewId());
            // Index 0 places the view first in child order, and bringToFront at the end then moves
            // it to the top.
            activity.consMove.addView(textView, 0);
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.constrainHeight(textView.getId(), -2);
            constraintSet.constrainWidth(textView.getId(), -2);
            // Sides 1 to 4 are LEFT, RIGHT, TOP and BOTTOM. Tying each side to the same side of
            // the parent centres the text horizontally and vertically.
            constraintSet.connect(textView.getId(), 1, ConstraintSet.PARENT_ID, 1);
            constraintSet.connect(textView.getId(), 2, ConstraintSet.PARENT_ID, 2);
            constraintSet.connect(textView.getId(), 3, ConstraintSet.PARENT_ID, 3);
            constraintSet.connect(textView.getId(), 4, ConstraintSet.PARENT_ID, 4);
            constraintSet.applyTo(activity.consMove);
            activity.linearOption.setVisibility(View.VISIBLE);
            activity.consNextScreen.setVisibility(View.VISIBLE);
            activity.cosAnimText.setVisibility(View.GONE);
            // The input is cleared only after its text has been copied, so it is empty for the
            // next entry.
            activity.editText.setText("");
            textView.setOnTouchListener(new DragTouchListener(activity.imgRemove, activity.consMove, activity.linearRemove));
            // Without this call, the text inserted at index 0 would draw beneath the layout's
            // other children.
            textView.bringToFront();
         }
      } else {
         // This branch repeats the static steps using VideoEditActivity's finalText, moveLayout,
         // panels and remove views.
         FontAdapter fontAdapter = this.adapter;
         Context context = fontAdapter.context;
         if (context instanceof VideoEditActivity) {
            VideoEditActivity activity = (VideoEditActivity)context;
            Typeface typeface = fontAdapter.searchInput.getTypeface();
            Shader shader = activity.finalText.getPaint().getShader();
            TextView textView = new TextView(activity);
            textView.setText(activity.finalText.getText().toString());
            textView.setTextColor(-16777216);
            textView.setTypeface(typeface);
            textView.setTextSize(25.0F);
            textView.getPaint().setShader(shader);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-2, -2);
            textView.setPadding(10, 10, 10, 10);
            textView.setLayoutParams(params);
            textView.setId(View.generateViewId());
            activity.moveLayout.addView(textView, 0);
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.constrainHeight(textView.getId(), -2);
            constraintSet.constrainWidth(textView.getId(), -2);
            constraintSet.connect(textView.getId(), 1, ConstraintSet.PARENT_ID, 1);
            constraintSet.connect(textView.getId(), 2, ConstraintSet.PARENT_ID, 2);
            constraintSet.connect(textView.getId(), 3, ConstraintSet.PARENT_ID, 3);
            constraintSet.connect(textView.getId(), 4, ConstraintSet.PARENT_ID, 4);
            constraintSet.applyTo(activity.moveLayout);
            activity.mainOption.setVisibility(View.VISIBLE);
            activity.linText.setVisibility(View.VISIBLE);
            activity.animTextLayout.setVisibility(View.GONE);
            activity.finalText.setText("");
            textView.setOnTouchListener(new DragTouchListener(activity.removeImg, activity.moveLayout, activity.removeLayout));
            textView.bringToFront();
         }
      }
   }
}
