package app.sticker.ui;

import be.f_2;
import ca.ic_2;
import v4.a_2;

import java.util.ArrayList;
import java.util.Random;

public final class StickerDownloadTask implements a_2 {
    public final RandomStickersFragment fragment;

    public StickerDownloadTask(RandomStickersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void b() {
        // Each URL starts its own download into stickersDirectory/packId.
        for (String url : (ArrayList<String>) fragment.stickerUrls) {
            RandomStickersFragment fragment = this.fragment;
            int n = fragment.stickerUrls.size();
            // Random four-letter file name
            char[] c = "abcdefghijklmnopqrstuvwxyz".toCharArray();
            StringBuilder filename = new StringBuilder(4);
            Random random = new Random();
            for (int j = 0; j < 4; j++) {
                char k = c[random.nextInt(c.length)];
                filename.append(k);
            }

            String path = fragment.stickersDirectory + "/" + fragment.packId;
            String fullFilename = filename.toString() + ".webp";

            b5.d_2 request = new b5.d_2(url, path, fullFilename);
            b5.a_2 task = new b5.a_2(request);
            task.m = new ic_2();
            task.n = new d7.f_2();
            task.k = new DownloadProgressListener(fragment);
            // Every task gets the total URL count so the completion listener can tell when the
            // last one has finished.
            task.d(new CountdownCompletionListener(fragment, n));
        }
    }

    @Override
    public final void a(f_2 error) {
    }
}
