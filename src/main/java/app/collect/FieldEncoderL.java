/*
 * A singleton encoder for ModelTypeC values. Its static block creates an AnnotationImpl for field
 * numbers 1 to 3, all sharing IntEncoding.DEFAULT. Numbers 1 and 2 each sit in a map keyed by
 * annotation type, and number 3 is handed with an empty HashMap to androidx.activity.l_2.f.
 */
package app.collect;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class FieldEncoderL implements encoding.ObjectEncoder {
    public static final FieldEncoderL INSTANCE;

    // Field annotations for field numbers 1 to 3
    static {
        IntEncoding intEncoding = IntEncoding.DEFAULT;
        INSTANCE = new FieldEncoderL();
        Annotation annotation1 = new AnnotationImpl(1, intEncoding);
        Map map1 = new HashMap<>();
        // With annotationType() as the key, each map holds one entry.
        map1.put(annotation1.annotationType(), annotation1);
        Collections.unmodifiableMap(new HashMap<>(map1));
        Annotation annotation2 = new AnnotationImpl(2, intEncoding);
        Map map2 = new HashMap<>();
        map2.put(annotation2.annotationType(), annotation2);
        Collections.unmodifiableMap(new HashMap<>(map2));
        AnnotationImpl lastAnnotation = new AnnotationImpl(3, intEncoding);
        HashMap lastMap = new HashMap<>();
        androidx.activity.l_2.f(lastAnnotation, lastMap, lastAnnotation, lastMap);
    }

    @Override
    public final void encode(Object obj, Object objectEncoderContext) {
        // Arguments of any other type fail these casts with ClassCastException.
        ModelTypeC modelTypeC = (ModelTypeC) obj;
        encoding.ObjectEncoderContext context = (encoding.ObjectEncoderContext) objectEncoderContext;
        throw null;
    }
}
