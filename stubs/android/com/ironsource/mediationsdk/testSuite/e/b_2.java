// Stand-in for ironSource's TestSuite web-view controller (not served): holds the test suite's web view.
package com.ironsource.mediationsdk.testSuite.e;

import android.webkit.WebView;

public class b_2 {
    public WebView c;
}
