// Stand-in for a shaded Tink internal, kept so the decompiled fragments compile.
package ads.internal;

public final class CmacKey {
}
