// Stand-in for an ExoPlayer internal bundled with Google Mobile Ads, kept so the decompiled fragments compile.
package ads.internal;

import android.net.Uri;
import android.os.Handler;

public final class PeriodImpl implements Period {
    public boolean prepared;
    public boolean released;
    public TrackQueue[] queues;
    public Loader loader;
    public Handler handler;
    public Object callback;

    public PeriodImpl(Uri uri, DataSource dataSource, ExtractorWrapper extractor, DrmProvider drm, SourceEventDispatcher events, DrmEventDispatcher drmEvents, Object listener, Allocator2 allocator, int flags) {
    }
}
