// Stand-in for Conceal 1.x's NativeGCMCipherInputStream (the served Conceal 2.0.2 differs); the native cipher is
// never available here, so it passes nothing through.
package m7;

import com.facebook.crypto.cipher.NativeGCMCipher;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class b_2 extends FilterInputStream {
    public b_2(InputStream in, NativeGCMCipher cipher, int tagLength) {
        super(in);
    }

    @Override
    public int read(byte[] buffer, int offset, int count) throws IOException {
        throw new IOException("native crypto is not available");
    }
}
