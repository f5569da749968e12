// Stand-in for a shaded protobuf-lite internal, kept so the decompiled fragments compile.
package ads.internal;

public abstract class ProtoBase {
    public abstract Object dispatch(int op, Object arg);

    public static void registerDefaultInstance(Class type, ProtoBase instance) {
    }
}
