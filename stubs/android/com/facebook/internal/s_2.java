// Stand-in for the Facebook SDK's FetchedAppSettingsManager under the name the bundled Facebook code in AppUtils uses
// (its instance as a, queryAppSettings as f); f hands on to it.
package com.facebook.internal;

public final class s_2 {
    public static final s_2 a = new s_2();

    public static q_2 f(String applicationId, boolean forceRequery) {
        FetchedAppSettings settings = FetchedAppSettingsManager.queryAppSettings(applicationId, forceRequery);
        return settings == null ? null : new q_2(settings);
    }
}
