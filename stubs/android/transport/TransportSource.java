// Stand-in for an internal type of the Firebase datatransport copy used by ML Kit, kept only so the decompiled fragments compile.
package transport;

public interface TransportSource {
    Object create(String name, EncodingTransformer encoding, Object transformer);
}
