// Stand-in for Tink's ProtoKeySerialization as MiscUtils names it (Tink is not in the build).
package ads;

public class ProtoSerializedKey implements SerializedKey {
    public String typeUrl;
    public ByteSequence value;
    public int outputPrefix;
    public Integer idRequirement;
}
