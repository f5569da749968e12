// Stand-in for ironSource LevelPlay's ISBannerSize (com.ironsource.sdk:mediationsdk, not served): a banner
// size.
package com.ironsource.mediationsdk;

public class ISBannerSize {
    public static final ISBannerSize BANNER = new ISBannerSize(320, 50);

    private final int width, height;

    public ISBannerSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
