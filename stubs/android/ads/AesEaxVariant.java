// Stand-in for Tink's AesEaxParameters.Variant (Tink is not in the build).
package ads;

public enum AesEaxVariant {
    TINK, CRUNCHY, NO_PREFIX
}
