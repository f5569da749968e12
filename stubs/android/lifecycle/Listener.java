// Stand-in for PRDownloader's OnPauseListener as MiscUtils names it: it is that listener.
package lifecycle;

import com.downloader.OnPauseListener;

public interface Listener extends OnPauseListener {
}
