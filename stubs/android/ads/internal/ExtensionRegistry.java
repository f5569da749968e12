// Stand-in for protobuf-lite's ExtensionRegistryLite as CryptoHelpers names it (not in the build).
package ads.internal;

public final class ExtensionRegistry {
    public static final ExtensionRegistry c = new ExtensionRegistry();
}
