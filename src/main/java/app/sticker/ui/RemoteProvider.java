/*
 * A single shared instance whose downloader start/resume hook does nothing; zza_3 returns the
 * zzb() result of ld_2.b.zza_3().
 */
package app.sticker.ui;

import da.ld_2;
import la.x0_2;
import la.y0_2;
import la.z0_2;
import com.downloader.OnStartOrResumeListener;

public final class RemoteProvider implements OnStartOrResumeListener, x0_2 {
    public static final RemoteProvider instance = new RemoteProvider();

    @Override
    public void onStartOrResume() {
    }

    @Override
    public Object zza_3() {
        // Static read kept for its class initialisation
        y0_2 config = z0_2.b;
        return ld_2.b.zza_3().zzb();
    }
}
