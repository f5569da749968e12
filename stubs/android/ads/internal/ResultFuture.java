// Stand-in for a shaded Guava internal, kept so the decompiled fragments compile.
package ads.internal;

public interface ResultFuture {
}
