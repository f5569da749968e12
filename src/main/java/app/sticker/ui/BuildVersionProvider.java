package app.sticker.ui;

import downloadlistener.Callback;
import downloadlistener.DownloadProgress;
import downloadlistener.DownloadProgressCallback;
import flagconfig.Config;
import flagconfig.DeepLinkConfig;
import flagconfig.Provider;
import flags.VersionHolder;

public final class BuildVersionProvider implements Callback, DownloadProgressCallback, Provider {
    public static final BuildVersionProvider INSTANCE = new BuildVersionProvider();

    @Override
    public final void onProgress(DownloadProgress downloadProgress) {
    }

    @Override
    public final void onStop() {
    }

    @Override
    public Object getValue() {
        Config config = DeepLinkConfig.config;
        return Integer.valueOf((int) VersionHolder.instance.getValue().getVersionCode());
    }
}
