// Stand-in for an ML Kit internal, kept so the decompiled fragments compile.
package common;

import android.content.Context;

public final class Component {
    public static Component getInstance() {
        return null;
    }

    public Context getContext() {
        return null;
    }

    public <T> T get(Class<T> type) {
        return null;
    }
}
