// Stand-in for PRDownloader's AppDbHelper (com.downloader.database, not served), under the name this build's
// code uses: the database of unfinished downloads, kept in the settings holder. The stand-in resumes
// nothing, so it only keeps the context it is made with.
package providers;

import android.content.Context;

public class AppContextProvider {
    public final Context context;

    public AppContextProvider(Context context) {
        this.context = context;
    }
}
