// Stand-in for an ML Kit internal, kept so the decompiled fragments compile.
package config;

import app.collect.ContentType;

public final class ConfigBuilder {
    public ContentType type;
    public Object config;
}
