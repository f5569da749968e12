/*
 * A singleton encoder for ModelTypeF values. Its static block makes an AnnotationImpl for field
 * numbers 1 and 2 with IntEncoding.DEFAULT. Number 1 is stored in a map keyed by annotation type,
 * and number 2 is passed with an empty HashMap to androidx.activity.l_2.f.
 */
package app.collect;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class FieldEncoderI implements encoding.ObjectEncoder {
    public static final FieldEncoderI INSTANCE;

    // Field annotations for field numbers 1 and 2
    static {
        IntEncoding intEncoding = IntEncoding.DEFAULT;
        INSTANCE = new FieldEncoderI();
        Annotation annotation1 = new AnnotationImpl(1, intEncoding);
        Map map1 = new HashMap<>();
        map1.put(annotation1.annotationType(), annotation1);
        Collections.unmodifiableMap(new HashMap<>(map1));
        AnnotationImpl lastAnnotation = new AnnotationImpl(2, intEncoding);
        HashMap lastMap = new HashMap<>();
        androidx.activity.l_2.f(lastAnnotation, lastMap, lastAnnotation, lastMap);
    }

    @Override
    public final void encode(Object obj, Object objectEncoderContext) {
        // Arguments of other types fail these casts with ClassCastException.
        ModelTypeF modelTypeF = (ModelTypeF) obj;
        encoding.ObjectEncoderContext context = (encoding.ObjectEncoderContext) objectEncoderContext;
        throw null;
    }
}
