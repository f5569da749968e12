// Stand-in for an ExoPlayer internal bundled with Google Mobile Ads, kept so the decompiled fragments compile.
package ads.internal;

import java.util.concurrent.ExecutorService;

public final class Loader {
    public LoadTask currentTask;
    public ExecutorService executor;
}
