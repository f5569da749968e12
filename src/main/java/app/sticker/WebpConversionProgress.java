/*
 * FFmpeg callback given to each static sticker conversion. All instances share the loader's
 * progress field, which starts at 1. Each call shows the current progress against the URL count.
 * The call that finds progress equal to outputNames.size() schedules a WebpCompletionTask on the
 * main looper after 1.5 s. The return code is not checked, so failed conversions count too: with 3
 * files, the third callback schedules completion.
 */
package app.sticker;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.arthenica.mobileffmpeg.ExecuteCallback;

public final class WebpConversionProgress implements ExecuteCallback {
    public final StickerPackLoader owner;
    @Override
   public void apply(long executionId, int returnCode) {
        Log.d("dfgg", "" + owner.progress);
        owner.statusText.setText(new StringBuilder()
                .append("Downloading Stickers ").append(owner.progress)
                .append("/").append(owner.urls.size())
                .toString());
        if (owner.progress == owner.outputNames.size()) {
            (new Handler(Looper.getMainLooper())).postDelayed((Runnable) (new
                    WebpCompletionTask(this)), 1500L);
        }
        owner.progress++;
    }

    public WebpConversionProgress(StickerPackLoader owner) {
        this.owner = owner;
    }
}
