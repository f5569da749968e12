// Stand-in for an ExoPlayer internal bundled with Google Mobile Ads, kept so the decompiled fragments compile.
package ads.internal;

public final class TrackFormat {
    public String mimeType;
    public int width;
    public int height;
    public int bitrate;
    public float frameRate;
}
