// Stand-in for an R8-outlined string helper of the bundled SDKs that R8 placed in package android.support.v4.media.
package android.support.v4.media;

public final class b_2 {
    public static String e(String text, int value) {
        return text + value;
    }
}
