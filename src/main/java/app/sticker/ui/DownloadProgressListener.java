package app.sticker.ui;

import android.util.Log;

public final class DownloadProgressListener implements v4.c_2 {

    public final RandomStickersFragment fragment;

    public DownloadProgressListener(RandomStickersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void l(v4.e progress) {
        long value = progress.a * 100L / progress.b;
        Log.d("Progresss", value + "");
        fragment.progressText.setText("Downloading..." + value + "%");
    }
}
