// Stand-in for protobuf-lite's ExtensionRegistryLite (not in the build).
package crypto;

public final class ProtoExtensions {
    public static final ProtoExtensions empty = new ProtoExtensions();
}
