// Stand-in for a shaded Tink internal, kept so the decompiled fragments compile.
package ads.internal;

import java.security.NoSuchAlgorithmException;
import javax.crypto.NoSuchPaddingException;

public interface Lockable {
    Object createCipher(String algorithm) throws NoSuchAlgorithmException, NoSuchPaddingException;
}
