// Stand-in for an ML Kit internal, kept so the decompiled fragments compile.
package config;

import ads.internal.ConfigResult;

public interface Lookup {
    ConfigResult buildConfig();
}
