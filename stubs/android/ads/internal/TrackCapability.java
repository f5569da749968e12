// Stand-in for an ExoPlayer internal bundled with Google Mobile Ads, kept so the decompiled fragments compile.
package ads.internal;

public abstract class TrackCapability {
    public TrackFormat format;

    public TrackCapability(int rendererIndex, TrackGroupInfo group, int trackIndex) {
    }

    public abstract int getSupportLevel();

    public abstract boolean isCompatibleWith(TrackCapability other);
}
