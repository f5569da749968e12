// Stand-in for ironSource LevelPlay's IronSourceBannerLayout (com.ironsource.sdk:mediationsdk, not served):
// the banner's view, which stays empty because no ad is ever shown.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.widget.FrameLayout;

public class IronSourceBannerLayout extends FrameLayout {
    public IronSourceBannerLayout(Activity activity, ISBannerSize size) {
        super(activity);
    }
}
