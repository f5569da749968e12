// Stand-in for ironSource LevelPlay's AdInfo (com.ironsource.sdk:mediationsdk, not served): details of an
// ad; the app reads none of them.
package com.ironsource.mediationsdk.adunit.adapter.utility;

public class AdInfo {
}
