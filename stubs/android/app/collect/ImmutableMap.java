// Stand-in for a shaded Guava internal, kept so the decompiled fragments compile.
package app.collect;

import java.util.AbstractMap;

public abstract class ImmutableMap extends AbstractMap {
}
