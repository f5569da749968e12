package app.sticker.ui;

import downloaderror.DownloadError;
import downloadlistener.DownloadCompletionListener;
import downloadrequest.DownloadRequest;
import downloadrequest.DownloadTask;
import retry.RetryPolicy;
import serialization.Serializer;

import java.util.ArrayList;
import java.util.Random;

public final class StickerDownloader2
        implements DownloadCompletionListener {

    public final FollowingStickerFragment owner;

    public StickerDownloader2(FollowingStickerFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onStart() {
        for (String url : (ArrayList<String>) owner.downloadUrls) {
            int dlTotal = owner.downloadUrls.size();
            String stickerN = "abcdefghijklmnopqrstuvwxyz";
            char[] charAr = stickerN.toCharArray();
            StringBuilder sb = new StringBuilder(4);
            Random random = new Random();

            // Random four-letter file name for each downloaded sticker
            for (int s = 0; s < 4; ++s) {
                sb.append(charAr[random.nextInt(charAr.length)]);
            }

            DownloadRequest downloadPRequest = new DownloadRequest(url,
                    FollowingStickerFragment.stickerAssetDir + "/" + owner.stickerPackId,
                    sb.toString() + ".webp");
            DownloadTask task = new DownloadTask(downloadPRequest);
            task.retryPolicy = new RetryPolicy();
            task.serializer = new Serializer();
            task.progressListener = new FollowingProgressListener(owner);
            task.enqueue(new FollowingCompletionListener(owner, dlTotal));
        }
    }

    @Override
    public final void onError(DownloadError downloadIError) {
    }
}
