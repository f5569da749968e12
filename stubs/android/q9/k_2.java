// Stand-in for a Firebase Auth string helper (not served): empty text becomes null.
package q9;

public final class k_2 {
    public static String a(String value) {
        return value == null || value.isEmpty() ? null : value;
    }
}
