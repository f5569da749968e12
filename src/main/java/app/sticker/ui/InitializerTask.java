/*
 * Two shared instances that do nothing on download start or resume and pass the x0_2 and oc1 calls
 * on to other objects.
 */
package app.sticker.ui;

import da.xd_2;
import da.yd_2;
import la.x0_2;
import la.y0_2;
import la.z0_2;
import com.downloader.OnStartOrResumeListener;
import ads.internal.j10;
import ads.internal.oc1;

public final class InitializerTask implements OnStartOrResumeListener, x0_2, oc1 {
    public static final InitializerTask instance = new InitializerTask();
    public static final InitializerTask fallbackInstance = new InitializerTask();

    @Override
    public void onStartOrResume() {
    }

    /**
     * The argument must be a j10, or the cast throws ClassCastException.
     */
    @Override
    public void zza_5(Object o) {
        ((j10) o).zzg();
    }

    @Override
    public Object zza_3() {
        // Static read kept for its class initialisation
        y0_2 config = z0_2.b;
        return ((yd_2) xd_2.b.a.zza_3()).zza();
    }
}
