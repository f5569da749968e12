/*
 * Handles the outcome of an earlier download for a FollowingStickerFragment. On success it starts
 * one download per URL in the fragment's downloadUrls, saving each into the pack's folder under
 * the sticker asset directory. On failure it dismisses the fragment's download dialog.
 */
package app.sticker.ui;


import java.util.ArrayList;
import java.util.Random;
import com.downloader.Error;
import com.downloader.OnDownloadListener;
import com.downloader.request.DownloadRequest;
import com.downloader.request.DownloadRequestBuilder;

public final class StickerDownloader2
        implements OnDownloadListener {

    public final FollowingStickerFragment owner;

    public StickerDownloader2(FollowingStickerFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onDownloadComplete() {
        for (String url : (ArrayList<String>) owner.downloadUrls) {
            // Each completion listener receives this batch size.
            int dlTotal = owner.downloadUrls.size();
            String stickerN = "abcdefghijklmnopqrstuvwxyz";
            char[] charAr = stickerN.toCharArray();
            StringBuilder sb = new StringBuilder(4);
            Random random = new Random();

            // Random four-letter file name for each downloaded sticker
            for (int s = 0; s < 4; ++s) {
                // With 26 letters and four picks there are 456,976 possible names, so names within
                // one pack can repeat.
                sb.append(charAr[random.nextInt(charAr.length)]);
            }

            DownloadRequestBuilder downloadPRequest = new DownloadRequestBuilder(url,
                    FollowingStickerFragment.stickerAssetDir + "/" + owner.stickerPackId,
                    sb.toString() + ".webp");
            DownloadRequest task = downloadPRequest.build();
            task.setOnProgressListener(new FollowingProgressListener(owner));
            // Each download gets its own progress and completion listener tied to the fragment.
            task.start(new FollowingCompletionListener(owner, dlTotal));
        }
    }

    @Override
    public final void onError(Error downloadIError) {
        // An error closes the dialog without starting the per-sticker downloads.
        owner.downloadDialog.dismiss();
    }
}
