// Stand-in for an R8-merged helper class, kept so the decompiled fragments compile.
package androidx.activity;

import java.lang.annotation.Annotation;
import java.util.Map;

public final class l_2 {
    public static void f(Annotation tag, Map map, Annotation sameTag, Map sameMap) {
    }
}
