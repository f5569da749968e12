/*
 * Runnable that hides PhotoCrop_Activity's hintLayout when run. It changes a view, so it must run
 * on the UI thread.
 */
package app.stickerpack.ui;

import android.view.View;

import de.pelvolin.whatsapp.stickerpack.screen.PhotoCrop_Activity;

public final class HideLoaderRunnable
implements Runnable {
    public final PhotoCrop_Activity activity;

    public HideLoaderRunnable(PhotoCrop_Activity photoCrop_Activity) {
        this.activity = photoCrop_Activity;
    }

    @Override
    public final void run() {
        // GONE, so hintLayout also stops taking layout space.
        this.activity.hintLayout.setVisibility(View.GONE);
    }
}
