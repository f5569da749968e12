// Stand-in for an internal type of the firebase-encoders copy shaded into ML Kit, kept only so the decompiled fragments compile.
package encoding;

import java.io.IOException;

public interface ObjectEncoder {
    void encode(Object value, Object context) throws IOException;
}
