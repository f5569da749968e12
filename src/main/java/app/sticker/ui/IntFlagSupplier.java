/*
 * A single shared instance with a no-op pause callback. zza_3 casts the value from
 * sa_2.b.zza_3().j() to int and returns it boxed as an Integer.
 */
package app.sticker.ui;

import da.sa_2;

public final class IntFlagSupplier implements com.downloader.OnPauseListener, la.x0_2 {
    public static final IntFlagSupplier INSTANCE = new IntFlagSupplier();

    @Override
    public void onPause() {}

    @Override
    public Object zza_3() {
        la.y0_2 holder = la.z0_2.b;
        return (int) sa_2.b.zza_3().j();
    }
}
