// Stand-in for PRDownloader's OnPauseListener as CryptoHelpers names it: it is that listener.
package ads.internal;

import com.downloader.OnPauseListener;

public interface PauseListener extends OnPauseListener {
}
