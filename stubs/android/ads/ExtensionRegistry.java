// Stand-in for protobuf-lite's ExtensionRegistryLite as MiscUtils names it (not in the build).
package ads;

public final class ExtensionRegistry {
    public static final ExtensionRegistry empty = new ExtensionRegistry();
}
