// Stand-in for Conceal 1.x's Crypto (the served Conceal 2.0.2 differs): native library and GCM algorithm.
package com.facebook.crypto;

public class a_2 {
    public final n7.b_2 b;
    public final b_2 c;

    public a_2(k7.a_2 keyChain, n7.b_2 library) {
        this.b = library;
        this.c = new b_2(new n7.a_2(), keyChain, new c_2());
    }
}
