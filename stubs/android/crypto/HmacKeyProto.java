// Stand-in for Tink's proto HmacKey (Tink is not in the build): version, HMAC parameters and key value, read from
// the serialized key; this stand-in cannot decode protobuf and rejects every input.
package crypto;

public class HmacKeyProto {
    public static HmacKeyProto parseFrom(ProtoBytes value, ProtoExtensions extensions) throws ProtoFormatException {
        throw new ProtoFormatException("protobuf is not available");
    }

    public int getVersion() {
        return 0;
    }

    public ProtoBytes getKeyValue() {
        return new ProtoBytes(new byte[0]);
    }

    public Params getParams() {
        return new Params();
    }

    public static class Params {
        public int getTagSize() {
            return 0;
        }

        public int getHashValue() {
            return 0;
        }
    }
}
