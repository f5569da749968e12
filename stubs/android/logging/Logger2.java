// Stand-in for a debug logger of the bundled Facebook SDK code: a message and the object it is about.
package logging;

import android.util.Log;

public final class Logger2 {
    public static void warn(String message, Object subject) {
        Log.w("Logger2", message + subject);
    }
}
