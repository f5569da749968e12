// Stand-in for PRDownloader's DownloadRequestBuilder (package com.downloader, not served): what
// PRDownloader.download returns; build() makes the request.
package com.downloader.request;

public class DownloadRequestBuilder {
    final String url, dirPath, fileName;

    public DownloadRequestBuilder(String url, String dirPath, String fileName) {
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
    }

    public DownloadRequest build() {
        return new DownloadRequest(this);
    }
}
