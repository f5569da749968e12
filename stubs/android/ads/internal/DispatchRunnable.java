// Stand-in for an ExoPlayer internal bundled with Google Mobile Ads, kept so the decompiled fragments compile.
package ads.internal;

public final class DispatchRunnable implements Runnable {
    public DispatchRunnable(Object target, int kind) {
    }

    @Override
    public void run() {
    }
}
