/*
 * Lets the user choose a short segment of the video whose path arrives in the "videoUri" extra,
 * and previews that segment in a loop. onCreate shows a blocking loading dialog, then after 100 ms
 * reads the duration, rejects videos over 60 seconds, fills the thumbnail timeline and starts
 * playback. The seekbar listener writes minPosition/maxPosition and minTime/maxTime; a timer polls
 * playback every 100 ms and uses those positions to loop. The done button cancels the timer and
 * hands the path and both time strings to VideoEditActivity.
 */
package de.pelvolin.whatsapp.stickerpack.screen;

import android.app.Dialog;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;

import de.pelvolin.whatsapp.stickerpack.classes.VideoTimeline;
import de.pelvolin.whatsapp.stickerpack.videoedit.VideoEditActivity;

import app.stickerpack.ui.MutedOnPreparedListener;

import frames.ThumbClickListener;
import frames.TimelineRefreshTask;

import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarChangeListener;

import java.text.DecimalFormat;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;
import dialogs.DialogWindowHelper;

public class VideoTrimActivity extends AppCompatActivity {

    public VideoView videoView;
    public VideoTimeline timeline;
    public CrystalRangeSeekbar rangeSeekbar;
    public TextView rangeText, doneTrimView;

    /**
     * minTime and maxTime are assigned only in the seekbar listener. They hold the one-decimal
     * second strings shown in rangeText and are later sent as extras.
     */
    public String videoUri, minTime, maxTime;
    public Dialog loadingDialog;

    public Timer playbackTimer;
    /**
     * Loop bounds in milliseconds, read by the timer task; both are 0 until set by the delayed
     * task or the seekbar listener.
     */
    public long minPosition, maxPosition;
    /**
     * Playback position stored in onPause and restored in onResume.
     */
    public int savedPosition;
    public ConstraintLayout trimLayout;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(de.pelvolin.whatsapp.stickerpack.R.layout.activity_video_trim);
        Objects.requireNonNull(getSupportActionBar()).hide();

        videoUri = getIntent().getStringExtra("videoUri");
        trimLayout = findViewById(de.pelvolin.whatsapp.stickerpack.R.id.videoTrimBack);
        trimLayout.setVisibility(View.INVISIBLE);
        timeline = findViewById(de.pelvolin.whatsapp.stickerpack.R.id.videoTimelineLayout);
        videoView = findViewById(de.pelvolin.whatsapp.stickerpack.R.id.videoView2);
        rangeText = findViewById(de.pelvolin.whatsapp.stickerpack.R.id.tvRange);
        doneTrimView = findViewById(de.pelvolin.whatsapp.stickerpack.R.id.tvDone_Trim);
        rangeSeekbar = findViewById(de.pelvolin.whatsapp.stickerpack.R.id.rangeSeekbar5);
        // initial selection: 0 to 5 seconds
        rangeSeekbar.setMinStartValue(0.0F);
        rangeSeekbar.setMaxStartValue(5.0F);
        // apply() is what makes the start values above take effect on the bar.
        rangeSeekbar.apply();

