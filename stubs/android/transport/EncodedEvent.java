// Stand-in for a Firebase datatransport internal, kept so the decompiled fragments compile.
package transport;

public abstract class EncodedEvent {
}
