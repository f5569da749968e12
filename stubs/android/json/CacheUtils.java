// Stand-in for a Firebase datatransport internal, kept so the decompiled fragments compile.
package json;

public final class CacheUtils {
    public static final Object TRANSFORMER = null;
}
