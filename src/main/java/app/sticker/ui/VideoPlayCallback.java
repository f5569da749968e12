/*
 * A stateless callback shared through two static instances: it fetches a value through sa_2 and
 * forwards video-play events to a VideoController.VideoLifecycleCallbacks.
 */
package app.sticker.ui;

import com.google.android.gms.ads.VideoController;

import da.sa_2;

import ads.internal.lk0;

public final class VideoPlayCallback implements v4.Callback, la.x0_2, lk0 {
    public static final VideoPlayCallback INSTANCE_A = new VideoPlayCallback();
    public static final VideoPlayCallback INSTANCE_B = new VideoPlayCallback();

    public VideoPlayCallback() {
    }

    public Object zza_3() {
        la.y0_2 config = la.z0_2.b;
        return sa_2.b.zza_3().zzr();
    }

    public void release() {
    }

    /**
     * The argument must be a VideoLifecycleCallbacks, otherwise the cast throws
     * ClassCastException.
     */
    public void zza_5(Object videoContent) {
        ((VideoController.VideoLifecycleCallbacks)videoContent).onVideoPlay();
    }
}
