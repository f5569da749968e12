// Stand-in for Tink's AesEaxProtoSerialization (Tink is not in the build).
package ads;

public final class AesEaxSerialization {
    public static final ParserToken token = new ParserToken();
}
