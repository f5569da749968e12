/*
 * Listener for the tray-image download of a StickerPackFragment3 pack. When that download
 * finishes, it starts one download per URL in the fragment's imageUrls into cacheDir/packId. Each
 * download reports progress to DownloadProgressListener5 and completion to
 * SearchCompletionListener, which receives the full list size as its expected count.
 */
package app.sticker.ui;

import java.util.ArrayList;
import java.util.Random;
import com.downloader.Error;
import com.downloader.OnDownloadListener;
import com.downloader.request.DownloadRequest;
import com.downloader.request.DownloadRequestBuilder;


public final class StickerFileDownloader implements OnDownloadListener {
    public final StickerPackFragment3 fragment;

    public StickerFileDownloader(StickerPackFragment3 fragment) {
        this.fragment = fragment;
    }

    // Once the tray image is in place, download every sticker under a random file name
    @Override
    public final void onDownloadComplete() {
        for (String url : (ArrayList<String>) fragment.imageUrls) {
            // This is the whole list size, not a per-item index, so every SearchCompletionListener
            // waits for the same total.
            int size = fragment.imageUrls.size();
            char[] chars = "abcdefghijklmnopqrstuvwxyz".toCharArray();
            StringBuilder sb = new StringBuilder(4);
            Random random = new Random();
            // Four random lowercase letters give names such as "kqta.webp", out of 26^4 = 456976
            // possible choices.
            for (int i = 0; i < 4; i++) {
                char c = chars[random.nextInt(chars.length)];
                sb.append(c);
            }
            String destinationPath = StickerPackFragment3.cacheDir + "/" + fragment.packId;
            DownloadRequestBuilder request = new DownloadRequestBuilder(url, destinationPath, sb.toString() + ".webp");

            DownloadRequest downloadTask = request.build();
            downloadTask.setOnProgressListener(new DownloadProgressListener5(fragment));
            downloadTask.start(new SearchCompletionListener(fragment, size));
        }
    }

    @Override
    public final void onError(Error error) {
        fragment.downloadDialog.dismiss();
    }
}
