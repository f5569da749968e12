/*
 * Single static instance whose onPause does nothing and whose zza_3 returns the zzd() result of
 * eb_2.b.zza_3().
 */
package app.sticker.ui;

import da.eb_2;
import la.x0_2;
import la.y0_2;
import la.z0_2;
import com.downloader.OnPauseListener;

public final class TokenProvider implements OnPauseListener, x0_2 {
    public static final TokenProvider INSTANCE = new TokenProvider();

    @Override
    public Object zza_3() {
        // The value read here is not used.
        y0_2 holder = z0_2.b;
        return eb_2.b.zza_3().zzd();
    }

    @Override
    public void onPause() {
    }
}
