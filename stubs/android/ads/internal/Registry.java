// Stand-in for Tink's global serialization registry holder (Tink is not in the build).
package ads.internal;

public final class Registry {
    public static final TypeRegistry a = new TypeRegistry();
}
