// Stand-in for the Facebook SDK's CrashShieldHandler under the name the bundled Facebook code uses (members a and b
// in CryptoHelpers, isDisabled and handleThrowable in AppUtils); each hands on to CrashShieldHandler.
package t7;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

public final class SafeCall {
    public static boolean b(Object subject) {
        return CrashShieldHandler.isObjectCrashing(subject);
    }

    public static void a(Throwable error, Object subject) {
        CrashShieldHandler.handleThrowable(error, subject);
    }

    public static boolean isDisabled(Object subject) {
        return CrashShieldHandler.isObjectCrashing(subject);
    }

    public static void handleThrowable(Throwable error, Object subject) {
        CrashShieldHandler.handleThrowable(error, subject);
    }
}
