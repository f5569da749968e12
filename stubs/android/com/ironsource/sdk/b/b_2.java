// Stand-in for an ironSource SDK internal (not served): an external ad unit's web view and log tag.
package com.ironsource.sdk.b;

import android.webkit.WebView;

public class b_2 {
    public WebView c;
    public String e;
}
