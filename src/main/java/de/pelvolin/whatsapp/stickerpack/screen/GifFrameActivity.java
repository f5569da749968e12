/*
 * Plays the trimmed clip cached as trimvid.mp4, takes a few still frames from it, and lets the
 * user pick one with a seek bar and save it as a static image. onCreate shows a blocking loading
 * dialog and wires up the views. When the VideoView is prepared, its callback picks a frame count
 * from the clip length and calls extractFrames. extractFrames fills frames, shows the first frame,
 * closes the dialog and only then attaches GifFrameSeekListener. The save action copies the shown
 * preview to a PNG and opens VideoDecoActivity with it.
 */
package de.pelvolin.whatsapp.stickerpack.screen;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Objects;

import de.pelvolin.whatsapp.stickerpack.R;
import app.stickerpack.ui.GifFrameSeekListener;
import dialogs.DialogWindowHelper;

public class GifFrameActivity extends AppCompatActivity {
    /**
     * Spacing between sampled frames in milliseconds, set by extractFrames.
     */
    public int frameInterval;
    public VideoView videoView;
    public TextView saveText;
    public ImageView previewImage;
    public SeekBar seekBar;
    public Dialog loadingDialog;
    /**
     * Sampled bitmaps in time order. Because the seek bar's maximum is one less than the frame
     * count, its range 0..max matches the list indices exactly.
     */
    public ArrayList frames;
    public String videoPath;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gif_frame);
        Objects.requireNonNull(getSupportActionBar()).hide();

        videoView = (VideoView) findViewById(R.id.videoViewGif);
        seekBar = (SeekBar) findViewById(R.id.seekBar);
        previewImage = (ImageView) findViewById(R.id.imageView31);
        saveText = (TextView) findViewById(R.id.textView38);

        loadingDialog = new Dialog(GifFrameActivity.this);
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogWindowHelper.setWindowFlags(0, loadingDialog.getWindow());
        // Not cancelable, so it stays up until extractFrames dismisses it after the frames are
        // read.
        loadingDialog.setCancelable(false);
        loadingDialog.setContentView(R.layout.loading_dialog);
        loadingDialog.show();


        // Resolves to <cache dir>/folder/trimvid.mp4, and extractFrames reads the same path again
        // through MediaMetadataRetriever.
        videoPath = new StringBuilder().append(new File(getApplicationContext().getCacheDir(), "/folder/")).append("/trimvid.mp4").toString();
        Uri videoUri = Uri.parse(videoPath);
        videoView.setVideoURI(videoUri);

        videoView.setOnPreparedListener(mediaPlayer -> {
            int vidTime = videoView.getDuration();
            Log.d("vidTime", vidTime + "");

            // Duration is in milliseconds. Each extra second adds two frames, clips up to 2 s
            // share 5 frames, and anything over 6 s is capped at 15. For example, 2500 ms falls in
            // the 3000 branch and gives 7 frames.
            if (vidTime <= 1000) {
                extractFrames(4, 5, vidTime);
            } else if (vidTime <= 2000) {
                extractFrames(4, 5, vidTime);
            } else if (vidTime <= 3000) {
                extractFrames(6, 7, vidTime);
            } else if (vidTime <= 4000) {
                extractFrames(8, 9, vidTime);
            } else if (vidTime <= 5000) {
                extractFrames(10, 11, vidTime);
            } else if (vidTime <= 6000) {
                extractFrames(12, 13, vidTime);
            } else {
                extractFrames(14, 15, vidTime);
            }
        });

        saveText.setOnClickListener(v -> {
            View v1 = findViewById(R.id.imageView31);
            // The drawing cache gives the preview as it is rendered at the view's size, not the
            // full-resolution frame.
            v1.setDrawingCacheEnabled(true);
            Bitmap b = v1.getDrawingCache();
            File folder = new File(getApplicationContext().getCacheDir(), "/customBG/");
            String myPath = folder + "/copy.png";
            File file = new File(myPath);

            // An old copy is removed. Otherwise the folder is created, in case it does not exist
            // yet.
            if (file.exists()) {
                file.delete();
            } else {
                folder.mkdirs();
            }

            try {
                FileOutputStream out = new FileOutputStream(file);
                // PNG is lossless, so the quality value 100 has no effect.
                b.compress(Bitmap.CompressFormat.PNG, 100, out);
                out.flush();
                out.close();
                // The next screen opens only once the file is written. On any failure the stack
                // trace is printed and the user stays here.
                Intent i = new Intent(getApplicationContext(), VideoDecoActivity.class);
                i.putExtra("imageUri", myPath);
                i.putExtra("stickerType", "Static");
                startActivity(i);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Sets the seek bar range, then decodes maxFrame frames spaced frameInterval apart, using
     * integer division. Trace for vidTime 2500 with (6, 7): frameInterval is 357, so timestamps
     * start at 357 µs and grow by 357000 µs. The seven frames sit at 357, 357357 and so on up to
     * 2142357 µs, which is about 0 s to 2.14 s.
     */
    public final void extractFrames(int maxProgress, int maxFrame, int vidTime) {
        seekBar.setMax(maxProgress);
        seekBar.incrementProgressBy(1);
        seekBar.setProgress(0);
        frameInterval = vidTime / maxFrame;
        int timeStamp = frameInterval;
        frames = new ArrayList();
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        // This runs on the main thread inside the prepared callback, so the UI waits until every
        // frame is decoded.
        retriever.setDataSource(videoPath);

        for (int i = 0; i < maxFrame; i++) {
            // OPTION_CLOSEST decodes the frame nearest the exact time rather than a nearby key
            // frame. That is slower but keeps the spacing even.
            Bitmap frame = retriever.getFrameAtTime(timeStamp, MediaMetadataRetriever.OPTION_CLOSEST);
            frames.add(frame);
            timeStamp += (1000 * frameInterval); // advance by frameInterval milliseconds (value is in microseconds)
        }
        previewImage.setImageBitmap((Bitmap) frames.get(0));
        loadingDialog.dismiss();
        // The listener is attached last, so seek events cannot read frames before the list is
        // filled.
        seekBar.setOnSeekBarChangeListener(new GifFrameSeekListener(this));
    }
}
