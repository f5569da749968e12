// Stand-in for TemplateView of Google's native ad templates (com.google.android.ads.nativetemplates, not
// served): the frame a native ad is shown in; no ad is ever shown, so it stays empty.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TemplateView extends FrameLayout {
    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
