package app.sticker.ui;

import android.util.Log;

public final class StickerPackProgressListener implements v4.c_2 {
    public final StickerPackFragment5 fragment;

    public StickerPackProgressListener(StickerPackFragment5 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void l(v4.e progress) {
        long downloadedBytes = progress.a;
        long totalBytes = progress.b;
        long percent = (downloadedBytes * 100) / totalBytes;
        Log.d("Progresss",""+percent);
        fragment.progressText.setText("Downloading..."+percent+"%");
    }
}
