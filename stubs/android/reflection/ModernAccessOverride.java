// Stand-in for Gson 2.8's UnsafeReflectionAccessor (the Java 9+ branch of reflection.AccessOverride).
package reflection;

import java.lang.reflect.AccessibleObject;

public final class ModernAccessOverride extends AccessOverride {
    @Override
    public final void makeAccessible(AccessibleObject object) {
        // Plain setAccessible here; Gson first tries Unsafe.
        object.setAccessible(true);
    }
}
