// Stand-in for Tink's AesCtrHmacAeadParameters (Tink is not in the build).
package ads.internal;

/**
 * Stores the sizes unchecked; Tink's builder rejects invalid key and tag sizes.
 */
public class KeyParams {
    public final int aesKeySize;
    public final int hmacKeySize;
    public final int tagSize;
    public final HashType hashType;
    public final OutputPrefix variant;

    public KeyParams(int aesKeySize, int hmacKeySize, int tagSize, HashType hashType, OutputPrefix variant) {
        this.aesKeySize = aesKeySize;
        this.hmacKeySize = hmacKeySize;
        this.tagSize = tagSize;
        this.hashType = hashType;
        this.variant = variant;
    }
}
