// Stand-in for the bundled metadata-extractor's DateUtil: MP4 times count seconds from 1904-01-01.
package time;

import java.util.Date;

public final class TimeUtil {
    public static Date convert(long seconds) {
        return new Date((seconds - 2082844800L) * 1000L);
    }
}
