/*
 * Handles a reload request from the JS engine while holding the engine manager's lock. If the
 * manager's status is 0, it sets the status to 2 and reloads. Then, whether or not a reload
 * started, it unregisters the handler for "/requestReload".
 */
package ads.internal;

import com.google.android.gms.ads.internal.util.zzca;

import java.util.Map;

public final class ReloadListener implements EventHandler {

    public final JsEngineManager engine;
    public final EngineMessenger messenger;
    public final zzca handler;

    public ReloadListener(JsEngineManager engine, EngineMessenger messenger, zzca handler) {
        this.engine = engine;
        this.messenger = messenger;
        this.handler = handler;
    }

    @Override
    public final void handleEvent(Object source, Map params) {
        JsEngine jsEngine = (JsEngine) source;
        synchronized (this.engine.lock) {
            Log2.info("JS Engine is requesting an update");
            if (this.engine.status == 0) {
                Log2.info("Starting reload.");
                JsEngineManager manager = this.engine;
                // Status changes before reload, and under the lock, so a second request handled
                // later sees 2 and does not start another reload.
                manager.status = 2;
                manager.reload();
            }

            this.messenger.removeHandler("/requestReload", (EventHandler) this.handler.zza());
        }
    }
}
