// Stand-in for Conceal 1.x's GCM crypto algorithm (the served Conceal 2.0.2 differs): native library, key chain,
// config, and the header bytes it feeds to the cipher.
package com.facebook.crypto;

import com.facebook.crypto.cipher.NativeGCMCipher;

public class b_2 {
    public final Object b;
    public final Object c;
    public final Object d;

    public b_2(n7.a_2 library, k7.a_2 keyChain, c_2 config) {
        this.b = library;
        this.c = keyChain;
        this.d = config;
    }

    public void a(NativeGCMCipher cipher, byte version, byte cipherId, byte[] entity) throws j7.a_2 {
        cipher.a(new byte[]{version, cipherId});
        cipher.a(entity);
    }
}
