// Stand-in for an R8-merged helper class, kept so the decompiled fragments compile.
package com.facebook.internal;

public final class x_2 {
    public x_2(Object owner, Object callbacks, int kind, Object unused) {
    }
}
