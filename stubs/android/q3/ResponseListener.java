// Stand-in for a Google Mobile Ads interface CryptoHelpers implements (not served): gives a client-side object.
package q3;

import com.google.android.gms.ads.internal.client.zzdq;

public interface ResponseListener {
    zzdq zza();
}
