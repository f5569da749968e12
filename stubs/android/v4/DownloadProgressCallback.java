// Stand-in for PRDownloader's OnProgressListener as the R8-merged classes name it (package v4). They name its
// one method differently, so each name is a no-op unless overridden.
package v4;

public interface DownloadProgressCallback {
    default void onProgress(DownloadProgress progress) {
    }

    default void onEvent(DownloadProgress progress) {
    }
}
