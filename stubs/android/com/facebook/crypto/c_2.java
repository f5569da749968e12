// Stand-in for Conceal 1.x's CryptoConfig (the served Conceal 2.0.2 differs): cipher id, IV and tag lengths.
package com.facebook.crypto;

public class c_2 {
    public byte a = 2;
    public int c = 12;
    public int d = 16;
}
