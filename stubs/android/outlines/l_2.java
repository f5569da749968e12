// Stand-in for R8-outlined helpers of the bundled SDKs (R8 put them in androidx.activity.l_2, which is no AndroidX
// API; kept under this name apart from other branches' copies): small map and string builders.
package outlines;

import java.util.HashMap;
import java.util.Map;

public final class l_2 {
    public static Map<String, Object> e(String key, Object value) {
        HashMap<String, Object> map = new HashMap<>();
        map.put(key, value);
        return map;
    }

    public static String d(StringBuilder builder, String a, String b, String c) {
        return builder.append(a).append(b).append(c).toString();
    }
}
