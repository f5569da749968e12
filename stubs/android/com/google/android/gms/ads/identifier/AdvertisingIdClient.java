// Stand-in for a Google Mobile Ads SDK class (not served), kept so the decompiled fragments compile.
package com.google.android.gms.ads.identifier;

import android.content.Context;

public class AdvertisingIdClient {
    public static void setShouldSkipGmsCoreVersionCheck(boolean skip) {
    }

    /**
     * This stub gives null, unlike Google's client, which returns an Info or throws.
     */
    public static Info getAdvertisingIdInfo(Context context) {
        return null;
    }

    public static final class Info {
        public String getId() {
            return null;
        }

        public boolean isLimitAdTrackingEnabled() {
            return false;
        }
    }
}
