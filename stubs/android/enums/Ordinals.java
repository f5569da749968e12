// Stand-in for R8's enum-to-int helper of Tink's OutputPrefixType (Tink is not in the build): 1-based index.
package enums;

public final class Ordinals {
    public static int of(int value) {
        return value;
    }
}
