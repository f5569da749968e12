/*
 * Keeps every link inside the WebView and dismisses the shared progress dialog when each page
 * finishes; returning true marks the load as handled here.
 */
package de.pelvolin.whatsapp.stickerpack.screen;

import android.app.ProgressDialog;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class WebsViewClient extends WebViewClient {

  public final ProgressDialog dialog;

    public WebsViewClient(ProgressDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        dialog.dismiss();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
