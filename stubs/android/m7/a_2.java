// Stand-in for Conceal 1.x's fixed-size output buffer (the served Conceal 2.0.2 differs).
package m7;

import java.io.ByteArrayOutputStream;

public class a_2 extends ByteArrayOutputStream {
    public a_2(int size) {
        super(Math.max(size, 0));
    }

    public byte[] a() {
        return toByteArray();
    }
}
