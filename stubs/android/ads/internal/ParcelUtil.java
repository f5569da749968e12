// Stand-in for a Google Mobile Ads SDK internal, kept so the decompiled fragments compile.
package ads.internal;

import android.os.IInterface;
import android.os.Parcel;

public final class ParcelUtil {
    public static void writeInterface(Parcel parcel, IInterface value) {
    }
}
