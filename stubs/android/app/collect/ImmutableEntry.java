// Stand-in for a shaded Guava internal, kept so the decompiled fragments compile.
package app.collect;

public final class ImmutableEntry {
    public ImmutableEntry(Object key, Object value) {
    }
}
