/*
 * Contract for receiving touch events that also exposes two EventParams results and a release
 * hook.
 */
package ads.internal;

import android.view.MotionEvent;

import events.EventParams;

public interface MotionEventListener {
    void dispatchTouch(MotionEvent motionEvent);

    EventParams getPrimaryFuture();

    EventParams getSecondaryFuture();

    void release();
}
