/*
 * Runs after a first download for a StickerPackFragment2 pack succeeds, then starts one download
 * per sticker URL into the pack's folder under stickersDir. Each file gets a random four-letter
 * .webp name, its progress goes to ProgressTextUpdater, and FragmentLoadCounter receives the total
 * count so that it can tell when every file is done. If the first download fails, only the dialog
 * is closed and no sticker downloads start.
 */
package app.sticker.ui;

import java.util.ArrayList;
import java.util.Random;
import com.downloader.Error;
import com.downloader.OnDownloadListener;
import com.downloader.request.DownloadRequest;
import com.downloader.request.DownloadRequestBuilder;


public final class PackImageDownloader implements OnDownloadListener {
    public final StickerPackFragment2 owner;

    public PackImageDownloader(StickerPackFragment2 owner) {
        this.owner = owner;
    }

    @Override
    public void onDownloadComplete() {
        for (final String url : (ArrayList<String>) owner.stickerUrls) {
            StickerPackFragment2 o = owner;
            // The same total for every request: with 5 URLs, each counter gets 5.
            int i = o.stickerUrls.size();
            // random four-letter file name
            char[] letters = "abcdefghijklmnopqrstuvwxyz".toCharArray();
            StringBuilder b = new StringBuilder(4);
            // A new Random for each file; 26 letters in 4 places give 456976 possible names.
            Random j = new Random();
            for (int k = 0; k < 4; k++) {
                char c = letters[j.nextInt(letters.length)];
                b.append(c);
            }
            String dir = StickerPackFragment2.stickersDir + "/" + o.packId;
            String fileName = b.toString() + ".webp";
            // Create a download request.
            DownloadRequestBuilder request = new DownloadRequestBuilder(url, dir, fileName);
            DownloadRequest task = request.build();
            task.setOnProgressListener(new ProgressTextUpdater(o));
            // the listener counts the finished files
            task.start(new FragmentLoadCounter(o, i));
        }
    }

    @Override
    public void onError(Error error) {
        owner.downloadDialog.dismiss();
    }
}
