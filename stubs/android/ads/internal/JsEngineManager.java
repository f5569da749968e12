// Stand-in for a Google Mobile Ads SDK internal, kept so the decompiled fragments compile.
package ads.internal;

public final class JsEngineManager {
    public final Object lock = new Object();
    public int status;

    public void reload() {
    }
}
