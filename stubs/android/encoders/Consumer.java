// Stand-in for a shaded firebase-encoders internal, kept so the decompiled fragments compile.
package encoders;

public interface Consumer {
    void accept(Object value, Object context);
}
