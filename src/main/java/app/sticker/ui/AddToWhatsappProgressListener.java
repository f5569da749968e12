package app.sticker.ui;

import android.util.Log;

import de.pelvolin.whatsapp.stickerpack.fragment.AddToWhatsappFragment;

import v4.DownloadProgress;
import v4.DownloadProgressCallback;

/**
 * Shows download progress as a whole percentage on the fragment's downloadProgressView.
 */
public final class AddToWhatsappProgressListener implements DownloadProgressCallback {

    public final AddToWhatsappFragment fragment;

    public AddToWhatsappProgressListener(final AddToWhatsappFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onProgress(final DownloadProgress downloadProgress) {
        // The multiplication is done as a long, and the division truncates: 512 of 2048 gives 25,
        // and 2 of 3 gives 66.
        final long n = downloadProgress.current * 100L / downloadProgress.total;
        Log.d("Progresss", n + "");
        this.fragment.downloadProgressView.setText((CharSequence)("Downloading..." + n + "%"));
    }
}
