/*
 * When the download it listens to completes, starts a download for each URL in the fragment's
 * stickerUrls and saves each as a random four-letter .webp file under cacheDirPath/packId.
 * DownloadProgressListener3 handles progress, and DismissCountdownListener handles completion and
 * is given the total count. An error on the first download closes downloadDialog.
 */
package app.sticker.ui;

import java.util.Iterator;
import java.util.Random;
import com.downloader.Error;
import com.downloader.OnDownloadListener;
import com.downloader.request.DownloadRequest;
import com.downloader.request.DownloadRequestBuilder;


public final class StickerUploadCallbackTwo implements OnDownloadListener {

    public final FunnyStickersFragment owner;
    @Override
    public final void onError(Error error) {
        owner.downloadDialog.dismiss();
    }

    @Override
    public final void onDownloadComplete() {
        // When stickerUrls is empty the loop does nothing, and downloadDialog is not closed here.
        Iterator iterator = this.owner.stickerUrls.iterator();

        while(iterator.hasNext()) {
            String url = (String)iterator.next();
            FunnyStickersFragment fragment = this.owner;
            // Each completion listener is given the full list size, e.g. 5 for five URLs, not the
            // position of its URL.
            int total = fragment.stickerUrls.size();
            char[] letters = "abcdefghijklmnopqrstuvwxyz".toCharArray();
            StringBuilder name = new StringBuilder(4);
            Random random = new Random();

            // Four letters drawn independently per URL, 26^4 = 456976 possible names, unrelated to
            // the URL.
            for(int i = 0; i < 4; ++i) {
                char letter = letters[random.nextInt(letters.length)];
                name.append(letter);
            }

            // Target path is cacheDirPath, then packId, then the name: packId 9 gives
            // cacheDirPath/9/qrst.webp.
            DownloadRequestBuilder request = new DownloadRequestBuilder(url, FunnyStickersFragment.cacheDirPath + "/" + fragment.packId, name.toString() + ".webp");
            DownloadRequest task = request.build();
            // New progress and completion listeners per request, each pointing at the same
            // fragment.
            task.setOnProgressListener(new DownloadProgressListener3(fragment));
            task.start(new DismissCountdownListener(fragment, total));
        }

    }

    public StickerUploadCallbackTwo(FunnyStickersFragment fragment) {
        this.owner = fragment;
    }
}
