// Stand-in for an internal type of the Firebase datatransport copy used by ML Kit, kept only so the decompiled fragments compile.
package transport;

public interface TransportFactory extends TransportSource {
}
