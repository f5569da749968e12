// Stand-in for Tink's MutableSerializationRegistry (Tink is not in the build).
package ads.internal;

public class TypeRegistry {
}
