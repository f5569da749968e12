/*
 * Provides one shared instance that ignores download pauses and answers zza_3 by returning the
 * result of a call chain on wc_2.b.
 */
package app.sticker.ui;

import da.wc_2;

public final class AppLifecycleHook implements com.downloader.OnPauseListener, la.x0_2 {

    public static final AppLifecycleHook INSTANCE = new AppLifecycleHook();

    @Override
    public final void onPause() {

    }


    @Override
    public Object zza_3() {
        la.y0_2 holder = la.z0_2.b;
        return wc_2.b.zza_3().zzb();
    }
}
