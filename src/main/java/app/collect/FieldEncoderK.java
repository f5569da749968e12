/*
 * A singleton encoder for ModelConfigA values. Its static block builds one AnnotationImpl for
 * field number 1 with IntEncoding.DEFAULT and passes it with an empty HashMap to
 * androidx.activity.l_2.f.
 */
package app.collect;

import java.util.HashMap;

public final class FieldEncoderK implements encoding.ObjectEncoder {
    /**
     * This is initialized at its declaration, which runs before the static block below in textual
     * order.
     */
    public static final FieldEncoderK INSTANCE = new FieldEncoderK();

    // Field annotation for field number 1
    static {
        IntEncoding intEncoding = IntEncoding.DEFAULT;
        AnnotationImpl annotation = new AnnotationImpl(1, intEncoding);
        HashMap map = new HashMap<>();
        androidx.activity.l_2.f(annotation, map, annotation, map);
    }

    @Override
    public final void encode(Object obj, Object objectEncoderContext) {
        ModelConfigA modelConfigA = (ModelConfigA) obj;
        encoding.ObjectEncoderContext context = (encoding.ObjectEncoderContext) objectEncoderContext;
        throw null;
    }
}
