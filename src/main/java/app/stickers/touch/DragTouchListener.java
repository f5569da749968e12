/*
 * Keeps the gesture state in fields between events. Down records the raw finger position, and a
 * second finger records the starting spread, angle, scale and rotation. Moves then either scale
 * and rotate relative to that start, or translate by the change in raw position. Two-finger values
 * come from a copy of the event mapped through the view's matrix, so they are measured outside the
 * view's own scale and rotation. Up tests the raw point against the remove icon's screen
 * rectangle.
 */
package app.stickers.touch;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Moves the touched view with one finger and scales and turns it with two. With a remove area, the
 * area shows while the view is held, and a view let go over the remove icon is taken out of the
 * move layout.
 */
public class DragTouchListener implements View.OnTouchListener {
    public ImageView remove;
    public ConstraintLayout move;
    public LinearLayout removeArea;
    /**
     * Gesture state kept between events. A startDistance of 0 means no pinch is active, and a NaN
     * lastX means the drag must resync.
     */
    public float lastX, lastY, startDistance, startScale, startAngle, startRotation;

    public DragTouchListener(ImageView remove, ConstraintLayout move) {
        this(remove, move, null);
    }

    public DragTouchListener(ImageView remove, ConstraintLayout move, LinearLayout removeArea) {
        this.remove = remove;
        this.move = move;
        this.removeArea = removeArea;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // obtain makes a copy to transform, which leaves the event passed in unchanged. The copy
        // is recycled at the end.
        MotionEvent inParent = MotionEvent.obtain(event);
        inParent.transform(view.getMatrix());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Dragging uses raw screen coordinates, because the view's own coordinates move
                // with the view.
                lastX = event.getRawX();
                lastY = event.getRawY();
                if (removeArea != null) removeArea.setVisibility(View.VISIBLE);
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                startDistance = distance(inParent);
                startAngle = angle(inParent);
                startScale = view.getScaleX();
                startRotation = view.getRotation();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // The finger left on screen may be another one, so moving starts again from it.
                startDistance = 0;
                lastX = Float.NaN;
                break;
            case MotionEvent.ACTION_MOVE:
                // startDistance > 0 also guards the division. For example, fingers 100 px apart at
                // start and 150 px now with startScale 1 give scale 1.5. An angle going from 0 to
                // 30 degrees with startRotation 10 gives rotation 40.
                if (event.getPointerCount() > 1 && startDistance > 0) {
                    float scale = startScale * distance(inParent) / startDistance;
                    view.setScaleX(scale);
                    view.setScaleY(scale);
                    view.setRotation(startRotation + angle(inParent) - startAngle);
                } else if (event.getPointerCount() == 1) {
                    // After a finger lifts, the first one-finger move only records the position,
                    // so the view does not jump to where the remaining finger is.
                    if (!Float.isNaN(lastX)) {
                        view.setTranslationX(view.getTranslationX() + event.getRawX() - lastX);
                        view.setTranslationY(view.getTranslationY() + event.getRawY() - lastY);
                    }
                    lastX = event.getRawX();
                    lastY = event.getRawY();
                }
                break;
            case MotionEvent.ACTION_UP:
                // With no remove area the view is never removed; the two-argument constructor
                // passes null.
                if (removeArea != null) {
                    int[] at = new int[2];
                    remove.getLocationOnScreen(at);
                    // Inclusive bounds, e.g. an icon at (100, 1800) sized 60×60 accepts raw x from
                    // 100 to 160 and y from 1800 to 1860.
                    if (event.getRawX() >= at[0] && event.getRawX() <= at[0] + remove.getWidth()
                            && event.getRawY() >= at[1] && event.getRawY() <= at[1] + remove.getHeight()) {
                        move.removeView(view);
                    }
                    removeArea.setVisibility(View.GONE);
                }
                break;
        }
        inParent.recycle();
        // Returns true for every event, so the rest of the gesture keeps coming to this listener.
        return true;
    }

    public static float distance(MotionEvent event) {
        return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
    }

    /**
     * Degrees of the line from pointer 0 to pointer 1, in the range -180 to 180.
     */
    public static float angle(MotionEvent event) {
        return (float) Math.toDegrees(Math.atan2(event.getY(1) - event.getY(0), event.getX(1) - event.getX(0)));
    }
}
