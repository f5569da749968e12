// Stand-in for R8's enum-to-int helper of Tink's OutputPrefixType (Tink is not in the build): 1-based index.
package t;

public final class OutputPrefixUtil {
    public static int c(int value) {
        return value;
    }
}
