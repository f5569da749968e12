// Stand-in for an ExoPlayer internal bundled with Google Mobile Ads, kept so the decompiled fragments compile.
package ads.internal;

public abstract class MediaSourceBase {
    public final Listeners sourceEventListeners = new Listeners();
    public final Listeners drmEventListeners = new Listeners();

    public abstract Manifest getMediaItem();

    public abstract void prepareSourceInternal(TransferListener transferListener);

    public abstract void maybeThrowSourceInfoRefreshError();

    public abstract void releaseSourceInternal();

    public abstract Period createPeriod(MediaPeriodId id, Allocator2 allocator, long startTimeUs);

    public abstract void releasePeriod(Period period);

    public final void assertPrepared() {
    }

    /**
     * Empty here; ExoPlayer's base media source stores the timeline and notifies its callers.
     */
    public final void publishTimeline(Timeline timeline) {
    }

    public static final class Listeners {
        public Object listeners;
    }
}
