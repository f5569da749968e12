/*
 * A single shared instance with no fields. Its pause and start-or-resume callbacks do nothing, and
 * zza_3 returns the result of ob_2.b.zza_3().zzb() as an Object.
 */
package app.sticker.ui;

import da.ob_2;

public final class ConfigFlagSupplier implements com.downloader.OnPauseListener,
        com.downloader.OnStartOrResumeListener,
        la.x0_2 {

    public static final ConfigFlagSupplier INSTANCE = new ConfigFlagSupplier();

    @Override public void onPause() {}

    @Override public void onStartOrResume() {}

    @Override
    public Object zza_3() {
        la.y0_2 holder = la.z0_2.b;
        return ob_2.b.zza_3().zzb();
    }
}
