// Stand-in for PRDownloader (com.github.amitshekhariitbhu:PRDownloader, package com.downloader, not served):
// downloads a URL to dirPath/fileName over HTTP on background threads and reports to the request's
// listeners on the main thread. It keeps no database of unfinished downloads. Its settings are in the shared
// holder config.DownloadConfig, which initialize fills and each request reads when it starts.
package com.downloader;

import android.content.Context;

import com.downloader.request.DownloadRequestBuilder;

import config.DownloadConfig;
import policy.DownloadErrorPolicy;
import providers.AppContextProvider;

public class PRDownloader {
    public static void initialize(Context context) {
        initialize(context, PRDownloaderConfig.newBuilder().build());
    }

    public static void initialize(Context context, PRDownloaderConfig downloaderConfig) {
        DownloadConfig config = DownloadConfig.instance;
        config.readTimeout = downloaderConfig.readTimeout;
        config.connectTimeout = downloaderConfig.connectTimeout;
        config.userAgent = downloaderConfig.userAgent;
        config.errorPolicy = new DownloadErrorPolicy();
        config.contextProvider = new AppContextProvider(context);
    }

    public static DownloadRequestBuilder download(String url, String dirPath, String fileName) {
        return new DownloadRequestBuilder(url, dirPath, fileName);
    }

    /** Removes unfinished downloads older than the given days; there are none kept here. */
    public static void cleanUp(int days) {
    }
}
