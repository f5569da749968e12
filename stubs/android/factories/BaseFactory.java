// Stand-in for an ML Kit internal, kept so the decompiled fragments compile.
package factories;

public abstract class BaseFactory {
    public BaseFactory(int kind) {
    }

    public abstract Object create(Object key);
}
