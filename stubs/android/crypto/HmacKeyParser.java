// Stand-in for Tink's key parser function as MiscUtils names it (Tink is not in the build).
package crypto;

import java.security.GeneralSecurityException;

public interface HmacKeyParser {
    CacheUtils parseHmacKey(KeyData keyData) throws GeneralSecurityException;
}
