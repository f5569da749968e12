package de.pelvolin.whatsapp.stickerpack.fragment;

import v4.PauseCallback;

/**
 * Pause callback for the trial download; does nothing.
 */
public final class PauseListener implements PauseCallback {
    @Override public final void onPause() {

    }
    }
