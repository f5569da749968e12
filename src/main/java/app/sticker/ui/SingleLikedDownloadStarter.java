package app.sticker.ui;

import de.pelvolin.whatsapp.stickerpack.fragment.SingleLikedFragment;

import java.util.Random;

import ads.internal.ki;

public final class SingleLikedDownloadStarter implements v4.a_2 {
    public final SingleLikedFragment fragment;

    public SingleLikedDownloadStarter(SingleLikedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void b() {

        int totalUrls = fragment.stickerUrls.size();

        for (String stickerUrl : fragment.stickerUrls) {
            String randomName = generateRandomFileName(4);
            b5.d_2 request = new b5.d_2(
                    stickerUrl,
                    SingleLikedFragment.stickersCacheDir + "/" + fragment.packId,
                    randomName + ".webp"
            );

            b5.a_2 task = new b5.a_2(request);
            task.m = new ObjectFlagSupplier();
            task.n = new ki();
            task.k = new c7.a_2();
            task.d(new SingleLikedDownloadListener(fragment, totalUrls));
        }
    }

    @Override
    public void a(be.f_2 error) {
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
