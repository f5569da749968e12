// Stand-in for Tink's key parser function as CryptoHelpers names it (Tink is not in the build).
package be;

import java.security.GeneralSecurityException;

import ads.internal.SerializedKey;
import h7.CryptoKey;

public interface KeyParser {
    CryptoKey parseKey(SerializedKey serializedKey) throws GeneralSecurityException;
}
