// Stand-in for a Firebase Auth internal, kept so the decompiled fragments compile.
package authapi;

import ads.internal.Scheduler;

public final class Serializer {
    public static final Scheduler DEFAULT_SCHEDULER = null;

    public static boolean isSupported(int level) {
        return false;
    }
}
