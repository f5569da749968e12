package app.sticker.ui;


import java.util.Random;
import com.downloader.Error;
import com.downloader.OnDownloadListener;

public final class StickerPackDownloadStarter implements OnDownloadListener {
    public final StickerPackFragment5 fragment;

    public StickerPackDownloadStarter(StickerPackFragment5 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDownloadComplete() {

        int totalUrls = fragment.stickerUrls.size();

        for (String stickerUrl : fragment.stickerUrls) {
            String randomName = generateRandomFileName(4);
            b5.d_2 request = new b5.d_2(
                    stickerUrl,
                    StickerPackFragment5.stickersCacheDir + "/" + fragment.packId,
                    randomName + ".webp"
            );

            b5.a_2 task = new b5.a_2(request);
            task.m = new d7.k_2();
            task.n = new ic_2();
            task.k = new StickerPackProgressListener(fragment);
            task.d(new DownloadCompletionListener(fragment, totalUrls));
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
