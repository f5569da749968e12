package app.sticker.ui;

import android.util.Log;

import de.pelvolin.whatsapp.stickerpack.fragment.ForYouFragment;

// Progress callback listener
public final class ForYouProgressListener implements v4.c_2 {
    public final ForYouFragment fragment;

    public ForYouProgressListener(ForYouFragment fragment) {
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
