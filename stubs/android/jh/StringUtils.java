// Stand-in for Kotlin's kotlin.text.StringsKt under the name the bundled okio code in CryptoHelpers uses.
package jh;

import kotlin.text.StringsKt;

public final class StringUtils {
    // contains, case-sensitive
    public static boolean u(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, false);
    }
}
