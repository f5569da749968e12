// Stand-in for Tink's AesCtrHmacAeadParameters.Builder (Tink is not in the build).
package o8;

import ads.internal.HashType;
import ads.internal.KeyParams;
import ads.internal.OutputPrefix;

public class AesCtrHmacKeyBuilder {
    public int a;
    public int b;
    public int c;
    public HashType d;
    public OutputPrefix f;

    /**
     * Skips the checks Tink's build() makes on unset values.
     */
    public KeyParams e() {
        return new KeyParams(a, b, c, d, f);
    }
}
