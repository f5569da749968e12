// Stand-in for R8-outlined StringBuilder helpers that R8 placed in package android.support.v4.media.
package android.support.v4.media;

public final class a_2 {
    public static StringBuilder g(StringBuilder b, String s, String t, String u, String v) {
        return b.append(s).append(t).append(u).append(v);
    }
}
