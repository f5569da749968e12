/*
 * Runs once the static conversions are done. It passes the loader's dialog to the activity's
 * onLoaded, then shows a completion toast, sets the status text to done and dismisses the dialog.
 */
package app.sticker;

import android.widget.Toast;

import listener.LoadCallback;

public final class WebpCompletionTask implements Runnable {
    public final WebpConversionProgress owner;
    public void run() {
        StickerPackLoader loader = this.owner.owner;
        LoadCallback activity = loader.activity;
        // activity is already typed as LoadCallback, so this only filters out null.
        if (activity instanceof LoadCallback) {
            activity.onLoaded(loader.dialog);
        }
        Toast.makeText(this.owner.owner.activity, "download Completed",
                Toast.LENGTH_SHORT).show();
        this.owner.owner.statusText.setText("Loading Completed");
        this.owner.owner.dialog.dismiss();
    }

    public WebpCompletionTask(WebpConversionProgress owner) {
        this.owner = owner;
    }
}
