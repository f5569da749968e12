/*
 * Holds the application-wide Context taken from any given Context, failing fast when the input or
 * its application context is null.
 */
package app.util;

import android.content.Context;

import java.util.Objects;

import util.NullChecks;

public final class AppContextHolder {
    public final Context appContext;
    public AppContextHolder(Context context) {
        Objects.requireNonNull(context, "null reference");
        // The application context lives as long as the process, unlike an Activity passed in.
        Context applicationContext = context.getApplicationContext();
        NullChecks.checkNotNull(applicationContext);
        this.appContext = applicationContext;
    }
}