        loadingDialog = new Dialog(VideoTrimActivity.this);
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogWindowHelper.setWindowFlags(0, loadingDialog.getWindow());
        // Not cancelable, so the dialog stays until the delayed task either rejects the video or
        // finishes loading it.
        loadingDialog.setCancelable(false);
        loadingDialog.setContentView(de.pelvolin.whatsapp.stickerpack.R.layout.loading_dialog);
        loadingDialog.show();
        // The 100 ms delay lets the dialog appear first. The task still runs on the main thread,
        // so metadata and frame extraction block the screen while they work.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            public void run() {
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                retriever.setDataSource(videoUri);
                String time = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);

                // Duration is in milliseconds and integer division truncates it. For example,
                // 60999 ms gives 60 and is accepted, while 61000 ms gives 61 and is rejected.
                long timeInMilliSeconds = Long.parseLong(time);
                int second = (int) (timeInMilliSeconds / 1000);
                if (second > 60){
                    Toast.makeText(getApplicationContext(), "You Cannot use a video longer than 1 minute", Toast.LENGTH_SHORT).show();
                    loadingDialog.dismiss();
                    // Leaving here skips the timeline and playback setup; the timer is still
                    // cancelled in onDestroy.
                    finish();
                }else {
                    timeline.setUri(Uri.parse(videoUri));
                    // fill the timeline with thumbnails taken from the video
                    for (int i = 15; i < 100; i += 15) {
                        ImageView view = new ImageView(timeline.getContext());
                        view.setId(i);
                        view.setScaleType(ImageView.ScaleType.FIT_XY);
                        view.setImageBitmap(timeline.retriever.getFrameAtTime(timeline.frameStep * i * 5L));
                        view.setLayoutParams(new LinearLayout.LayoutParams(150, 150));
                        timeline.container.addView(view);
                        view.setOnClickListener(new ThumbClickListener());
                        // A refresh task is posted once per added thumbnail and runs on the
                        // container's queue after this runnable returns.
                        timeline.container.post(new TimelineRefreshTask(timeline));
                    }

                    videoView.setVideoURI(Uri.parse(videoUri));
                    // Playback starts from the beginning, before the user has chosen a range.
                    videoView.seekTo(0);
                    videoView.setOnPreparedListener(new MutedOnPreparedListener());
                    videoView.start();
                    loadingDialog.dismiss();
                    trimLayout.setVisibility(View.VISIBLE);
                    // range covers the whole video
                    rangeSeekbar.setMaxValue(second);
                    rangeSeekbar.setMinValue(0.0F);
                    // For videos under 16 seconds the selection is reset to 0–5 s and maxPosition
                    // is set to 5000 to match, so the loop has an end before the bar is touched.
                    if (second < 16) {
                        rangeSeekbar.setMinStartValue(0.0F);
                        rangeSeekbar.setMaxStartValue(5.0F);
                        rangeSeekbar.apply();
                        maxPosition = 5000;
                    }
                }
            }
        }, 100);

        rangeSeekbar.setOnRangeSeekbarChangeListener(new OnRangeSeekbarChangeListener() {
            @Override
            public void valueChanged(Number minValue, Number maxValue) {
                // The bar reports Number values; going through their strings yields floats, e.g. 3
                // becomes "3" and then 3.0f.
                String minValue1 = String.valueOf(minValue);
                String maxValue1 = String.valueOf(maxValue);
                float min = Float.parseFloat(minValue1);
                float max = Float.parseFloat(maxValue1);

                float diff = max - min;
                DecimalFormat decimalFormat = new DecimalFormat("#.#");

                String dif = decimalFormat.format(diff);
                // A selection narrower than half a second is widened on the max side, e.g. 2.0–2.2
                // becomes 2.0–2.5. Only the stored values change, not the bar itself.
                if (diff<0.5f)max = min+0.5f;
                // Example: min 1 and max 8 (diff 7) reset the bar to 3–8 and set min to 3, so the
                // window keeps its end fixed and moves its start.
                if (diff>5.1F){
                    // keep the selection at most 5 seconds long
                    float m = min + 5.0f;
                    float x = max - 5.0f;
                    rangeSeekbar.setMinStartValue(x);
                    rangeSeekbar.setMaxStartValue(max);
                    rangeSeekbar.apply();
                    min = x;
                }

                minValue = min;
                maxValue = max;

                // The pattern "#.#" keeps at most one decimal and drops a trailing zero, e.g. 2.0
                // prints as "2" and 3.46 as "3.5".
                String minTime = decimalFormat.format(minValue);
                String maxTime = decimalFormat.format(maxValue);

                rangeText.setText(minTime + "sec ~ " + maxTime + "sec");
                VideoTrimActivity.this.minTime = String.valueOf(minTime);
                VideoTrimActivity.this.maxTime = String.valueOf(maxTime);

                // Seconds become milliseconds, e.g. 2.5 becomes 2500. Seeking to the new start
                // makes the preview jump there immediately.
                minPosition = (long) (min * 1000);
                maxPosition = (long) (max * 1000);

                videoView.seekTo((int) minPosition);
            }
        });

        // The java.util.Timer runs this task on its own background thread, starting now and
        // repeating every 100 ms.
        playbackTimer = new Timer();
        playbackTimer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                int time = videoView.getCurrentPosition();
                Log.d("time", time + "");
                // Once the position passes maxPosition, playback jumps back to minPosition; with a
                // 2–5 s range it loops between 2000 and 5000 ms. A video that has stopped is
                // started again.
                if (time > maxPosition) {
                    videoView.seekTo((int) minPosition);
                    videoView.start();
                } else if (!videoView.isPlaying()) {
                    videoView.start();
                }
            }
        }, 0, 100);

        doneTrimView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The timer is cancelled first so it cannot restart playback while the next screen
                // opens.
                playbackTimer.cancel();

                Intent intent = new Intent(VideoTrimActivity.this, VideoEditActivity.class);
                intent.putExtra("vidPath", videoUri);
                // vidPath and vidUri carry the same string, the second after a round trip through
                // Uri.parse.
                intent.putExtra("vidUri", Uri.parse(videoUri).toString());
                intent.putExtra("minTime", minTime);
                intent.putExtra("maxTime", maxTime);
                intent.putExtra("stickerType", "Animated");
                intent.putExtra("gifPath","");

                startActivity(intent);
                finish();
            }
        });

    }

    @Override
    public final void onPause() {
        super.onPause();
        // The position is captured before pausing so that onResume can seek back to it.
        savedPosition = videoView.getCurrentPosition();
        videoView.pause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        videoView.seekTo(savedPosition);
        videoView.resume();
    }

    @Override
    protected void onDestroy() {
        // Cancelled here as well, so the timer thread ends when the screen closes without the done
        // button, e.g. after a rejected video.
        playbackTimer.cancel();
        super.onDestroy();
    }

}
