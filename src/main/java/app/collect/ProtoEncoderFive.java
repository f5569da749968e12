/*
 * Gives one shared encoder for MessageFive values, used as a Consumer of an event and an
 * ObjectEncoderContext. The static initializer sets INSTANCE, then builds annotations for field
 * numbers 1 through 5, all with the default policy. Numbers 1 to 4 each get a one-entry map keyed
 * by annotation type, copied into an unmodifiable map. Number 5 goes with a fresh HashMap to
 * androidx.activity.l_2.f.
 */
package app.collect;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import encoding.Consumer;
import encoding.ObjectEncoderContext;

public final class ProtoEncoderFive implements Consumer {
    /**
     * Set before any annotation is built, so it exists once class initialization finishes.
     */
    public static final ProtoEncoderFive INSTANCE;

    static {
        DefaultPolicy policy = DefaultPolicy.DEFAULT;
        ProtoEncoderFive protoEncoderFive = new ProtoEncoderFive();
        INSTANCE = protoEncoderFive;
        // Field annotation maps are built but not retained.
        Annotation field1 = new AnnotationImpl(1, policy);
        HashMap hashMap4 = new HashMap();
        hashMap4.put(field1.annotationType(), field1);
        Collections.unmodifiableMap(new HashMap(hashMap4));
        Annotation field2 = new AnnotationImpl(2, policy);
        HashMap hashMap3 = new HashMap();
        hashMap3.put(field2.annotationType(), field2);
        Collections.unmodifiableMap(new HashMap(hashMap3));
        Annotation field3 = new AnnotationImpl(3, policy);
        HashMap hashMap2 = new HashMap();
        hashMap2.put(field3.annotationType(), field3);
        Collections.unmodifiableMap(new HashMap(hashMap2));
        Annotation field4 = new AnnotationImpl(4, policy);
        HashMap hashMap1 = new HashMap();
        hashMap1.put(field4.annotationType(), field4);
        Collections.unmodifiableMap(new HashMap(hashMap1));
        AnnotationImpl field5 = new AnnotationImpl(5, policy);
        HashMap hashMap = new HashMap();
        androidx.activity.l_2.f(field5, hashMap, field5, hashMap);
    }

    @Override // encoding.Consumer
    public final void accept(Object event, Object enc) {
        // These casts throw ClassCastException unless the event is a MessageFive and the encoder
        // is an ObjectEncoderContext.
        MessageFive messageFive = (MessageFive) event;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) enc;
        throw null;
    }
}
