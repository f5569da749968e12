/*
 * Once an earlier download completes, starts one download for every URL in the fragment's
 * stickerUrls, each saved as a random four-letter .webp file under stickersDirectory/packId. Every
 * request reports progress to a DownloadProgressListener and finishes into a
 * CountdownCompletionListener that is given the total URL count. An error on the earlier download
 * only closes the download dialog.
 */
package app.sticker.ui;


import java.util.ArrayList;
import java.util.Random;
import com.downloader.Error;
import com.downloader.OnDownloadListener;
import com.downloader.request.DownloadRequest;
import com.downloader.request.DownloadRequestBuilder;

public final class StickerDownloadTask implements OnDownloadListener {
    public final RandomStickersFragment fragment;

    public StickerDownloadTask(RandomStickersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDownloadComplete() {
        for (String url : (ArrayList<String>) fragment.stickerUrls) {
            RandomStickersFragment fragment = this.fragment;
            // n is the full list size, so every completion listener receives the same total.
            int n = fragment.stickerUrls.size();
            // Random four-letter file name
            char[] c = "abcdefghijklmnopqrstuvwxyz".toCharArray();
            StringBuilder filename = new StringBuilder(4);
            // Letters are drawn independently, giving 26^4 = 456976 possible names.
            Random random = new Random();
            for (int j = 0; j < 4; j++) {
                char k = c[random.nextInt(c.length)];
                filename.append(k);
            }

            String path = fragment.stickersDirectory + "/" + fragment.packId;
            String fullFilename = filename.toString() + ".webp";

            DownloadRequestBuilder request = new DownloadRequestBuilder(url, path, fullFilename);
            DownloadRequest task = request.build();
            task.setOnProgressListener(new DownloadProgressListener(fragment));
            task.start(new CountdownCompletionListener(fragment, n));
        }
    }

    @Override
    public final void onError(Error error) {
        fragment.downloadDialog.dismiss();
    }
}
