// Stand-in for Tink's Serialization as MiscUtils names it (Tink is not in the build).
package ads;

public interface SerializedKey {
}
