// Stand-in for Tink's key manager registry as MiscUtils names it (Tink is not in the build).
package app.util2;

public class KeyRegistry {
}
