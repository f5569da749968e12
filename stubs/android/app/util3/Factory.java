// Stand-in for Tink's EngineWrapper (Tink is not in the build), as CryptoHelpers implements it: a JCA engine by
// algorithm name from a provider.
package app.util3;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

public interface Factory {
    Object getMessageDigest(String algorithm, Provider provider) throws NoSuchAlgorithmException;
}
