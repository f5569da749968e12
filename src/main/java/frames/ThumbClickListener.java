package frames;

import android.view.View;

/**
 * Click listener of a timeline thumbnail. The range is chosen on the seek bar over the timeline,
 * so a tap on a thumbnail changes nothing.
 */
public final class ThumbClickListener implements View.OnClickListener {
    /**
     * Does nothing: only the seek bar above sets the range.
     */
    @Override
    public void onClick(View view) {
    }
}
