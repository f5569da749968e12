// Stand-in for Gson's platform version holder under the name the bundled Gson code in AccessOverride uses: apiLevel is
// the major Java version (Gson's JavaVersion).
package platform;

import com.google.gson.internal.JavaVersion;

public final class Platform {
    public static final int apiLevel = JavaVersion.getMajorJavaVersion();
}
