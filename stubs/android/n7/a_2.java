// Stand-in for Conceal 1.x's native library holder as NativeGCMCipher takes it (the served Conceal is 2.0.2).
package n7;

public class a_2 {
}
