// Stand-in for a growable byte buffer of a bundled library (not served): bytes, used length and their charset.
package buffers;

public class ByteBuffer {
    public byte[] buffer;
    public int length;
    public String encoding = "UTF-8";

    public ByteBuffer(int capacity) {
        buffer = new byte[Math.max(capacity, 1)];
    }

    public String getEncoding() {
        return encoding;
    }

    public void ensureCapacity(int capacity) {
        if (capacity > buffer.length) {
            buffer = java.util.Arrays.copyOf(buffer, Math.max(capacity, buffer.length * 2));
        }
    }

    public void append(byte[] bytes) {
        ensureCapacity(length + bytes.length);
        System.arraycopy(bytes, 0, buffer, length, bytes.length);
        length += bytes.length;
    }
}
