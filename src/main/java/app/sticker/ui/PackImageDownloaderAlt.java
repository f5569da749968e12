/*
 * Runs after a first download for a ReligionFragment pack succeeds, then starts one download per
 * URL into the pack's folder under cacheDirPath. Each file gets a random four-letter .webp name,
 * its progress goes to DownloadProgressListener4, and DownloadCompletionCounter receives the total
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


public final class PackImageDownloaderAlt implements OnDownloadListener {
    public final ReligionFragment owner;

    public PackImageDownloaderAlt(ReligionFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onDownloadComplete() {
        for (final String url : (ArrayList<String>) owner.downloadUrls) {
            ReligionFragment o = owner;
            // The same total for every request: with 4 URLs, each counter gets 4.
            int i = o.downloadUrls.size();
            // random four-letter file name
            char[] letters = "abcdefghijklmnopqrstuvwxyz".toCharArray();
            StringBuilder b = new StringBuilder(4);
            // A new Random for each file; 26 letters in 4 places give 456976 possible names.
            Random j = new Random();
            for (int k = 0; k < 4; k++) {
                char c = letters[j.nextInt(letters.length)];
                b.append(c);
            }
            String dir = ReligionFragment.cacheDirPath + "/" + o.stickersId;
            String fileName = b.toString() + ".webp";
            // Create a download request.
            DownloadRequestBuilder request = new DownloadRequestBuilder(url, dir, fileName);
            DownloadRequest task = request.build();
            task.setOnProgressListener(new DownloadProgressListener4(o));
            // the listener counts the finished files
            task.start(new DownloadCompletionCounter(o, i));
        }
    }

    @Override
    public void onError(Error error) {
        owner.downloadDialog.dismiss();
    }
}
