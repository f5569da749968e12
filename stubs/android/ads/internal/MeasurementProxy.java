// Stand-in for a Firebase Analytics (measurement) internal, kept so the decompiled fragments compile.
package ads.internal;

import android.os.Bundle;
import com.google.android.gms.dynamic.IObjectWrapper;

public abstract class MeasurementProxy {
    public abstract void logAnalyticsEvent(String name, Bundle params);

    public abstract void setConsent(Bundle consent);

    public abstract void logScreenName(String name);

    public abstract void setCurrentScreen(IObjectWrapper activity, String screenName, String screenClass);

    public abstract void setUserId(String userId);

    public abstract String getAppId();

    public abstract String getAppInstanceId();

    public abstract String getCurrentScreenClass();

    public abstract String getCurrentScreenName();

    public abstract String getGmpAppId();

    public abstract long getCurrentTimeMillis();
}
