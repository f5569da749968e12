// Stand-in for an internal type of the ML Kit common SDK, kept only so the decompiled fragments compile.
package factories;

public abstract class BaseFactory {
    public BaseFactory(int kind) {
    }

    public abstract Object create(Object key);
}
