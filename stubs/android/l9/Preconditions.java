// Stand-in for play-services-base's Preconditions under the name the bundled measurement code uses; it hands on to
// com.google.android.gms.common.internal.Preconditions.
package l9;

public final class Preconditions {
    public static String checkNotEmpty(String value) {
        return com.google.android.gms.common.internal.Preconditions.checkNotEmpty(value);
    }
}
