// Stand-in for an R8-outlined StringBuilder helper of the bundled SDKs.
package strings;

public final class StringBuilders {
    public static StringBuilder append(StringBuilder b, int i, String s, int j, String t) {
        return b.append(i).append(s).append(j).append(t);
    }
}
