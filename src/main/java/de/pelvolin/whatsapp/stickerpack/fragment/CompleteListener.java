/*
 * Empty start-or-resume callback for download requests; it takes no action when fired.
 */
package de.pelvolin.whatsapp.stickerpack.fragment;

import com.downloader.OnStartOrResumeListener;

public final class CompleteListener implements OnStartOrResumeListener {
    @Override public final void onStartOrResume() {

    }
    }
