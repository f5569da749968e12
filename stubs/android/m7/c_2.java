// Stand-in for Conceal 1.x's NativeGCMCipherOutputStream (the served Conceal 2.0.2 differs); the native cipher is
// never available here, so it passes nothing through.
package m7;

import com.facebook.crypto.cipher.NativeGCMCipher;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class c_2 extends FilterOutputStream {
    public c_2(OutputStream out, NativeGCMCipher cipher, int tagLength) {
        super(out);
    }

    @Override
    public void write(byte[] buffer, int offset, int count) throws IOException {
        throw new IOException("native crypto is not available");
    }
}
