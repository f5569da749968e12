/*
 * Shows download progress as a whole percentage in the fragment's downloadProgressView and writes
 * the same number to the log.
 */
package app.sticker.ui;

import android.util.Log;

import de.pelvolin.whatsapp.stickerpack.fragment.AddToWhatsappFragment;
import com.downloader.OnProgressListener;
import com.downloader.Progress;


public final class AddToWhatsappProgressListener implements OnProgressListener {

    public final AddToWhatsappFragment fragment;

    public AddToWhatsappProgressListener(final AddToWhatsappFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onProgress(Progress downloadProgress) {
        // Multiplying before dividing keeps the percentage whole: 512 of 2048 bytes gives 51200 /
        // 2048 = 25, shown as Downloading...25%.
        final long n = downloadProgress.currentBytes * 100L / downloadProgress.totalBytes;
        Log.d("Progresss", n + "");
        this.fragment.downloadProgressView.setText((CharSequence)("Downloading..." + n + "%"));
    }
}
