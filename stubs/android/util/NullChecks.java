// Stand-in for a Google Mobile Ads SDK internal, kept so the decompiled fragments compile.
package util;

public final class NullChecks {
    public static void checkNotNull(Object value) {
    }
}
