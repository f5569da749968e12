// Stand-in for an R8-merged helper class, kept so the decompiled fragments compile.
package androidx.appcompat.widget;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class a_2 {
    public static String e(String prefix, String value, String suffix) {
        return prefix + value + suffix;
    }

    public static Map i(Map map) {
        return Collections.unmodifiableMap(new HashMap(map));
    }
}
