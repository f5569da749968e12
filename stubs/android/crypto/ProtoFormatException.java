// Stand-in for protobuf-lite's InvalidProtocolBufferException (not in the build).
package crypto;

public class ProtoFormatException extends java.io.IOException {
    public ProtoFormatException(String message) {
        super(message);
    }
}
