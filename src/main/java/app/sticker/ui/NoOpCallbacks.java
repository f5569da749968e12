/*
 * A single shared object serves as a download progress listener and a plain callback, both of
 * which do nothing. It also serves as a provider whose get returns the value held by the
 * AppServices instance.
 */
package app.sticker.ui;

import config.Config;
import config.DeepLinkConfig;
import config.Provider;
import services.AppServices;
import v4.Callback;
import com.downloader.Progress;
import v4.DownloadProgressCallback;

public final class NoOpCallbacks implements DownloadProgressCallback, Callback, Provider {
    /**
     * The object holds no state, so this one instance can be shared wherever any of the three
     * interfaces is needed.
     */
    public static final NoOpCallbacks INSTANCE = new NoOpCallbacks();

    @Override // config.Provider
    public Object get() {
        Config config = DeepLinkConfig.instance;
        return AppServices.instance.get().getValue();
    }

    @Override // v4.DownloadProgressCallback
    public void onProgress(Progress downloadProgress) {
    }

    @Override // v4.Callback
    public void call() {
    }
}
