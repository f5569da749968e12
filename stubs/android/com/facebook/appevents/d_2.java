// Stand-in for an R8 helper that landed in package com.facebook.appevents (no Facebook API): wraps key bytes
// for Tink's HmacKey.
package com.facebook.appevents;

import ads.SecretBytes;

public final class d_2 {
    public static SecretBytes i(byte[] bytes) {
        return SecretBytes.copyFrom(bytes);
    }
}
