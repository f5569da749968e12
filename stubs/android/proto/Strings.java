// Stand-in for an internal type of the Firebase datatransport copy used by ML Kit, kept only so the decompiled fragments compile.
package proto;

public final class Strings {
    public static final Object TRANSFORMER = null;
}
