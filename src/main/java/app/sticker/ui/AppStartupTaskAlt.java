/*
 * Groups three small callbacks in one class with two shared instances. setResult casts its
 * argument to AdEventListener and fires its event, onStop does nothing, and getValue returns the
 * SDK's feature value cast to an int.
 */
package app.sticker.ui;

import sdk.AppSdkHolder;

import ads.AdEventListener;
import ads.ResultHandler;
import config.Config;
import config.DeepLinkConfig;
import config.Provider;
import v4.Callback;

public final class AppStartupTaskAlt implements Callback, Provider, ResultHandler {
    public static final AppStartupTaskAlt INSTANCE = new AppStartupTaskAlt();
    public static final AppStartupTaskAlt ALT_INSTANCE = new AppStartupTaskAlt();

    @Override
    public void setResult(Object result){
        ((AdEventListener)result).onEvent();
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final Object getValue() {
        Config config = DeepLinkConfig.INSTANCE;
        return (int)AppSdkHolder.instance.getValue().getFeatureValue();
    }
}
