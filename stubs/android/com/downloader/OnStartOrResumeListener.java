// Stand-in for PRDownloader's OnStartOrResumeListener (package com.downloader, not served): hears that a download started.
package com.downloader;

public interface OnStartOrResumeListener {
    void onStartOrResume();
}
