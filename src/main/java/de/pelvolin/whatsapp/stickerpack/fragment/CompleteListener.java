package de.pelvolin.whatsapp.stickerpack.fragment;

import v4.Callback;

/**
 * Completion callback for the trial download; does nothing.
 */
public final class CompleteListener implements Callback {
    @Override public final void onComplete() {

    }
    }
