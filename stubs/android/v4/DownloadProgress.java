// Stand-in for PRDownloader's Progress as the R8-merged classes name it (package v4); one thing with
// com.downloader.Progress, to be joined when that lands.
package v4;

public class DownloadProgress {
    public long currentBytes;
    public long totalBytes;
}
