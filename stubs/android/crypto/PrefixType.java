// Stand-in for Tink's proto OutputPrefixType (Tink is not in the build).
package crypto;

public enum PrefixType {
    UNKNOWN_PREFIX, TINK, LEGACY, RAW, CRUNCHY;

    public int protoNumber() {
        return ordinal();
    }
}
