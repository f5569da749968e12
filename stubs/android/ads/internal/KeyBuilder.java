// Stand-in for Tink's AesCtrHmacAeadKey.Builder (Tink is not in the build).
package ads.internal;

import h7.CryptoKey;

public class KeyBuilder {
    public KeyParams a;
    public byte[] b;
    public byte[] c;
    public Integer d;

    /**
     * Nothing is checked here, unlike Tink's build(), which throws GeneralSecurityException when
     * key sizes or the id requirement don't fit the parameters.
     */
    public CryptoKey a() {
        return new CryptoKey(a, b, c, d);
    }
}
