/*
 * Makes a reflective member accessible by calling setAccessible(true) on it directly.
 */
package reflection;

import java.lang.reflect.AccessibleObject;

public final class LegacyAccessOverride extends AccessOverride {
    @Override
    public final void makeAccessible(AccessibleObject object) {
        object.setAccessible(true);
    }
}
