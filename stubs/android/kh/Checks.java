// Stand-in for Kotlin's null and equality checks (kotlin.jvm.internal.Intrinsics) under the name the bundled SDK code
// in CryptoHelpers uses; each hands on to Intrinsics.
package kh;

import kotlin.jvm.internal.Intrinsics;

public final class Checks {
    // checkNotNullExpressionValue
    public static void o(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    // checkNotNullParameter
    public static void p(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    // areEqual
    public static boolean f(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
