// Stand-in for an ExoPlayer internal bundled with Google Mobile Ads, kept so the decompiled fragments compile.
package ads.internal;

public interface Renderer {
    void seekTo(long positionUs);

    boolean advanceTo(long positionUs);

    long getMinBufferedTime();

    long getMinNextTime();

    boolean hasPending();
}
