// Stand-in for a shaded protobuf-lite internal, kept so the decompiled fragments compile.
package ads.internal;

public final class DefaultValue {
    public static final Object INSTANCE = null;
}
