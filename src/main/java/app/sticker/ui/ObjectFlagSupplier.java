/*
 * A single shared instance whose start-or-resume and progress callbacks ignore their input. zza_3
 * returns the result of sa_2.b.zza_3().zzd() unchanged as an Object.
 */
package app.sticker.ui;

import da.sa_2;

public final class ObjectFlagSupplier implements com.downloader.OnStartOrResumeListener,
        com.downloader.OnProgressListener,
        la.x0_2 {

    public static final ObjectFlagSupplier INSTANCE = new ObjectFlagSupplier();

    @Override public void onStartOrResume() {}

    @Override
    public void onProgress(com.downloader.Progress progress) {
    }

    @Override
    public Object zza_3() {
        la.y0_2 holder = la.z0_2.b;
        return sa_2.b.zza_3().zzd();
    }
}
