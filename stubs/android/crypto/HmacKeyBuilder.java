// Stand-in for Tink's HmacKey.Builder (Tink is not in the build).
package crypto;

import ads.SecretBytes;

public class HmacKeyBuilder {
    public HmacParams parameters;
    public SecretBytes keyBytes;
    public Integer idRequirement;

    public CacheUtils build() {
        return new CacheUtils(parameters, keyBytes, idRequirement);
    }
}
