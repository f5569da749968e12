package listener;

import android.app.Dialog;

/**
 * Told when a Telegram pack has been written, with the loading dialog to close.
 */
public interface LoadCallback {
    /**
     * Gets the loading dialog while it still shows; the receiver closes it.
     */
    void onLoaded(Dialog dialog);
}
