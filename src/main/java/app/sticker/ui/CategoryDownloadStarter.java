package app.sticker.ui;

import java.util.Random;
import com.downloader.Error;
import com.downloader.OnDownloadListener;

public final class CategoryDownloadStarter implements OnDownloadListener {
    public final StickerPackFragment4 owner;

    public CategoryDownloadStarter(StickerPackFragment4 owner) {
        this.owner = owner;
    }

    @Override
    public void onDownloadComplete() {

        int totalUrls = owner.stickerUrls.size();

        for (String stickerUrl : owner.stickerUrls) {
            String randomName = generateRandomFileName(4);
            b5.d_2 request = new b5.d_2(
                    stickerUrl,
                    StickerPackFragment4.stickersDir + "/" + owner.packId,
                    randomName + ".webp"
            );

            b5.a_2 task = new b5.a_2(request);
            task.m = new d7.m_2();
            task.n = new IntFlagSupplier();
            task.k = new DownloadProgressListener6(owner);
            task.d(new DownloadCompleteListener(owner, totalUrls));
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
