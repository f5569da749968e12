// Stand-in for a Firebase Auth internal, kept so the decompiled fragments compile.
package pairs;

public final class CallbackPair {
    public Object callback;
    public Object logger;
}
