// Stand-in for Tink's ProtoKeySerialization (Tink is not in the build).
package crypto;

public class ProtoKeyData implements KeyData {
    public String typeUrl;
    public ProtoBytes value;
    public PrefixType outputPrefix;
    public Integer idRequirement;
}
