package app.sticker.ui;

import de.pelvolin.whatsapp.stickerpack.fragment.ForYouFragment;

import java.util.Random;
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

        for (String stickerUrl : fragment.stickerUrls) {
            String randomName = generateRandomFileName(4);
            b5.d_2 request = new b5.d_2(
                    stickerUrl,
                    ForYouFragment.stickersCacheDir + "/" + fragment.packId,
                    randomName + ".webp"
            );

            b5.a_2 task = new b5.a_2(request);
            task.m = new ch.g_2();
            task.n = new ConfigFlagSupplier();
            task.k = new ForYouProgressListener(fragment);
            task.d(new ForYouDownloadListener(fragment, totalUrls));
        }
    }

    @Override
    public void onError(Error error) {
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
