/*
 * Serves three callback roles at once. get returns the current flags value from AppSdkHolder,
 * onStart does nothing, and apply treats its argument as VideoController.VideoLifecycleCallbacks
 * and reports a video pause to it.
 */
package app.sticker.ui;

import com.google.android.gms.ads.VideoController;

import ads.internal.CallbackAction;
import v4.Callback;
import sdk.AppSdkHolder;
import config.Config;
import config.DeepLinkConfig;
import config.Provider;

public final class VideoLifecycleHandler implements Callback, Provider, CallbackAction {
    public static final VideoLifecycleHandler instance = new VideoLifecycleHandler();

    public static final VideoLifecycleHandler fallbackInstance = new VideoLifecycleHandler();

    @Override
    public Object get() {
        Config source = DeepLinkConfig.INSTANCE;
        return AppSdkHolder.instance.getFlags().getValue();
    }

    @Override
    public void onStart() {}

    /**
     * Any argument that is not a VideoLifecycleCallbacks fails with ClassCastException.
     */
    @Override
    public void apply(Object callbacks) {
        ((VideoController.VideoLifecycleCallbacks) callbacks).onVideoPause();
    }
}
