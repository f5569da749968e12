// Stand-in for Conceal 1.x's NativeCryptoLibrary (the served Conceal is 2.0.2): loads the native code, or throws.
package n7;

public interface b_2 {
    void a() throws j7.a_2;
}
