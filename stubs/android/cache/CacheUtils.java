// Stand-in for PRDownloader.initialize(Context) (com.downloader, not served) under the name this build's code
// uses: sets up the downloader with its default settings, which the callers' settings blocks then overwrite.
package cache;

import android.content.Context;

import com.downloader.PRDownloader;

public class CacheUtils {
    public static void initialize(Context context) {
        PRDownloader.initialize(context);
    }
}
