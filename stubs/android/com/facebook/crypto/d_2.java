// Stand-in for Conceal 1.x's Entity (the served Conceal 2.0.2 differs): the name bytes bound to the data.
package com.facebook.crypto;

import java.nio.charset.Charset;

public class d_2 {
    public static final Charset b = Charset.forName("UTF-16");
    public final byte[] a;

    public d_2(byte[] name) {
        this.a = name;
    }
}
