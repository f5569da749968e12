// Stand-in for PRDownloader (com.github.amitshekhariitbhu:PRDownloader, package com.downloader, not served):
// downloads a URL to dirPath/fileName over HTTP on background threads and reports to the request's
// listeners on the main thread. It keeps no database of unfinished downloads.
package com.downloader;

import android.content.Context;

import com.downloader.request.DownloadRequestBuilder;

public class PRDownloader {
    private static PRDownloaderConfig config = PRDownloaderConfig.newBuilder().build();

    public static void initialize(Context context) {
        initialize(context, PRDownloaderConfig.newBuilder().build());
    }

    public static void initialize(Context context, PRDownloaderConfig downloaderConfig) {
        config = downloaderConfig;
    }

    /** The settings from the last initialize, read by each request when it starts. */
    public static PRDownloaderConfig getConfig() {
        return config;
    }

    public static DownloadRequestBuilder download(String url, String dirPath, String fileName) {
        return new DownloadRequestBuilder(url, dirPath, fileName);
    }

    /** Removes unfinished downloads older than the given days; there are none kept here. */
    public static void cleanUp(int days) {
    }
}
