/*
 * Supplies one object for three callback interfaces: zza_3 reads sa_2.b.zza_3().zzB() and returns
 * it cast to int, zza_5 forwards to the listener's zzg, and onPause does nothing.
 */
package app.sticker.ui;

import da.sa_2;

import la.x0_2;
import la.y0_2;
import la.z0_2;

import com.downloader.OnPauseListener;

import ads.internal.lj0;
import ads.internal.lk0;

public final class IntConfigProvider implements OnPauseListener, x0_2, lk0 {
    public static final IntConfigProvider INSTANCE = new IntConfigProvider();
    public static final IntConfigProvider SECOND_INSTANCE = new IntConfigProvider();

    @Override
    public Object zza_3() {
        y0_2 holder = z0_2.b;
        return (int) sa_2.b.zza_3().zzB();
    }

    @Override
    public void onPause() {
        return;
    }

    /**
     * The listener must be an lj0, else the cast throws ClassCastException.
     */
    @Override
    public void zza_5(Object listener) {
        ((lj0)listener).zzg();
    }
}
