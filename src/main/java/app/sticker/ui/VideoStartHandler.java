/*
 * Supplies one object for three callback interfaces: zza_3 returns sa_2.b.zza_3().m(), zza_5
 * reports a video start to the given callbacks, and onPause does nothing.
 */
package app.sticker.ui;

import com.google.android.gms.ads.VideoController;

import da.sa_2;

import la.x0_2;
import la.y0_2;
import la.z0_2;

import com.downloader.OnPauseListener;

import ads.internal.lk0;

public final class VideoStartHandler implements OnPauseListener, x0_2, lk0 {
    public static final VideoStartHandler INSTANCE = new VideoStartHandler();

    public static final VideoStartHandler SECOND_INSTANCE = new VideoStartHandler();

    @Override
    public Object zza_3() {
        y0_2 holder = z0_2.b;
        return sa_2.b.zza_3().m();
    }

    @Override
    public void onPause() {
    }

    /**
     * The argument must be a VideoLifecycleCallbacks, else the cast throws ClassCastException.
     */
    @Override
    public void zza_5(Object callbacks) {
        ((VideoController.VideoLifecycleCallbacks) callbacks).onVideoStart();
    }
}
