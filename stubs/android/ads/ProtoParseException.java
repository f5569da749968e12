// Stand-in for protobuf-lite's InvalidProtocolBufferException as MiscUtils names it (not in the build).
package ads;

public class ProtoParseException extends java.io.IOException {
    public ProtoParseException(String message) {
        super(message);
    }
}
