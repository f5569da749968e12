/*
 * Runs once a first download has finished. It then starts one download for each URL in the owner's
 * stickerUrls and saves each file under stickersDir/packId with a random four-letter .webp name.
 * Each request sends its progress to DownloadProgressListener6 and its completion to
 * DownloadCompleteListener, which gets the total URL count. If the first download fails, the
 * owner's download dialog is dismissed and no sticker downloads start.
 */
package app.sticker.ui;

import java.util.Random;
import com.downloader.request.DownloadRequest;
import com.downloader.request.DownloadRequestBuilder;
import com.downloader.Error;
import com.downloader.OnDownloadListener;

public final class CategoryDownloadStarter implements OnDownloadListener {
    public final StickerPackFragment4 owner;

    public CategoryDownloadStarter(StickerPackFragment4 owner) {
        this.owner = owner;
    }

    @Override
    public void onDownloadComplete() {

        // Read once before the loop so that every completion listener in the batch gets the same
        // total. An empty list starts nothing.
        int totalUrls = owner.stickerUrls.size();

        for (String stickerUrl : (java.util.List<String>) owner.stickerUrls) {
            String randomName = generateRandomFileName(4);
            DownloadRequestBuilder request = new DownloadRequestBuilder(
                    stickerUrl,
                    StickerPackFragment4.stickersDir + "/" + owner.packId,
                    randomName + ".webp"
            );

            DownloadRequest task = request.build();
            task.setOnProgressListener(new DownloadProgressListener6(owner));
            task.start(new DownloadCompleteListener(owner, totalUrls));
        }
    }

    @Override
    public void onError(Error error) {
        owner.downloadDialog.dismiss();
    }

    // Random lowercase letters used as a sticker file name
    private static String generateRandomFileName(int length) {
        char[] chars = "abcdefghijklmnopqrstuvwxyz".toCharArray();
        StringBuilder builder = new StringBuilder(length);
        Random random = new Random();
        for (int i = 0; i < length; i++) {
            builder.append(chars[random.nextInt(chars.length)]);
        }
        return builder.toString();
    }
}
