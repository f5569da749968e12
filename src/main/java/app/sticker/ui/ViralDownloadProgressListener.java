package app.sticker.ui;

import android.util.Log;

import de.pelvolin.whatsapp.stickerpack.fragment.ViralFragment;

public final class ViralDownloadProgressListener implements v4.DownloadProgressCallback {
    public final ViralFragment fragment;

    public ViralDownloadProgressListener(ViralFragment viralFragment) {
        this.fragment = viralFragment;
    }

    @Override
    public final void onProgress(v4.DownloadProgress progress) {
        long num = (progress.currentBytes * 100L) / progress.totalBytes;
        Log.d("Progresss", num + "");
        fragment.progressText.setText("Downloading..." + num + "%");
    }
}
