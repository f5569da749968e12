// Stand-in for the Facebook SDK's FacebookSdk object under the name the bundled Facebook code uses (its instance as a
// and INSTANCE, isInitialized as j); j hands on to FacebookSdk.
package v6;

import com.facebook.FacebookSdk;

public final class Metrics {
    public static final Metrics a = new Metrics();
    public static final Metrics INSTANCE = a;

    public static boolean j() {
        return FacebookSdk.isInitialized();
    }
}
