// Stand-in for a shaded firebase-encoders internal, kept so the decompiled fragments compile.
package encoding;

import java.io.IOException;

public interface ObjectEncoder {
    void encode(Object value, Object context) throws IOException;
}
