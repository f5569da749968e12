// Stand-in for a copy of Tink's EngineFactory strategy (bundled by Google Mobile Ads): a JCA engine by name.
package ca;

import java.security.NoSuchAlgorithmException;

import javax.crypto.NoSuchPaddingException;

public interface kc_2 {
    Object zza(String algorithm) throws NoSuchAlgorithmException, NoSuchPaddingException;
}
