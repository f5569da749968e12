// Stand-in for PRDownloader's OnStartOrResumeListener as the R8-merged classes name it (package v4). They name its
// one method differently, so each name is a no-op unless overridden.
package v4;

public interface Callback {
    default void onComplete() {
    }

    default void onStop() {
    }
}
