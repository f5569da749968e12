/*
 * Gives one shared encoder for ProtoEvent values, used as a Consumer of an event and an
 * ObjectEncoderContext. The static block comes after accept in the source but still runs at class
 * initialization, before INSTANCE can be handed out. That block builds annotations for field
 * numbers 1 through 6 with the default policy. Numbers 1 to 5 each get a one-entry map keyed by
 * annotation type, copied into an unmodifiable map. Number 6 goes with a fresh HashMap to
 * androidx.activity.l_2.f.
 */
package app.collect;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import encoding.Consumer;
import encoding.ObjectEncoderContext;

public final class ProtoEncoderOne implements Consumer {
    public static final ProtoEncoderOne INSTANCE;

    @Override // encoding.Consumer
    public final void accept(Object event, Object enc) {
        // These casts throw ClassCastException unless the event is a ProtoEvent and the encoder is
        // an ObjectEncoderContext.
        ProtoEvent eventInfo = (ProtoEvent) event;
        ObjectEncoderContext encoder = (ObjectEncoderContext) enc;
        throw null;
    }

    static {
        DefaultPolicy policy = DefaultPolicy.DEFAULT;
        ProtoEncoderOne protoEncoderOne = new ProtoEncoderOne();
        // Assigned before the annotations are built; it is the only instance this class creates.
        INSTANCE = protoEncoderOne;
        // Field annotation maps are built but not retained.
        Annotation field = new AnnotationImpl(1, policy);
        HashMap hashMap8 = new HashMap();
        hashMap8.put(field.annotationType(), field);
        Collections.unmodifiableMap(new HashMap(hashMap8));
        Annotation field2 = new AnnotationImpl(2, policy);
        HashMap hashMap7 = new HashMap();
        hashMap7.put(field2.annotationType(), field2);
        Collections.unmodifiableMap(new HashMap(hashMap7));
        Annotation field3 = new AnnotationImpl(3, policy);
        HashMap hashMap6 = new HashMap();
        hashMap6.put(field3.annotationType(), field3);
        Collections.unmodifiableMap(new HashMap(hashMap6));
        Annotation field4 = new AnnotationImpl(4, policy);
        HashMap hashMap5 = new HashMap();
        hashMap5.put(field4.annotationType(), field4);
        Collections.unmodifiableMap(new HashMap(hashMap5));
        Annotation field5 = new AnnotationImpl(5, policy);
        HashMap hashMap4 = new HashMap();
        hashMap4.put(field5.annotationType(), field5);
        Collections.unmodifiableMap(new HashMap(hashMap4));
        AnnotationImpl field6 = new AnnotationImpl(6, policy);
        HashMap hashMap3 = new HashMap();
        // The field-6 annotation and its empty map are each passed twice.
        androidx.activity.l_2.f(field6, hashMap3, field6, hashMap3);
    }
}
