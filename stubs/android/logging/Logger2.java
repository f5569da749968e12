// Stand-in for a debug logger of the bundled Facebook SDK code (a message and the object it is about), and for the
// Kotlin null and equality checks (kotlin.jvm.internal.Intrinsics) that the bundled ironSource code calls under this
// name; the checks hand on to Intrinsics.
package logging;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

public final class Logger2 {
    public static void warn(String message, Object subject) {
        Log.w("Logger2", message + subject);
    }

    public static void checkParameterNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNull(Object value, String name) {
        Intrinsics.checkNotNull(value, name);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
