// Stand-in for Tink's HmacParameters.HashType (Tink is not in the build).
package crypto;

public enum HmacHashType {
    SHA1, SHA224, SHA256, SHA384, SHA512
}
