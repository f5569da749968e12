// Stand-in for the bundled metadata-extractor's SequentialReader: big-endian reads that track the position.
package reader;

import java.io.IOException;

/**
 * Always big-endian here, while metadata-extractor's SequentialReader can switch to little-endian.
 */
public abstract class BoxReader {
    public long position;

    public abstract byte[] readBytes(int count) throws IOException;

    public long readUInt32() throws IOException {
        byte[] b = readBytes(4);
        return ((b[0] & 255L) << 24) | ((b[1] & 255L) << 16) | ((b[2] & 255L) << 8) | (b[3] & 255L);
    }

    public long readLong64() throws IOException {
        return (readUInt32() << 32) | readUInt32();
    }

    public String readString(int count) throws IOException {
        return new String(readBytes(count), "ISO-8859-1");
    }

    public void skip(long count) throws IOException {
        readBytes((int) count);
    }
}
