/*
 * Runs once a first download has finished. It then starts one download for each URL in the
 * fragment's stickerUrls and saves each under stickersCacheDir/packId with a random four-letter
 * .webp name. Unlike the other starters here, it sets no progress listener and attaches only
 * SingleLikedDownloadListener, which gets the batch total. If the first download fails, the
 * fragment's loadingDialog is dismissed.
 */
package app.sticker.ui;

import de.pelvolin.whatsapp.stickerpack.fragment.SingleLikedFragment;

import java.util.Random;

import com.downloader.Error;
import com.downloader.OnDownloadListener;
import com.downloader.request.DownloadRequest;
import com.downloader.request.DownloadRequestBuilder;

public final class SingleLikedDownloadStarter implements OnDownloadListener {
    public final SingleLikedFragment fragment;

    public SingleLikedDownloadStarter(SingleLikedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDownloadComplete() {

        int totalUrls = fragment.stickerUrls.size();

        // The list is iterated without a cast, so the fragment's stickerUrls field must be typed
        // as a collection of String.
        for (String stickerUrl : fragment.stickerUrls) {
            String randomName = generateRandomFileName(4);
            DownloadRequestBuilder request = new DownloadRequestBuilder(
                    stickerUrl,
                    SingleLikedFragment.stickersCacheDir + "/" + fragment.packId,
                    randomName + ".webp"
            );

            DownloadRequest task = request.build();
            task.start(new SingleLikedDownloadListener(fragment, totalUrls));
        }
    }

    @Override
    public void onError(Error error) {
        fragment.loadingDialog.dismiss();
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
