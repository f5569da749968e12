// Stand-in for an R8-outlined helper that landed in package androidx.fragment.app (no AndroidX API): the app's
// adapters inflate each item's layout into its parent with it, without attaching it.
package androidx.fragment.app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class w0_2 {
    public static View f(ViewGroup parent, int layout, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(parent.getContext()).inflate(layout, root, attachToRoot);
    }
}
