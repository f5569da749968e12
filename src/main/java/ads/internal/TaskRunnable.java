/*
 * Notifies an overlay host that its overlay closed, reaching the host in one of two ways.
 */
package ads.internal;

import com.google.android.gms.ads.internal.overlay.zzz;

public final class TaskRunnable implements zzz {

    // Selects how the target is notified.
    public final int kind;
    public final Object target;

    public TaskRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void zzg() {
        // Kind 0 treats the target as the host itself; any other kind treats it as an
        // OverlayController and notifies that controller's host field.
        switch (kind) {
            case 0:
                ((AdOverlayHost) target).onOverlayClosed();
                return;
            default:
                ((OverlayController) target).host.onOverlayClosed();
                return;
        }
    }
}
