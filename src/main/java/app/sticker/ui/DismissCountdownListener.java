package app.sticker.ui;
import com.downloader.Error;
import com.downloader.OnDownloadListener;


public final class DismissCountdownListener implements OnDownloadListener {
    public final FunnyStickersFragment fragment;
    public final int target;

    public DismissCountdownListener(FunnyStickersFragment fragment, int target) {
        this.fragment = fragment;
        this.target = target;
    }

    @Override
    public final void onDownloadComplete() {
        // Each finished download adds one, and the pack is enabled when the count reaches target
        // exactly.
        fragment.downloadedCount++;
        // A count that never reaches target, such as after a failed download, leaves the pack
        // disabled.
        if (fragment.downloadedCount == target) {
            fragment.enableStickerPack();
            fragment.downloadDialog.dismiss();
        }
    }

    @Override
    public final void onError(Error error) {
        fragment.downloadDialog.dismiss();
    }
}
