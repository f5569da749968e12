package da;

import android.text.format.DateUtils;

/**
 * Formats a creation time (epoch milliseconds) as how long ago it was, e.g. "3 days ago".
 */
public final class DateFormatter {
    /**
     * Measured against the current time in the device locale. A future time reads as "in …".
     */
    public String format(long time) {
        return DateUtils.getRelativeTimeSpanString(time).toString();
    }
}
