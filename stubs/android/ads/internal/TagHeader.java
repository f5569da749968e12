// Stand-in for an ExoPlayer internal bundled with Google Mobile Ads, kept so the decompiled fragments compile.
package ads.internal;

public final class TagHeader {
    public final int majorVersion;
    public final boolean unsynchronized;
    public final int tagSize;

    public TagHeader(int majorVersion, boolean unsynchronized, int tagSize) {
        this.majorVersion = majorVersion;
        this.unsynchronized = unsynchronized;
        this.tagSize = tagSize;
    }
}
