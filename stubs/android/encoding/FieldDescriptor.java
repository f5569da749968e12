// Stand-in for a shaded firebase-encoders internal, kept so the decompiled fragments compile.
package encoding;

import java.util.Map;

public final class FieldDescriptor {
    public FieldDescriptor(String name, Map properties, Object unused) {
    }
}
