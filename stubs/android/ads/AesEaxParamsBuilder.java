// Stand-in for Tink's AesEaxParameters.Builder (Tink is not in the build).
package ads;

public class AesEaxParamsBuilder {
    public int keySize;
    public int ivSize;
    public int tagSize;
    public AesEaxVariant variant;

    public AesEaxParams build() {
        return new AesEaxParams(keySize, ivSize, tagSize, variant);
    }
}
