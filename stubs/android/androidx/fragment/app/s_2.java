// Stand-in for an R8-merged helper class, kept so the decompiled fragments compile.
package androidx.fragment.app;

public final class s_2 {
    public void A(Object request, Object callback) {
    }

    public void C(Object request, Object callback) {
    }

    public void E(Object request, Object callback) {
    }
}
