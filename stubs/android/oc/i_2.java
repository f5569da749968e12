// Stand-in for a Firebase Auth internal (not served): the Status for an error message.
package oc;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

public final class i_2 {
    public static Status a(String message) {
        return new Status(CommonStatusCodes.INTERNAL_ERROR, message);
    }
}
