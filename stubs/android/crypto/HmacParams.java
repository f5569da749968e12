// Stand-in for Tink's HmacParameters (Tink is not in the build).
package crypto;

public class HmacParams {
    public final int keySize;
    public final int tagSize;
    public final HmacHashType hashType;
    public final HmacVariant variant;

    public HmacParams(int keySize, int tagSize, HmacHashType hashType, HmacVariant variant) {
        this.keySize = keySize;
        this.tagSize = tagSize;
        this.hashType = hashType;
        this.variant = variant;
    }
}
