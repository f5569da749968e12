// Stand-in for a Google Mobile Ads internal (play-services-ads is not served): the SDK's logger.
package ads.internal;

import android.util.Log;

public final class f40 {
    public static void zzh(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void zzj(String message) {
        Log.w("Ads", message);
    }
}
