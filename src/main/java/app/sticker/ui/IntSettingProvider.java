/*
 * Stateless adapter whose get reads a long from the object in AppSdkHolder.instance and returns it
 * as a boxed int. accept casts its argument to zzbh and calls zzd, and onEvent does nothing.
 */
package app.sticker.ui;

import com.google.android.gms.ads.internal.client.zzbh;

import sdk.AppSdkHolder;

import ads.internal.ListenerCallback;

import app.util.Config;
import app.util.DeepLinkConfig;
import app.util.Provider;

import v4.Callback;

public final class IntSettingProvider implements Callback, Provider, ListenerCallback {
    public static final IntSettingProvider altInstance;
    public static final IntSettingProvider instance;
    @Override
    public final void onEvent() {
    }

    @Override
    public final Object get() {
        Config config = DeepLinkConfig.b;
        // The int cast keeps only the low 32 bits: 4294967297 becomes 1, and values above
        // Integer.MAX_VALUE can come out negative.
        return (int)((AppSdkHolder.instance).get()).getLongValue();
    }

    static {
        instance = new IntSettingProvider();
        altInstance = new IntSettingProvider();
    }
    @Override
    public final void accept(Object value) {
        ((zzbh) value).zzd();
    }
}
