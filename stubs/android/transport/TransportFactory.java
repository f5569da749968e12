// Stand-in for a Firebase datatransport internal, kept so the decompiled fragments compile.
package transport;

public interface TransportFactory extends TransportSource {
}
