package app.sticker.ui;

import android.util.Log;

import downloadprogress.DownloadProgress;
import downloadprogress.DownloadProgressCallback;

public final class DownloadProgressListener3 implements DownloadProgressCallback {
    public final FunnyStickersFragment fragment;

    public DownloadProgressListener3(FunnyStickersFragment funnyStickersFragment) {
        this.fragment = funnyStickersFragment;
    }

    @Override 
    public void onProgress(DownloadProgress progress) {
        long percentage = (progress.downloaded * 100L) / progress.total;
        Log.d("Progresss", percentage + "");
        fragment.progressText.setText("Downloading..." + percentage + "%");
    }
}
