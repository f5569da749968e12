// Stand-in for Tink's AesEaxParameters (Tink is not in the build).
package ads;

public class AesEaxParams {
    public final int keySize;
    public final int ivSize;
    public final int tagSize;
    public final AesEaxVariant variant;

    public AesEaxParams(int keySize, int ivSize, int tagSize, AesEaxVariant variant) {
        this.keySize = keySize;
        this.ivSize = ivSize;
        this.tagSize = tagSize;
        this.variant = variant;
    }
}
