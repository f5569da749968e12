// Stand-in for Tink's AesEaxKey (Tink is not in the build): parameters, key bytes and id requirement.
package convert;

public class ResponseConverter {
    public final Object parameters;
    public final Object keyBytes;
    public final Integer idRequirement;

    public ResponseConverter(Object parameters, Object keyBytes, Integer idRequirement) {
        this.parameters = parameters;
        this.keyBytes = keyBytes;
        this.idRequirement = idRequirement;
    }
}
