/*
 * Counts finished downloads on the fragment's shared counter. Once the count equals targetCount,
 * it enables the sticker pack and closes the download dialog; any error closes the dialog at once.
 */
package app.sticker.ui;
import com.downloader.Error;
import com.downloader.OnDownloadListener;

public final class CountdownCompletionListener implements OnDownloadListener {

    public final RandomStickersFragment fragment;
    public final int targetCount;

    public CountdownCompletionListener(RandomStickersFragment fragment, int targetCount) {
        this.fragment = fragment;
        this.targetCount = targetCount;
    }

    @Override
    public final void onError(Error error) {
        fragment.downloadDialog.dismiss();
    }

    @Override
    public final void onDownloadComplete() {

        fragment.downloadedCount++;
        // Equality is tested, not >=, so with targetCount 3 only the third completion enables the
        // pack.
        if(fragment.downloadedCount == targetCount){
            fragment.enableStickerPack();
            fragment.downloadDialog.dismiss();
        }
    }
}
