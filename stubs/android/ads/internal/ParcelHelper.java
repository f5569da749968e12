// Stand-in for a Google Mobile Ads SDK internal, kept so the decompiled fragments compile.
package ads.internal;

import android.os.Bundle;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelHelper {
    public static void writeInterface(Parcel parcel, IInterface value) {
    }

    public static void writeBundle(Parcel parcel, Bundle bundle) {
    }

    public static Object readTyped(Parcel parcel, Parcelable.Creator creator) {
        return null;
    }

    public static void finishReading(Parcel parcel) {
    }
}
