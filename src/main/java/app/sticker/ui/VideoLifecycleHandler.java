package app.sticker.ui;

import com.google.android.gms.ads.VideoController;

import ads.internal.CallbackAction;
import downloader.DownloadStartListener;
import sdk.AppSdkHolder;
import suppliers.FlagSource;
import suppliers.FlagSources;
import suppliers.ValueSupplier;

/**
 * One object serving three roles: download start listener (does nothing), flag supplier and video
 * pause callback.
 */
public final class VideoLifecycleHandler implements DownloadStartListener, ValueSupplier, CallbackAction {
    public static final VideoLifecycleHandler instance = new VideoLifecycleHandler();

    public static final VideoLifecycleHandler fallbackInstance = new VideoLifecycleHandler();

    @Override
    public Object get() {
        FlagSource source = FlagSources.current;
        // Reads the flags from the shared SDK holder; the source read above is not used.
        return AppSdkHolder.instance.getFlags().getValue();
    }

    @Override
    public void onStart() {}

    @Override
    public void apply(Object callbacks) {
        ((VideoController.VideoLifecycleCallbacks) callbacks).onVideoPause();
    }
}
