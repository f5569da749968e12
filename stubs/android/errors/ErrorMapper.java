// Stand-in for a Firebase Auth internal, kept so the decompiled fragments compile.
package errors;

import com.google.android.gms.common.api.Status;

public final class ErrorMapper {
    public static Status toStatus(String message) {
        return null;
    }
}
