// Stand-in for a play-services-measurement flag holder (not served): its supplier hands out a SharedFlags.
package sdk;

import java.util.function.Supplier;

public final class SharedHolder {
    public static final SharedHolder instance = new SharedHolder();
    public final Supplier<Object> supplier = SharedFlags::new;
}
