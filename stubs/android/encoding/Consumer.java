// Stand-in for a shaded firebase-encoders internal, kept so the decompiled fragments compile.
package encoding;

import java.io.IOException;

public interface Consumer {
    void accept(Object value, Object context) throws IOException;
}
