/*
 * Serves a single URI progressively. The constructor captures the manifest's URI, the data-source
 * and extractor setup and the flags. createPeriod builds a PeriodImpl over a data source from
 * allocator, and releasePeriod tears one down. Timeline state lives in the time and seek fields:
 * updateSourceInfo changes it only when a value differs, then refreshSourceInfo republishes a
 * StaticTimeline. That timeline is wrapped as PendingTimeline until the first update.
 * prepareSourceInternal needs a thread with a Looper and publishes the first timeline.
 */
package ads.internal;

import android.net.Uri;
import android.os.Looper;

import java.util.Objects;

public final class ProgressiveMediaSource extends MediaSourceBase {
    public final Allocator allocator;
    public final DataSourceFactory dataSourceFactory;
    public final DrmProvider drmProvider;
    public final o4.EventDispatcher eventDispatcher;
    public final Manifest mediaItem;
    public final UriSpec uriHolder;
    public final int flags;
    public long timeUs;
    public boolean timelinePending;
    public boolean seekDiscontinuity;
    public boolean seekPositionIsTimestamp;
    public TransferListener transferListener;

    public ProgressiveMediaSource(Manifest manifest, Allocator allocator, DataSourceFactory dataSourceFactory, o4.EventDispatcher eventDispatcher, int flags) {
        // The DRM provider is fixed to DrmProvider.DEFAULT; no constructor argument selects it.
        o4.EventDispatcher defaultDrm = DrmProvider.DEFAULT;
        UriSpec uriSpec = manifest.uriSpec;
        // A manifest without a uriSpec fails here with NullPointerException before any field is
        // assigned.
        Objects.requireNonNull(uriSpec);
        this.uriHolder = uriSpec;
        this.mediaItem = manifest;
        this.allocator = allocator;
        this.dataSourceFactory = dataSourceFactory;
        this.drmProvider = defaultDrm;
        this.eventDispatcher = eventDispatcher;
        this.flags = flags;
        // timelinePending stays true until the first updateSourceInfo call, so early timelines are
        // published as PendingTimeline.
        this.timelinePending = true;
        // -9223372036854775807L (Long.MIN_VALUE + 1) marks an unset time; updateSourceInfo treats
        // the same value as "keep the stored time".
        this.timeUs = -9223372036854775807L;
    }

    @Override
    public final Manifest getMediaItem() {
        return this.mediaItem;
    }

    @Override
    public final void prepareSourceInternal(TransferListener transferListener) {
        this.transferListener = transferListener;
        // Throws NullPointerException when called on a thread without a Looper.
        Objects.requireNonNull(Looper.myLooper());
        assertPrepared();
        // Publishes the initial timeline, wrapped as PendingTimeline while timelinePending is
        // still true.
        refreshSourceInfo();
    }

    @Override
    public final void maybeThrowSourceInfoRefreshError() {
    }

    @Override
    public final void releaseSourceInternal() {
    }

    @Override
    public final Period createPeriod(MediaPeriodId mediaPeriodId, Allocator2 allocator, long startTimeUs) {
        DataSource dataSource = this.allocator.createDataSource();
        TransferListener transferListener = this.transferListener;
        // The listener is null before prepareSourceInternal, and then the data source gets none.
        if (transferListener != null) {
            dataSource.addTransferListener(transferListener);
        }
        Uri uri = this.uriHolder.uri;
        DataSourceFactory dataSourceFactory = this.dataSourceFactory;
        assertPrepared();
        ExtractorSource extractorSource = (ExtractorSource) dataSourceFactory.extractorSource;
        // Each period gets its own source and DRM event dispatchers bound to mediaPeriodId, built
        // over the base class's listener lists, and receives this source as a back-reference.
        PeriodImpl periodImpl = new PeriodImpl(uri, dataSource, new ExtractorWrapper(extractorSource), this.drmProvider, new SourceEventDispatcher(sourceEventListeners.listeners, mediaPeriodId), new DrmEventDispatcher(drmEventListeners.listeners, mediaPeriodId), this, allocator, this.flags);
        return periodImpl;
    }

    @Override
    public final void releasePeriod(Period period) {
        PeriodImpl periodImpl = (PeriodImpl) period;
        // Track queues are reset only if the period was prepared, and any held session and its
        // data are cleared with them.
        if (periodImpl.prepared) {
            for (TrackQueue queue : periodImpl.queues) {
                queue.reset();
                if (queue.session != null) {
                    queue.session = null;
                    queue.sessionData = null;
                }
            }
        }
        Loader loader = periodImpl.loader;
        LoadTask currentTask = loader.currentTask;
        // Cancels the in-flight load, if any, before the executor is shut down.
        if (currentTask != null) {
            currentTask.cancel(true);
        }
        // The DispatchRunnable of kind 9 is queued just before shutdown, so the executor still
        // accepts it.
        loader.executor.execute(new DispatchRunnable(periodImpl, 9));
        loader.executor.shutdown();
        // Clearing queued messages and the callback keeps anything from reaching the caller after
        // release.
        periodImpl.handler.removeCallbacksAndMessages(null);
        periodImpl.callback = null;
        periodImpl.released = true;
    }

    public final void updateSourceInfo(long startTimeUs, boolean seekDiscontinuity, boolean seekPositionIsTimestamp) {

        // An unset start time keeps the stored time, so only the seek flags can change.
        if (startTimeUs == -9223372036854775807L) {
            startTimeUs = this.timeUs;
        }
        // Republishes only on the first call or when a value differs; a repeat call with the same
        // time and flags after the first is a no-op.
        if (this.timelinePending || this.timeUs != startTimeUs || this.seekDiscontinuity != seekDiscontinuity || this.seekPositionIsTimestamp != seekPositionIsTimestamp) {
            this.timeUs = startTimeUs;
            this.seekDiscontinuity = seekDiscontinuity;
            this.seekPositionIsTimestamp = seekPositionIsTimestamp;
            this.timelinePending = false;
            refreshSourceInfo();
        }
    }

    public final void refreshSourceInfo() {
        long timeUs = this.timeUs;
        boolean seekDiscontinuity = this.seekDiscontinuity;
        boolean seekPositionIsTimestamp = this.seekPositionIsTimestamp;
        Manifest mediaItem = this.mediaItem;
        // Manifest settings are attached only when the seek position is a timestamp.
        MediaSettings settings = seekPositionIsTimestamp ? mediaItem.settings : null;
        Timeline timeline = new StaticTimeline(timeUs, timeUs, seekDiscontinuity, mediaItem, settings);
        // Before the first updateSourceInfo, the timeline goes out wrapped as PendingTimeline.
        publishTimeline(this.timelinePending ? new PendingTimeline(timeline) : timeline);
    }
}
