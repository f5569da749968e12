/*
 * Runs once a first download has finished. It then starts one download for each URL in the
 * fragment's stickerUrls and saves each under stickersCacheDir/stickerId with a random four-letter
 * .webp name. Progress goes to ForYouProgressListener and completion to ForYouDownloadListener,
 * and both are bound to the same fragment. If the first download fails, only the fragment's
 * download dialog is dismissed.
 */
package app.sticker.ui;

import de.pelvolin.whatsapp.stickerpack.fragment.ForYouFragment;

import java.util.Random;
import com.downloader.request.DownloadRequest;
import com.downloader.request.DownloadRequestBuilder;
import com.downloader.Error;
import com.downloader.OnDownloadListener;

public final class ForYouDownloadStarter implements OnDownloadListener {
    public final ForYouFragment fragment;

    public ForYouDownloadStarter(ForYouFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDownloadComplete() {
        // Count of URLs to track completions
        int totalUrls = fragment.stickerUrls.size();

        for (String stickerUrl : (java.util.List<String>) fragment.stickerUrls) {
            String randomName = generateRandomFileName(4);
            DownloadRequestBuilder request = new DownloadRequestBuilder(
                    stickerUrl,
                    ForYouFragment.stickersCacheDir + "/" + fragment.stickerId,
                    randomName + ".webp"
            );

            DownloadRequest task = request.build();
            task.setOnProgressListener(new ForYouProgressListener(fragment));
            // Every listener gets the same totalUrls, so each download in the batch is counted
            // against one shared target.
            task.start(new ForYouDownloadListener(fragment, totalUrls));
        }
    }

    @Override
    public void onError(Error error) {
        fragment.downloadDialog.dismiss();
    }

    // Random lowercase letters used as a sticker file name
    private static String generateRandomFileName(int length) {
        char[] chars = "abcdefghijklmnopqrstuvwxyz".toCharArray();
        StringBuilder builder = new StringBuilder(length);
        Random random = new Random();
        for (int i = 0; i < length; i++) {
            // nextInt(26) returns 0 to 25, so each position holds one letter from a to z. Four
            // positions give 26^4 = 456,976 possible names.
            builder.append(chars[random.nextInt(chars.length)]);
        }
        return builder.toString();
    }
}
