/*
 * Acts at once as an empty pause and progress listener, a provider of the shared flags'
 * sharedValue, and a player action that pauses the given ad player.
 */
package app.sticker.ui;

import sdk.SharedFlags;
import sdk.SharedHolder;

import ads.internal.AdPlayer;
import ads.internal.PlayerAction;

public final class SharedSource implements com.downloader.OnPauseListener, v4.DownloadProgressCallback, config.Provider, PlayerAction {

    public static final SharedSource instance = new SharedSource();
    /**
     * A second, separate instance of this stateless class.
     */
    public static final SharedSource alternateInstance = new SharedSource();

    @Override
    public void onPause() {
    }

    @Override
    public void onProgress(com.downloader.Progress progress) {
    }

    /**
     * The argument must be an AdPlayer; any other type throws ClassCastException.
     */
    @Override
    public void pauseVideo(Object obj) {
        ((AdPlayer) obj).pause();
    }

    @Override
    public Object get() {
        config.Config holder = config.DeepLinkConfig.INSTANCE;
        return ((SharedFlags) SharedHolder.instance.supplier.get()).sharedValue();
    }
}
