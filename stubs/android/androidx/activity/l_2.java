// Stand-in for R8-outlined helpers of the bundled SDKs that R8 placed in androidx.activity.l_2 (no AndroidX API),
// kept so the decompiled fragments compile: small map and string builders.
package androidx.activity;

import java.lang.annotation.Annotation;
import java.util.HashMap;
import java.util.Map;

public final class l_2 {
    public static void f(Annotation tag, Map map, Annotation sameTag, Map sameMap) {
    }

    public static Map<String, Object> e(String key, Object value) {
        HashMap<String, Object> map = new HashMap<>();
        map.put(key, value);
        return map;
    }

    public static String d(StringBuilder builder, String a, String b, String c) {
        return builder.append(a).append(b).append(c).toString();
    }
}
