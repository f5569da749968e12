// Stand-in for a Firebase Auth internal, kept so the decompiled fragments compile.
package authapi;

import java.util.logging.Logger;

public final class Loggers {
    public static final Logger logger = null;
}
