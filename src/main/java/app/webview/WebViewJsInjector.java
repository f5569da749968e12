/*
 * Runnable that runs the stored script through evaluateJavascript on adUnit's field c. If anything
 * is thrown, it logs the adUnitId and the device API level.
 */
package app.webview;

import android.os.Build;
import android.util.Log;

import com.ironsource.sdk.b.b_2;

public final class WebViewJsInjector implements Runnable {
    public b_2                    adUnit;
    public String                       script;
    public String                       adUnitId;
    @Override
    public final void run() {
        try {
            // The result callback is null, so any value the script returns is discarded.
            this.adUnit.c.evaluateJavascript(this.script, null);
        } catch (Throwable throwable) {
            // The log tag comes from adUnit's field e. Any Throwable is caught, so this run never
            // throws.
            Log.e(this.adUnit.e, "injectJavaScriptIntoWebView | Error while trying inject JS into external adUnit: " + this.adUnitId + "Android API level: " + Build.VERSION.SDK_INT);
        }
    }

    public WebViewJsInjector(b_2 adUnit, String script, String adUnitId) {
        super();
        this.adUnit = adUnit;
        this.script = script;
        this.adUnitId = adUnitId;
    }
}
