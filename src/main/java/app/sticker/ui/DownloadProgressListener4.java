package app.sticker.ui;

import android.util.Log;

/**
 * Writes download progress as a whole percentage into the fragment's progress text.
 */
public final class DownloadProgressListener4 implements c_2 {
    public final ReligionFragment activity;

    public DownloadProgressListener4(ReligionFragment religionFragment) {
        this.activity = religionFragment;
    }

    @Override
    public final void l(e downloadProgress) {
        // Integer percent, e.g. 512 of 2048 bytes gives 51200 / 2048 = 25. A total of zero throws
        // ArithmeticException.
        long j = (downloadProgress.a * 100L) / downloadProgress.b;
        Log.d("Progresss", "" + j);
        this.activity.progressText.setText("Downloading..." + j + "%");
    }
}
