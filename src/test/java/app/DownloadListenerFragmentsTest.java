package app;

import com.downloader.OnPauseListener;
import com.downloader.OnStartOrResumeListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.events.util.AppUtils;
import app.util2.MiscUtils;
import app.util3.CryptoHelpers;

/**
 * The R8-merged library classes the app hands to PRDownloader as its start and pause listeners: their large
 * static initialisers run, and each answers its listener call.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadListenerFragmentsTest {
    @Test
    public void mergedClassesLoadAndServeAsDownloadListeners() {
        // Creating each object runs its class's static initialiser. The test passes when neither
        // that nor a listener call throws.
        OnStartOrResumeListener start = new AppUtils();
        OnPauseListener[] pauses = {new MiscUtils(), new CryptoHelpers()};
        start.onStartOrResume();
        for (OnPauseListener pause : pauses) {
            pause.onPause();
        }
    }
}
