// Stand-in for Tink's Serialization as CryptoHelpers names it (Tink is not in the build).
package ads.internal;

public interface SerializedKey {
}
