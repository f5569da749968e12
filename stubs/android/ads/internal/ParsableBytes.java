// Stand-in for ExoPlayer's ParsableByteArray (not served): big-endian reads between position b and limit c.
package ads.internal;

public class ParsableBytes {
    public byte[] a;
    public int b;
    public int c;

    public ParsableBytes(byte[] data) {
        this.a = data;
        this.c = data.length;
    }

    /**
     * Sets the position without a range check, unlike ExoPlayer, which throws.
     */
    public void f(int position) {
        b = position;
    }

    public int m() {
        return a[b++] & 255;
    }

    public int h() {
        return (m() << 24) | (m() << 16) | (m() << 8) | m();
    }

    public void b(byte[] out, int offset, int length) {
        System.arraycopy(a, b, out, offset, length);
        b += length;
    }
}
