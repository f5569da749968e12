// Stand-in for a Firebase datatransport internal, kept so the decompiled fragments compile.
package transport;

public final class EncodingTransformer {
    public EncodingTransformer(String name) {
    }
}
