// Stand-in for an ML Kit internal, kept so the decompiled fragments compile.
package ads.internal;

import config.ConfigBuilder;

public final class ConfigResult {
    public ConfigResult(ConfigBuilder builder, int kind) {
    }
}
