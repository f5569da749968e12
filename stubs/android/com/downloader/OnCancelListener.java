// Stand-in for PRDownloader's OnCancelListener (package com.downloader, not served): hears that a download was cancelled.
package com.downloader;

public interface OnCancelListener {
    void onCancel();
}
