package app.sticker.ui;

import com.downloader.Error;
import com.downloader.OnDownloadListener;
import com.downloader.PRDownloader;

import de.pelvolin.whatsapp.stickerpack.fragment.ViralFragment;

import java.util.ArrayList;
import java.util.Random;
import com.downloader.PRDownloaderConfig;

/**
 * Once the tray image is in, starts one download per sticker URL into stickersBasePath/packId,
 * each under a random four-letter name; ViralCountCallback enables the pack after the last one.
 */
public final class ViralDownloadTask implements OnDownloadListener {
    public final ViralFragment fragment;

    public ViralDownloadTask(ViralFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDownloadComplete() {
        // Names come from 26^4 = 456,976 combinations and are not checked for uniqueness within a
        // pack.
        char[] letters = "abcdefghijklmnopqrstuvwxyz".toCharArray();
        Random random = new Random();
        // All downloads start at once. Each callback gets the total count so ViralCountCallback
        // can tell when the last one finishes.
        for (String url : (ArrayList<String>) fragment.downloadUrls) {
            StringBuilder name = new StringBuilder(4);
            for (int i = 0; i < 4; i++) {
                name.append(letters[random.nextInt(letters.length)]);
            }
            PRDownloader.download(url, ViralFragment.stickersBasePath + "/" + fragment.packId, name + ".webp").build()
                    .setOnProgressListener(new ViralDownloadProgressListener(fragment))
                    .start(new ViralCountCallback(fragment, fragment.downloadUrls.size()));
        }
    }

    @Override
    public void onError(Error error) {
        // A failed tray download only closes the dialog; no sticker download starts.
        fragment.downloadDialog.dismiss();
    }
}
