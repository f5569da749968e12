// Stand-in for Tink's SecretBytes.copyFrom as CryptoHelpers names it (Tink is not in the build).
package ads.internal;

public final class KeyUtils {
    public static byte[] h(byte[] bytes) {
        return bytes.clone();
    }
}
