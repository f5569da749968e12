// Stand-in for PRDownloader's OnStartOrResumeListener as the R8-merged classes name it (package v4): it is that
// listener. The classes name its one method differently, so each name is a no-op unless overridden.
package v4;

import com.downloader.OnStartOrResumeListener;

public interface Callback extends OnStartOrResumeListener {
    @Override
    default void onStartOrResume() {
        onComplete();
    }

    default void onComplete() {
    }

    default void onStop() {
    }

    default void onStart() {
    }

    default void onEvent() {
    }

    default void call() {
    }

    default void release() {
    }
}
