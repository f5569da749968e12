// Stand-in for a Google Mobile Ads internal (play-services-ads is not served): builds the ad error for an internal error code.
package ads;

import com.google.android.gms.ads.AdError;

import status.ErrorCode;

public final class ErrorFactory {
    public static AdError create(ErrorCode cause, int code) {
        return new AdError(code, "Internal error " + cause.code, "com.google.android.gms.ads");
    }
}
