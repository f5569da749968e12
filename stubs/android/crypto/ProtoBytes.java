// Stand-in for protobuf-lite's ByteString (not in the build).
package crypto;

public class ProtoBytes {
    public final byte[] bytes;

    /**
     * Keeps the given array uncopied, unlike ByteString.copyFrom.
     */
    public ProtoBytes(byte[] bytes) {
        this.bytes = bytes;
    }

    public int size() {
        return bytes.length;
    }

    public byte byteAt(int index) {
        return bytes[index];
    }

    public byte[] toByteArray() {
        return bytes.clone();
    }
}
