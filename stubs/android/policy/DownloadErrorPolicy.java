// Stand-in for PRDownloader's DefaultHttpClient (com.downloader.httpclient, not served), under the name this
// build's code uses: the HTTP client kept in the settings holder. The stand-in's DownloadRequest opens its
// own connection with the holder's timeouts and user agent, so this class has no members.
package policy;

public class DownloadErrorPolicy {
}
