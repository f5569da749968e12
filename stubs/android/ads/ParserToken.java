// Stand-in for Tink's serialization registry token as MiscUtils names it (Tink is not in the build).
package ads;

public final class ParserToken {
}
