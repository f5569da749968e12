/*
 * Accepts the downloader's start or resume notification and takes no action.
 */
package de.pelvolin.whatsapp.stickerpack.fragment;

import com.downloader.OnStartOrResumeListener;

public class DownloadStartListener implements OnStartOrResumeListener {
    @Override
    public void onStartOrResume() {

    }
}
