// Stand-in for a shaded Guava internal, kept so the decompiled fragments compile.
package ads.internal;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class DispatchingListener implements OnCompleteListener {
    public DispatchingListener(Object target, int kind) {
    }

    @Override
    public void onComplete(Task task) {
    }
}
