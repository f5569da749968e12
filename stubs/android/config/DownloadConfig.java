// Stand-in for PRDownloader's ComponentHolder (com.downloader.core, not served), under the name this build's
// code uses: the one shared holder of the downloader's settings. The app's code and PRDownloader.initialize
// set its fields; each download reads the timeouts and user agent from it when it starts. They start at the
// library's defaults (20000 ms, "PRDownloader").
package config;

import policy.DownloadErrorPolicy;
import providers.AppContextProvider;

public class DownloadConfig {
    public static final DownloadConfig instance = new DownloadConfig();

    public int readTimeout = 20000;
    public int connectTimeout = 20000;
    public String userAgent = "PRDownloader";
    public DownloadErrorPolicy errorPolicy;
    public AppContextProvider contextProvider;
}
