package app.sticker.ui;

import sdk.SharedFlags;
import sdk.SharedHolder;

import ads.internal.AdPlayer;
import ads.internal.PlayerAction;

public final class SharedSource implements v4.PauseListener, v4.DownloadProgressCallback, flags.Provider, PlayerAction {

    public static final SharedSource instance = new SharedSource();
    public static final SharedSource alternateInstance = new SharedSource();

    @Override
    public void onPause() {
    }

    @Override
    public void onProgress(v4.DownloadProgress progress) {
    }

    @Override
    public void pauseVideo(Object obj) {
        ((AdPlayer) obj).pause();
    }

    @Override
    public Object get() {
        flags.ConfigHolder holder = flags.DeepLinkConfig.holder;
        return ((SharedFlags) SharedHolder.instance.supplier.get()).sharedValue();
    }
}
