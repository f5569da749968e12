/*
 * SeekBar listener that scrubs through GIF frames. It reads GifFrameActivity's frames by the bar's
 * progress and shows the chosen frame in previewImage. Only progress changes matter, so the touch
 * start and stop callbacks are empty.
 */
package app.stickerpack.ui;

import android.graphics.Bitmap;
import android.widget.SeekBar;

import de.pelvolin.whatsapp.stickerpack.screen.GifFrameActivity;

public final class GifFrameSeekListener
implements SeekBar.OnSeekBarChangeListener {
    public final GifFrameActivity activity;

    public GifFrameSeekListener(GifFrameActivity gifFrameActivity) {
        this.activity = gifFrameActivity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The frame index equals the progress value for 0 through 14. For example, progress 7
        // shows frames.get(7). Any other progress returns early and leaves the current image
        // unchanged, so frames must have an entry at each index from 0 to 14 that the bar can
        // reach. Each case fires on every change, whether it came from the user or was set in
        // code, because fromUser is ignored.
        switch (progress) {
            default: {
                return;
            }
            case 14: {
                this.activity.previewImage.setImageBitmap((Bitmap)this.activity.frames.get(14));
                return;
            }
            case 13: {
                this.activity.previewImage.setImageBitmap((Bitmap)this.activity.frames.get(13));
                return;
            }
            case 12: {
                this.activity.previewImage.setImageBitmap((Bitmap)this.activity.frames.get(12));
                return;
            }
            case 11: {
                this.activity.previewImage.setImageBitmap((Bitmap)this.activity.frames.get(11));
                return;
            }
            case 10: {
                this.activity.previewImage.setImageBitmap((Bitmap)this.activity.frames.get(10));
                return;
            }
            case 9: {
                this.activity.previewImage.setImageBitmap((Bitmap)this.activity.frames.get(9));
                return;
            }
            case 8: {
                this.activity.previewImage.setImageBitmap((Bitmap)this.activity.frames.get(8));
                return;
            }
            case 7: {
                this.activity.previewImage.setImageBitmap((Bitmap)this.activity.frames.get(7));
                return;
            }
            case 6: {
                this.activity.previewImage.setImageBitmap((Bitmap)this.activity.frames.get(6));
                return;
            }
            case 5: {
                this.activity.previewImage.setImageBitmap((Bitmap)this.activity.frames.get(5));
                return;
            }
            case 4: {
                this.activity.previewImage.setImageBitmap((Bitmap)this.activity.frames.get(4));
                return;
            }
            case 3: {
                this.activity.previewImage.setImageBitmap((Bitmap)this.activity.frames.get(3));
                return;
            }
            case 2: {
                this.activity.previewImage.setImageBitmap((Bitmap)this.activity.frames.get(2));
                return;
            }
            case 1: {
                this.activity.previewImage.setImageBitmap((Bitmap)this.activity.frames.get(1));
                return;
            }
            // Case 0 has no body of its own and drops out of the switch to the statement below,
            // which shows frame 0.
            case 0: 
        }
        this.activity.previewImage.setImageBitmap((Bitmap)this.activity.frames.get(0));
    }

    /**
     * Empty because only the progress value decides which frame is shown.
     */
    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
