/*
 * A single shared instance whose downloader pause hook does nothing; zza_3 casts ma_2.b.a.zza_3()
 * to na_2 and returns its zza() result.
 */
package app.sticker.ui;

import da.ma_2;
import da.na_2;
import la.x0_2;
import la.y0_2;
import la.z0_2;
import com.downloader.OnPauseListener;

public final class ServiceProvider implements OnPauseListener, x0_2 {
    public static final ServiceProvider instance = new ServiceProvider();

    @Override
    public void onPause() {
    }

    @Override
    public Object zza_3() {
        // Static read kept for its class initialisation
        y0_2 config = z0_2.b;
        return ((na_2) ma_2.b.a.zza_3()).zza();
    }
}
