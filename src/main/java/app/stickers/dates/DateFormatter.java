package app.stickers.dates;

import android.text.format.DateUtils;

/** Formats a pack's creation time (ms) as a time ago, e.g. "5 minutes ago". */
public class DateFormatter {
    public String format(long time) {
        return DateUtils.getRelativeTimeSpanString(time, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS).toString();
    }
}
