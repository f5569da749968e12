// Stand-in for a shaded Guava internal, kept so the decompiled fragments compile.
package app.collect;

import java.util.List;

public interface ListMultimap {
    List get(Object key);
}
