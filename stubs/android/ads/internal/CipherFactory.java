// Stand-in for a shaded Tink internal, kept so the decompiled fragments compile.
package ads.internal;

public interface CipherFactory {
    Object create(String algorithm, Object provider);
}
