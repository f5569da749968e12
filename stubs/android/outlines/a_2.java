// Stand-in for R8-outlined string helpers of the bundled SDKs (R8 put them in androidx.appcompat.widget.a_2,
// which is no AndroidX API; kept under this name apart from other branches' copies).
package outlines;

public final class a_2 {
    public static String e(String a, String b, String c) {
        return a + b + c;
    }
}
