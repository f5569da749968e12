// Stand-in for ironSource LevelPlay's AdapterNativeAdData (not served): a native ad's texts.
package com.ironsource.mediationsdk.ads.nativead;

public class AdapterNativeAdData {
}
