/*
 * Gives one shared encoder for EqualityStubA values, used as a Consumer of an event and an
 * ObjectEncoderContext. The static initializer sets INSTANCE and then builds annotations for field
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

public final class ProtoEncoderTwo implements Consumer {
    /**
     * This is the only instance, and the class has no instance fields, so every caller shares it.
     */
    public static final ProtoEncoderTwo INSTANCE;

    static {
        DefaultPolicy policy = DefaultPolicy.DEFAULT;
        ProtoEncoderTwo protoEncoderTwo = new ProtoEncoderTwo();
        INSTANCE = protoEncoderTwo;
        // Field annotation maps are built but not retained.
        Annotation field = new AnnotationImpl(1, policy);
        HashMap hashMap6 = new HashMap();
        hashMap6.put(field.annotationType(), field);
        Collections.unmodifiableMap(new HashMap(hashMap6));
        Annotation field2 = new AnnotationImpl(2, policy);
        HashMap hashMap5 = new HashMap();
        hashMap5.put(field2.annotationType(), field2);
        Collections.unmodifiableMap(new HashMap(hashMap5));
        Annotation field3 = new AnnotationImpl(3, policy);
        HashMap hashMap4 = new HashMap();
        hashMap4.put(field3.annotationType(), field3);
        Collections.unmodifiableMap(new HashMap(hashMap4));
        Annotation field4 = new AnnotationImpl(4, policy);
        HashMap hashMap3 = new HashMap();
        hashMap3.put(field4.annotationType(), field4);
        Collections.unmodifiableMap(new HashMap(hashMap3));
        Annotation field5 = new AnnotationImpl(5, policy);
        HashMap hashMap2 = new HashMap();
        hashMap2.put(field5.annotationType(), field5);
        Collections.unmodifiableMap(new HashMap(hashMap2));
        AnnotationImpl field6 = new AnnotationImpl(6, policy);
        HashMap hashMap1 = new HashMap();
        // The field-6 annotation and its empty map are each passed twice.
        androidx.activity.l_2.f(field6, hashMap1, field6, hashMap1);
    }

    @Override // encoding.Consumer
    public final void accept(Object event, Object enc) {
        // These casts throw ClassCastException unless the event is an EqualityStubA and the
        // encoder is an ObjectEncoderContext.
        EqualityStubA eventInfo = (EqualityStubA) event;
        ObjectEncoderContext encoder = (ObjectEncoderContext) enc;
        throw null;
    }
}
