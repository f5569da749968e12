// Stand-in for Tink's proto AesEaxKey (Tink is not in the build): version, IV size and key value, read from the
// serialized key; this stand-in cannot decode protobuf and rejects every input.
package ads;

public class AesEaxKeyProto {
    public static AesEaxKeyProto parseFrom(ByteSequence value, ExtensionRegistry registry) throws ProtoParseException {
        throw new ProtoParseException("protobuf is not available");
    }

    public int getVersion() {
        return 0;
    }

    public ByteSequence getKeyValue() {
        return new ByteSequence(new byte[0]);
    }

    public Params getParams() {
        return new Params();
    }

    public static class Params {
        public int getIvSize() {
            return 0;
        }
    }
}
