// Stand-in for an ExoPlayer internal bundled with Google Mobile Ads, kept so the decompiled fragments compile.
package ads.internal;

/**
 * Nothing is stored or read here: data stays null and every read gives 0, unlike ExoPlayer's
 * ParsableByteArray.
 */
public final class ByteReader {
    public byte[] data;
    public int position;
    public int limit;

    public ByteReader(int limit) {
    }

    public ByteReader(byte[] data, int limit) {
    }

    public void reset(int limit) {
    }

    public void setPosition(int position) {
    }

    public void skipBytes(int count) {
    }

    public int readUnsignedByte() {
        return 0;
    }

    public int readUnsignedInt24() {
        return 0;
    }

    public int readInt() {
        return 0;
    }

    public int readSynchSafeInt() {
        return 0;
    }
}
