// Stand-in for protobuf-lite's InvalidProtocolBufferException as CryptoHelpers names it (not in the build).
package ads.internal;

public class ParseException extends java.io.IOException {
    public ParseException(String message) {
        super(message);
    }
}
