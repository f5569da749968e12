// Stand-in for Tink's HmacParameters.Variant (Tink is not in the build).
package crypto;

public enum HmacVariant {
    TINK, CRUNCHY, LEGACY, NO_PREFIX
}
