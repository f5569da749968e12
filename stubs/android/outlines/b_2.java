// Stand-in for an R8-outlined string helper of the bundled SDKs (R8 put it in android.support.v4.media.b_2, a name
// app code uses too; kept under this name apart from other branches' copies).
package outlines;

public final class b_2 {
    public static String e(String text, int value) {
        return text + value;
    }
}
