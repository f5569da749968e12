// Stand-in for Conceal 1.x's AndroidConceal holder (the served Conceal is 2.0.2): the native library, which is
// never available here.
package w6;

public class a_2 {
    public static a_2 b;
    public final n7.b_2 a = () -> {
        throw new j7.a_2("native crypto is not available");
    };
}
