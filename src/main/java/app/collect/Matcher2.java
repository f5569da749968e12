/*
 * Declares a two-argument accepts test, plus getters for a map and a set of keys.
 */
package app.collect;

import java.util.Map;
import java.util.Set;

public interface Matcher2 {
    boolean accepts(Object varArgA, Object varArgB);

    Map getMap();

    Set getKeys();
}
