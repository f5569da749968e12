// Stand-in for an ML Kit internal, kept so the decompiled fragments compile.
package ads.internal;

public final class ConfigFactory {
    public Object source;

    public Object create() {
        return null;
    }
}
