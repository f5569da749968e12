// Stand-in for PRDownloader's OnProgressListener as the R8-merged classes name it (package v4): it is that
// listener. CryptoHelpers names its method onEvent.
package v4;

import com.downloader.OnProgressListener;
import com.downloader.Progress;

public interface DownloadProgressCallback extends OnProgressListener {
    @Override
    default void onProgress(Progress progress) {
        onEvent(progress);
    }

    default void onEvent(Progress progress) {
    }
}
