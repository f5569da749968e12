/*
 * Run on behalf of a VideoConversionProgress. It passes the loader's dialog to the activity's
 * onLoaded when the activity is not null, then shows a completion toast, sets the status text and
 * dismisses the dialog.
 */
package app.sticker;

import android.widget.Toast;

import listener.LoadCallback;

public final class VideoCompletionTask implements Runnable {
    public final VideoConversionProgress owner;
    public void run() {
        VideoStickerPackLoader loader = this.owner.owner;
        LoadCallback activity = loader.activity;
        if (activity instanceof LoadCallback) {
            activity.onLoaded(loader.dialog);
        }
        Toast.makeText(this.owner.owner.activity, "download Completed",
                Toast.LENGTH_SHORT).show();
        this.owner.owner.statusText.setText("Loading Completed");
        this.owner.owner.dialog.dismiss();
    }

    public VideoCompletionTask(VideoConversionProgress owner) {
        this.owner = owner;
    }
}
