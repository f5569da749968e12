// Stand-in for Tink's AesCtrHmacAeadKey (Tink is not in the build): parameters, both keys and id requirement.
package h7;

public class CryptoKey {
    public final Object parameters;
    public final byte[] aesKey;
    public final byte[] hmacKey;
    public final Integer idRequirement;

    /**
     * No key-size checks here, unlike Tink, which rejects mismatches.
     */
    public CryptoKey(Object parameters, byte[] aesKey, byte[] hmacKey, Integer idRequirement) {
        this.parameters = parameters;
        this.aesKey = aesKey;
        this.hmacKey = hmacKey;
        this.idRequirement = idRequirement;
    }
}
