// Stand-in for a shaded Guava internal, kept so the decompiled fragments compile.
package app.collect;

public interface KeyedMap {
}
