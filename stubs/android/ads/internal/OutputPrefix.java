// Stand-in for Tink's AesCtrHmacAeadParameters.Variant as CryptoHelpers names it (Tink is not in the build).
package ads.internal;

public final class OutputPrefix {
    public static final OutputPrefix b = new OutputPrefix("TINK");
    public static final OutputPrefix c = new OutputPrefix("CRUNCHY");
    public static final OutputPrefix d = new OutputPrefix("NO_PREFIX");
    public final String name;

    private OutputPrefix(String name) {
        this.name = name;
    }
}
