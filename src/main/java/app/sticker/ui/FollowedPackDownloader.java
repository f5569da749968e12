package app.sticker.ui;

import app.binary.BinaryResponseParser;
import app.downloadcallback.DownloadCompletionListener;
import app.downloaderror.DownloadError;
import app.downloadrequest.DownloadRequest;
import app.downloadrequest.DownloadTask;
import app.retry.DefaultRetryPolicy;

import java.util.ArrayList;
import java.util.Random;

/**
 * Same as WebpDownloadTask but for RegionalStickersFragment, using the binary response parser and
 * the default retry policy.
 */
public final class FollowedPackDownloader implements DownloadCompletionListener {

    public final RegionalStickersFragment fragment;

    public FollowedPackDownloader(RegionalStickersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void download() {
        for (String url : (ArrayList<String>) fragment.stickerUrls) {
            // Every task shares the same total, so the completion listener fires the last step
            // only once, when all files have finished.
            int totalFiles = fragment.stickerUrls.size();
            char[] chars = "abcdefghijklmnopqrstuvwxyz".toCharArray();
            StringBuilder randomBuilder = new StringBuilder(4);
            Random rng = new Random();
            // Four random letters make the file name; a repeated name writes over an earlier
            // sticker in the same folder.
            for (int i = 0; i < 4; i++) {
                randomBuilder.append(chars[rng.nextInt(chars.length)]);
            }

            String targetDir = RegionalStickersFragment.stickersDir + "/" + fragment.packId;
            String fileName = randomBuilder.toString() + ".webp";
            DownloadRequest request = new DownloadRequest(url, targetDir, fileName);
            DownloadTask task = new DownloadTask(request);
            task.retryPolicy = new DefaultRetryPolicy();
            task.responseParser = new BinaryResponseParser();
            task.progressListener = new FollowedDownloadProgressListener(fragment);
            task.start(new FollowedDownloadCompleteListener(fragment, totalFiles));
        }
    }
    @Override
    public void onError(DownloadError error) {
        // no action required
    }
}
