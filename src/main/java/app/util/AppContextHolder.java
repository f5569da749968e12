package app.util;

import android.content.Context;

import java.util.Objects;

import com.google.android.gms.common.internal.Preconditions;

public final class AppContextHolder {
    public final Context appContext;
    public AppContextHolder(Context context) {
        Objects.requireNonNull(context, "null reference");
        // Holds the application context, not the given one, so short-lived contexts aren't
        // retained.
        Context applicationContext = context.getApplicationContext();
        Preconditions.checkNotNull(applicationContext);
        this.appContext = applicationContext;
    }
}
