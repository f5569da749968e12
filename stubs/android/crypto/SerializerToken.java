// Stand-in for Tink's serialization registry token (Tink is not in the build).
package crypto;

public final class SerializerToken {
}
