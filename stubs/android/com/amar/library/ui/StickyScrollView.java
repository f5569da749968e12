// Stand-in for StickyScrollView (com.amar.library:StickyScrollView, not served): a ScrollView; the app uses
// no sticky header or footer.
package com.amar.library.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class StickyScrollView extends ScrollView {

    public StickyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
