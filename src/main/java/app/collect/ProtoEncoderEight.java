/*
 * Gives a single shared encoder for MessageEight values, used by the encoding library as a
 * Consumer of an event and an ObjectEncoderContext. The static initializer sets INSTANCE first,
 * then builds annotations for field numbers 1 through 9, all with the default policy. Numbers 1 to
 * 8 each go into a one-entry map keyed by annotation type, which is copied into an unmodifiable
 * map. Number 9 goes with a fresh HashMap to androidx.activity.l_2.f.
 */
package app.collect;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import encoding.Consumer;
import encoding.ObjectEncoderContext;

public final class ProtoEncoderEight implements Consumer {
    /**
     * This is the only instance created here, and the class has no instance fields, so one object
     * serves every caller.
     */
    public static final ProtoEncoderEight INSTANCE;

    static {
        DefaultPolicy policy = DefaultPolicy.DEFAULT;
        ProtoEncoderEight protoEncoderEight = new ProtoEncoderEight();
        INSTANCE = protoEncoderEight;
        // Field annotation maps are built but not retained.
        Annotation field = new AnnotationImpl(1, policy);
        HashMap hashMap10 = new HashMap();
        // Each of these maps holds exactly one entry: the annotation, stored under its own
        // annotationType().
        hashMap10.put(field.annotationType(), field);
        Collections.unmodifiableMap(new HashMap(hashMap10));
        Annotation field2 = new AnnotationImpl(2, policy);
        HashMap hashMap9 = new HashMap();
        hashMap9.put(field2.annotationType(), field2);
        Collections.unmodifiableMap(new HashMap(hashMap9));
        Annotation field3 = new AnnotationImpl(3, policy);
        HashMap hashMap8 = new HashMap();
        hashMap8.put(field3.annotationType(), field3);
        Collections.unmodifiableMap(new HashMap(hashMap8));
        Annotation field4 = new AnnotationImpl(4, policy);
        HashMap hashMap7 = new HashMap();
        hashMap7.put(field4.annotationType(), field4);
        Collections.unmodifiableMap(new HashMap(hashMap7));
        Annotation field5 = new AnnotationImpl(5, policy);
        HashMap hashMap6 = new HashMap();
        hashMap6.put(field5.annotationType(), field5);
        Collections.unmodifiableMap(new HashMap(hashMap6));
        Annotation field6 = new AnnotationImpl(6, policy);
        HashMap hashMap5 = new HashMap();
        hashMap5.put(field6.annotationType(), field6);
        Collections.unmodifiableMap(new HashMap(hashMap5));
        Annotation field7 = new AnnotationImpl(7, policy);
        HashMap hashMap4 = new HashMap();
        hashMap4.put(field7.annotationType(), field7);
        Collections.unmodifiableMap(new HashMap(hashMap4));
        Annotation field8 = new AnnotationImpl(8, policy);
        HashMap hashMap3 = new HashMap();
        hashMap3.put(field8.annotationType(), field8);
        Collections.unmodifiableMap(new HashMap(hashMap3));
        AnnotationImpl field9 = new AnnotationImpl(9, policy);
        HashMap hashMap2 = new HashMap();
        // The field-9 annotation and its empty map are each passed twice.
        androidx.activity.l_2.f(field9, hashMap2, field9, hashMap2);
    }

    @Override // encoding.Consumer
    public final void accept(Object event, Object enc) {
        // These casts throw ClassCastException if the event is not a MessageEight or the encoder
        // is not an ObjectEncoderContext.
        MessageEight messageEight = (MessageEight) event;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) enc;
        throw null;
    }
}
