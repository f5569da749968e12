// Stand-in for PRDownloader's OnPauseListener (package com.downloader, not served): hears that a download was paused.
package com.downloader;

public interface OnPauseListener {
    void onPause();
}
