package app.sticker;

import android.os.Handler;
import android.os.Looper;

import com.arthenica.mobileffmpeg.ExecuteCallback;

/**
 * Counts finished animated WebP conversions of a video pack and schedules completion after the last one.
 */
public final class VideoConversionProgress implements ExecuteCallback {
    public final VideoStickerPackLoader owner;

    public VideoConversionProgress(VideoStickerPackLoader owner) {
        this.owner = owner;
    }

    @Override
    public void apply(long executionId, int returnCode) {
        owner.statusText.setText("Downloading Stickers " + owner.progress + "/" + owner.urls.size());
        // The check runs before the increment, so completion is scheduled on the call that finds
        // progress already equal to outputNames.size(). It then runs 1.5 s later on the main
        // looper.
        if (owner.progress == owner.outputNames.size()) {
            new Handler(Looper.getMainLooper()).postDelayed(new VideoCompletionTask(this), 1500L);
        }
        owner.progress++;
    }
}
