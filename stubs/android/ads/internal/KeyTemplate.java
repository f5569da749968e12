// Stand-in for Tink's ProtoKeySerialization as CryptoHelpers names it (Tink is not in the build): type URL, value,
// output prefix and id requirement.
package ads.internal;

public class KeyTemplate implements SerializedKey {
    public String a;
    public AesCtrHmacAeadKeyProto.Bytes c;
    public int f;
    public Integer C;
}
