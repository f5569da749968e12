/*
 * Groups three small callbacks in one class with two shared instances. setResult casts its
 * argument to AdCallback and fails it with an error made from ErrorCode 1 and code 1003. onPause
 * does nothing, and getValue returns the SDK's feature-enabled flag.
 */
package app.sticker.ui;

import sdk.AppSdkHolder;

import ads.AdCallback;
import ads.ErrorFactory;
import ads.ResultHandler;
import config.Config;
import config.DeepLinkConfig;
import config.Provider;
import com.downloader.OnPauseListener;
import status.ErrorCode;

public final class AppStartupTask implements OnPauseListener, Provider, ResultHandler {
    public static final AppStartupTask INSTANCE = new AppStartupTask();
    public static final AppStartupTask ALT_INSTANCE = new AppStartupTask();

    @Override
    public void setResult(Object result){
        ((AdCallback)result).onFailure(ErrorFactory.create(new ErrorCode(1), 1003));
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final Object getValue() {
        Config config = DeepLinkConfig.INSTANCE;
        return AppSdkHolder.instance.getValue().isFeatureEnabled();
    }
}
