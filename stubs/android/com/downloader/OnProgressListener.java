// Stand-in for PRDownloader's OnProgressListener (package com.downloader, not served): hears the bytes received so far.
package com.downloader;

public interface OnProgressListener {
    void onProgress(Progress progress);
}
