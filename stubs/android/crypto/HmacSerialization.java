// Stand-in for Tink's HmacProtoSerialization (Tink is not in the build).
package crypto;

public final class HmacSerialization {
    public static final SerializerToken token = new SerializerToken();
}
