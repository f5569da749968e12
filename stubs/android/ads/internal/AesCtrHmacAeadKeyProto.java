// Stand-in for Tink's proto AesCtrHmacAeadKey (Tink is not in the build): version, AES-CTR key and HMAC key, read
// from the serialized key; this stand-in cannot decode protobuf and rejects every input.
package ads.internal;

public class AesCtrHmacAeadKeyProto {
    public static AesCtrHmacAeadKeyProto B(Bytes value, ExtensionRegistry registry) throws ParseException {
        throw new ParseException("protobuf is not available");
    }

    public int y() {
        return 0;
    }

    public Part C() {
        return new Part();
    }

    public Part D() {
        return new Part();
    }

    public static class Part {
        public Bytes E() {
            return new Bytes(new byte[0]);
        }

        public Params D() {
            return new Params();
        }
    }

    public static class Params {
        public int y() {
            return 0;
        }

        public int D() {
            return 0;
        }
    }

    public static class Bytes {
        public final byte[] bytes;

        public Bytes(byte[] bytes) {
            this.bytes = bytes;
        }

        public int f() {
            return bytes.length;
        }

        public byte[] a() {
            return bytes.clone();
        }
    }
}
