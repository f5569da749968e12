// Stand-in for PRDownloader's ComponentHolder (com.downloader.core, not served), under the name this build's
// code uses: the one shared holder of the downloader's settings. The app's code and PRDownloader.initialize
// set its fields; each download reads the timeouts and user agent from it when it starts, and, as the
// library does, a field left unset reads as the library's default (20000 ms, "PRDownloader").
package config;

import policy.DownloadErrorPolicy;
import providers.AppContextProvider;

public class DownloadConfig {
    public static final DownloadConfig instance = new DownloadConfig();

    public int readTimeout;
    public int connectTimeout;
    public String userAgent;
    public DownloadErrorPolicy errorPolicy;
    public AppContextProvider contextProvider;

    public int getReadTimeout() {
        return readTimeout == 0 ? 20000 : readTimeout;
    }

    public int getConnectTimeout() {
        return connectTimeout == 0 ? 20000 : connectTimeout;
    }

    public String getUserAgent() {
        return userAgent == null ? "PRDownloader" : userAgent;
    }
}
