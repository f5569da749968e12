// Stand-in for Conceal 1.x's KeyChain (the served Conceal is 2.0.2): the cipher key and fresh IVs.
package k7;

public interface a_2 {
    byte[] b() throws j7.a_2;

    byte[] a() throws j7.a_2;
}
