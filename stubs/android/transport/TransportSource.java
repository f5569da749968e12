// Stand-in for a Firebase datatransport internal, kept so the decompiled fragments compile.
package transport;

public interface TransportSource {
    Object create(String name, EncodingTransformer encoding, Object transformer);
}
