/*
 * Two instances of one class with no fields and a no-op pause callback. zza_3 returns
 * sa_2.b.zza_3().zzs(). zza_5 casts its argument to zj0 and calls zza on it, so an argument of any
 * other type throws ClassCastException.
 */
package app.sticker.ui;

import da.sa_2;

import ads.internal.lk0;
import ads.internal.zj0;

public final class SettingsSupplier implements com.downloader.OnPauseListener,
        la.x0_2,
        lk0 {

    public static final SettingsSupplier INSTANCE = new SettingsSupplier();
    public static final SettingsSupplier INSTANCE_B = new SettingsSupplier();

    @Override public void onPause() {}

    @Override
    public Object zza_3() {
        la.y0_2 holder = la.z0_2.b;
        return sa_2.b.zza_3().zzs();
    }

    @Override
    public void zza_5(Object target) {
        ((zj0) target).zza();
    }
}
