/*
 * Declares the abstract action bar contract (display options, home-as-up, window title and options
 * refresh) and carries two nested helpers: an info holder with title, icon, text, custom view and
 * an action hook, and layout params that add a gravity field to margin params. The params
 * constructors differ only in where gravity comes from: an explicit value, a fixed default, a
 * styled attribute, zero, or another instance.
 */
package app.compat;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public abstract class ActionBar {
    public abstract int getDisplayOptions();

    public abstract void setHomeAsUp(boolean enabled);

    public abstract void setWindowTitle(CharSequence charSequence);

    public abstract void invalidateOptions();

    @Deprecated
    public static abstract class ActionBarInfo {
        public abstract CharSequence getTitle();

        public abstract View getCustomView();

        public abstract Drawable getIcon();

        public abstract CharSequence getText();

        public abstract void performAction();
    }

    public interface ActionCallback {
        void onAction();
    }

    public static class GravityLayoutParams extends ViewGroup.MarginLayoutParams {
        public int gravity;

        /**
         * Uses width -2 and height -1 with the given gravity.
         */
        public GravityLayoutParams(int i) {
            this(-2, -1, i);
        }

        public GravityLayoutParams(int width, int height) {
            super(width, height);
            this.gravity = 8388627;
        }

        public GravityLayoutParams(int width, int height, int gravity) {
            super(width, height);
            this.gravity = gravity;
        }

        public GravityLayoutParams(Context c, AttributeSet attributeSet) {
            super(c, attributeSet);
            int gravity;

            // Gravity starts at 0, so an attribute set that lacks index 0 leaves it at 0.
            this.gravity = gravity = 0;
            TypedArray obtainStyledAttributes = c.obtainStyledAttributes(attributeSet, androidx.appcompat.R.styleable.ActionBarLayout);
            this.gravity = obtainStyledAttributes.getInt(0, gravity);
            // The TypedArray is recycled as soon as the single value is read and is not touched
            // afterwards.
            obtainStyledAttributes.recycle();
        }

        /**
         * Plain layout params carry no gravity field, so gravity is set to 0.
         */
        public GravityLayoutParams(ViewGroup.LayoutParams layoutParams) {
            super(layoutParams);
            int i = 0;
            this.gravity = i;
        }

        public GravityLayoutParams(GravityLayoutParams source) {
            super(source);
            this.gravity = 0;
            // Gravity is copied from the source instance, replacing the 0 set just above.
            this.gravity = source.gravity;
        }
    }

}
