// Stand-in for the bundled metadata-extractor's SequentialByteArrayReader: a BoxReader over a byte array.
package reader;

import java.io.EOFException;
import java.io.IOException;

public class BoxByteReader extends BoxReader {
    public final byte[] bytes;

    public BoxByteReader(byte[] bytes, int offset) {
        this.bytes = bytes;
        this.position = offset;
    }

    @Override
    public byte[] readBytes(int count) throws IOException {
        if (position + count > bytes.length) {
            throw new EOFException("End of data reached.");
        }
        byte[] out = new byte[count];
        System.arraycopy(bytes, (int) position, out, 0, count);
        position += count;
        return out;
    }
}
