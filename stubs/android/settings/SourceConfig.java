// Stand-in for an ML Kit internal, kept so the decompiled fragments compile.
package settings;

public final class SourceConfig {
}
