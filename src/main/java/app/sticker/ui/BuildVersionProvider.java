/*
 * Supplies the build's version code as a boxed Integer through the Provider interface, from one
 * shared instance whose download-progress and stop callbacks do nothing.
 */
package app.sticker.ui;

import v4.Callback;
import com.downloader.Progress;
import v4.DownloadProgressCallback;
import config.Config;
import config.DeepLinkConfig;
import config.Provider;
import flags.VersionHolder;

public final class BuildVersionProvider implements Callback, DownloadProgressCallback, Provider {
    public static final BuildVersionProvider INSTANCE = new BuildVersionProvider();

    @Override
    public final void onProgress(Progress downloadProgress) {
    }

    @Override
    public final void onStop() {
    }

    @Override
    public Object getValue() {
        Config config = DeepLinkConfig.config;
        // The cast narrows whatever numeric type getVersionCode returns to int before boxing.
        return Integer.valueOf((int) VersionHolder.instance.getValue().getVersionCode());
    }
}
