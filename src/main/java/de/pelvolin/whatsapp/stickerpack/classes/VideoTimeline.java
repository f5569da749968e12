package de.pelvolin.whatsapp.stickerpack.classes;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/**
 * The strip of thumbnails under the trim bar. setUri opens the video in retriever and sets
 * frameStep so that frameStep * 5 * i microseconds is i percent into the video; the caller adds
 * the thumbnails to container.
 */
public class VideoTimeline extends FrameLayout {
    public MediaMetadataRetriever retriever;
    public long frameStep;
    public LinearLayout container;

    public VideoTimeline(Context context, AttributeSet attrs) {
        super(context, attrs);
        container = new LinearLayout(context);
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setUri(Uri uri) {
        retriever = new MediaMetadataRetriever();
        retriever.setDataSource(getContext(), uri);
        // extractMetadata returns null when the file has no duration, and parseLong then throws
        // NumberFormatException.
        long durationMs = Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
        // Microseconds per 0.2% of the video. A 10 s video: 10000 * 1000 / 500 = 20000, and 20000
        // * 5 * 50 = 5000000 µs, the halfway point.
        frameStep = durationMs * 1000 / 500;
    }
}
