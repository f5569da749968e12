/*
 * Chooses once, when the class loads, how reflective members are made accessible. API levels below
 * 9 get LegacyAccessOverride and later levels get ModernAccessOverride, exposed as instance.
 */
package reflection;

import platform.Platform;

import java.lang.reflect.AccessibleObject;

public abstract class AccessOverride {
    public static final AccessOverride instance;

    public abstract void makeAccessible(AccessibleObject object);

    static {
        AccessOverride accessOverride;
        if (Platform.apiLevel < 9) {
            accessOverride = new LegacyAccessOverride();
        } else {
            accessOverride = new ModernAccessOverride();
        }

        instance = accessOverride;
    }
}
