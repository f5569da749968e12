// Stand-in for ironSource LevelPlay's AdapterNativeAdViewBinder (not served): binds a native ad to views.
package com.ironsource.mediationsdk.adunit.adapter.internal.nativead;

public class AdapterNativeAdViewBinder {
}
