// Stand-in for the I/O failure of Lottie's bundled moshi JsonReader.
package json;

import java.io.IOException;

public class JsonException extends IOException {
    public JsonException(String message) {
        super(message);
    }
}
