// Stand-in for an internal type of the firebase-encoders copy shaded into ML Kit, kept only so the decompiled fragments compile.
package encoding;

import java.util.Map;

public final class FieldDescriptor {
    public FieldDescriptor(String name, Map properties, Object unused) {
    }
}
