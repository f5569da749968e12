package app.sticker.ui;

import android.util.Log;

import de.pelvolin.whatsapp.stickerpack.fragment.SingleStickerFragment;

public final class DownloadProgressListener2 implements c_2 {
    public final SingleStickerFragment fragment;

    public DownloadProgressListener2(SingleStickerFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Called repeatedly during a download to show the percentage so far.
     */
    @Override
    public final void l(e p) {
        // Integer division truncates, so 512 of 1024 bytes gives 50. A total of 0 throws
        // ArithmeticException.
        long percentage = p.a * 100L / p.b;
        Log.d("Progresss", percentage + "");
        fragment.downloadProgressText.setText("Downloading..." + percentage + "%");
    }
}
