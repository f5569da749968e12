// Stand-in for Tink's AesEaxKey.Builder (Tink is not in the build).
package ads;

import convert.ResponseConverter;

public class AesEaxKeyBuilder {
    public AesEaxParams parameters;
    public SecretBytes keyBytes;
    public Integer idRequirement;

    public ResponseConverter build() {
        return new ResponseConverter(parameters, keyBytes, idRequirement);
    }
}
