// Stand-in for Tink's Serialization (Tink is not in the build).
package crypto;

public interface KeyData {
}
