// Stand-in for Conceal 1.x's NativeGCMCipher (not in the served Conceal 2.0.2): AES-GCM through the native
// library, which is never available here, so every call fails.
package com.facebook.crypto.cipher;

public class NativeGCMCipher {
    public NativeGCMCipher(n7.a_2 library) {
    }

    public void e(byte[] key, byte[] iv) throws j7.a_2 {
        throw new j7.a_2("native crypto is not available");
    }

    public void b(byte[] key, byte[] iv) throws j7.a_2 {
        throw new j7.a_2("native crypto is not available");
    }

    public void a(byte[] aad) throws j7.a_2 {
        throw new j7.a_2("native crypto is not available");
    }
}
