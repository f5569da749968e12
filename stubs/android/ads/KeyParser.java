// Stand-in for Tink's key parser function as MiscUtils names it (Tink is not in the build).
package ads;

import java.security.GeneralSecurityException;

import convert.ResponseConverter;

public interface KeyParser {
    ResponseConverter parseAesEaxKey(SerializedKey serializedKey) throws GeneralSecurityException;
}
