package frames;

import android.view.View;
import android.widget.LinearLayout;

import de.pelvolin.whatsapp.stickerpack.classes.VideoTimeline;

/**
 * Shares the timeline's width out among its thumbnails, so they all show side by side under the
 * range seek bar whatever their number.
 */
public final class TimelineRefreshTask implements Runnable {
    public final VideoTimeline timeline;

    public TimelineRefreshTask(VideoTimeline timeline) {
        this.timeline = timeline;
    }

    @Override
    public void run() {
        LinearLayout container = timeline.container;
        int count = container.getChildCount();
        // Nothing is sized while the timeline has no width yet, i.e. before layout.
        for (int i = 0; i < count && timeline.getWidth() > 0; i++) {
            View thumb = container.getChildAt(i);
            // Each thumbnail gets an equal share by integer division: 605 px over 8 gives 75 each,
            // and 5 px stay empty.
            thumb.getLayoutParams().width = timeline.getWidth() / count;
            thumb.getLayoutParams().height = timeline.getHeight();
        }
        container.requestLayout();
    }
}
