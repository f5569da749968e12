// Stand-in for an R8 helper that landed in package androidx.fragment.app (no AndroidX API): the name of Tink's
// OutputPrefixType for its 1-based index.
package androidx.fragment.app;

public final class n_2 {
    public static String b(int value) {
        switch (value) {
            case 1: return "TINK";
            case 2: return "LEGACY";
            case 3: return "RAW";
            case 4: return "CRUNCHY";
            default: return "null";
        }
    }
}
