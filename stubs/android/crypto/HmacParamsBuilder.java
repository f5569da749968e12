// Stand-in for Tink's HmacParameters.Builder (Tink is not in the build).
package crypto;

public class HmacParamsBuilder {
    public int keySize;
    public int tagSize;
    public HmacHashType hashType;
    public HmacVariant variant;

    public HmacParams build() {
        return new HmacParams(keySize, tagSize, hashType, variant);
    }
}
