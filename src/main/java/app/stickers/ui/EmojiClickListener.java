/*
 * Places a tapped emoji on the editing canvas. A new 200 by 200 ImageView gets the drawable shown
 * in the tapped cell, is added to the adapter's ConstraintLayout and is centred by tying all four
 * sides to the parent. The adapter's type and the actual class of its context then decide which
 * activity's remove and move views a DragTouchListener is wired to, and that activity's emoji
 * sheet is hidden.
 */
package app.stickers.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintSet;

import app.stickers.touch.DragTouchListener;

import de.pelvolin.whatsapp.stickerpack.screen.VideoDecoActivity;
import de.pelvolin.whatsapp.stickerpack.videoedit.VideoEditActivity;

public final class EmojiClickListener implements View.OnClickListener {

    public final EmojiAdapter adapter;
    public final EmojiAdapter.EmojiViewHolder holder;

    public EmojiClickListener(EmojiAdapter adapter, EmojiAdapter.EmojiViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        ImageView imageView = new ImageView(adapter.context);

        // The new view shares the Drawable object of the tapped cell rather than decoding the
        // asset again.
        imageView.setImageDrawable(holder.imageView.getDrawable());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(200, 200);
        imageView.setPadding(10, 10, 10, 10);
        imageView.setLayoutParams(params);
        // ConstraintSet addresses views by id, so the new view needs a generated id before any
        // constraint can be set.
        imageView.setId(View.generateViewId());
        // Index 0 puts the view first in child order, which draws it under the other children
        // until bringToFront moves it to the end.
        adapter.layout.addView(imageView, 0);

        ConstraintSet constraintSet = new ConstraintSet();
        // Size is fixed at 200 pixels each way in the constraints as well as in the layout params.
        constraintSet.constrainHeight(imageView.getId(), 200);
        constraintSet.constrainWidth(imageView.getId(), 200);
        // Constraining left with right and top with bottom to the parent centres the view on both
        // axes.
        constraintSet.connect(imageView.getId(), ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT);
        constraintSet.connect(imageView.getId(), ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT);
        constraintSet.connect(imageView.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
        constraintSet.connect(imageView.getId(), ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
        constraintSet.applyTo(adapter.layout);

        // If the type is "Static" but the context is not a VideoDecoActivity, the view stays on
        // the canvas with no touch listener and the sheet stays open.
        if (adapter.type.equals("Static")) {
            if (adapter.context instanceof VideoDecoActivity) {
                VideoDecoActivity context = ((VideoDecoActivity) adapter.context);
                imageView.bringToFront();
                imageView.setOnTouchListener(new DragTouchListener(
                        context.imgRemove,
                        context.consMove,
                        context.linearRemove
                ));

                context.emojiSheet.hide();
            }

        } else {
            // Any type other than "Static" needs a VideoEditActivity context; for any other
            // context nothing beyond placing the view happens.
            if (adapter.context instanceof VideoEditActivity) {
                VideoEditActivity context = ((VideoEditActivity) adapter.context);
                imageView.bringToFront();
                imageView.setOnTouchListener(new DragTouchListener(
                        context.removeImg,
                        context.moveLayout,
                        context.removeLayout
                ));

                context.emojiSheet.hide();
            }
        }
    }
}
