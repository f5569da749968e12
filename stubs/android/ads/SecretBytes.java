// Stand-in for Tink's SecretBytes (Tink is not in the build): a private copy of key bytes.
package ads;

public final class SecretBytes {
    private final byte[] bytes;

    private SecretBytes(byte[] bytes) {
        this.bytes = bytes;
    }

    public static SecretBytes copyFrom(byte[] bytes) {
        return new SecretBytes(bytes.clone());
    }
}
