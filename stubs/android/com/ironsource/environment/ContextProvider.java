// Stand-in for ironSource's ContextProvider (not served): the app context the SDK was started with.
package com.ironsource.environment;

import android.content.Context;

public class ContextProvider {
    private static final ContextProvider INSTANCE = new ContextProvider();
    public Context applicationContext;

    public static ContextProvider getInstance() {
        return INSTANCE;
    }

    public Context getApplicationContext() {
        return applicationContext;
    }
}
