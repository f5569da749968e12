// Stand-in for a Firebase datatransport internal, kept so the decompiled fragments compile.
package backend;

import java.util.Collections;
import java.util.Set;

public final class Target {
    public static final Target DEFAULT = new Target();
    public static final Set SUPPORTED_ENCODINGS = Collections.emptySet();
}
