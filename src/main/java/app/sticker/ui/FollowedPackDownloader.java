/*
 * Starts the per-sticker downloads for a RegionalStickersFragment once its first download has
 * completed. Each URL in the fragment's stickerUrls is saved into stickersDir/packId under a
 * random four-letter .webp name. Each download gets a RegionalDownloadProgressListener for
 * progress and a DownloadCountdownListener given the total file count. If the first download
 * fails, the fragment's download dialog is closed and no sticker download starts.
 */
package app.sticker.ui;


import java.util.ArrayList;
import java.util.Random;
import com.downloader.Error;
import com.downloader.OnDownloadListener;
import com.downloader.request.DownloadRequest;
import com.downloader.request.DownloadRequestBuilder;

public final class FollowedPackDownloader implements OnDownloadListener {

    public final RegionalStickersFragment fragment;

    public FollowedPackDownloader(RegionalStickersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDownloadComplete() {
        for (String url : (ArrayList<String>) fragment.stickerUrls) {
            int totalFiles = fragment.stickerUrls.size();
            // Names use 26 lowercase letters in 4 places, so 26^4 = 456,976 names are possible.
            char[] chars = "abcdefghijklmnopqrstuvwxyz".toCharArray();
            StringBuilder randomBuilder = new StringBuilder(4);
            Random rng = new Random();
            for (int i = 0; i < 4; i++) {
                randomBuilder.append(chars[rng.nextInt(chars.length)]);
            }

            String targetDir = RegionalStickersFragment.stickersDir + "/" + fragment.packId;
            String fileName = randomBuilder.toString() + ".webp";
            DownloadRequestBuilder request = new DownloadRequestBuilder(url, targetDir, fileName);
            DownloadRequest task = request.build();
            task.setOnProgressListener(new RegionalDownloadProgressListener(fragment));
            task.start(new DownloadCountdownListener(fragment, totalFiles));
        }
    }
    @Override
    public void onError(Error error) {
        fragment.downloadDialog.dismiss();
    }
}
