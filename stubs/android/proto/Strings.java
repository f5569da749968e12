// Stand-in for a Firebase datatransport internal, kept so the decompiled fragments compile.
package proto;

public final class Strings {
    public static final Object TRANSFORMER = null;
}
