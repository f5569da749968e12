// Stand-in for Tink's HmacKey (Tink is not in the build): parameters, key bytes and id requirement.
package crypto;

public class CacheUtils {
    public final HmacParams parameters;
    public final Object keyBytes;
    public final Integer idRequirement;

    public CacheUtils(HmacParams parameters, Object keyBytes, Integer idRequirement) {
        this.parameters = parameters;
        this.keyBytes = keyBytes;
        this.idRequirement = idRequirement;
    }
}
