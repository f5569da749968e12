/*
 * Gives one shared encoder for MessageSix values, used as a Consumer of an event and an
 * ObjectEncoderContext. The static initializer sets INSTANCE, then builds field annotations 1 to 3
 * with the default policy. Numbers 1 and 2 get one-entry maps copied into unmodifiable maps, and
 * number 3 goes with a fresh HashMap to androidx.activity.l_2.f.
 */
package app.collect;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import encoding.Consumer;
import encoding.ObjectEncoderContext;

public final class ProtoEncoderSix implements Consumer {
    public static final ProtoEncoderSix INSTANCE;

    static {
        DefaultPolicy policy = DefaultPolicy.DEFAULT;
        ProtoEncoderSix protoEncoderSix = new ProtoEncoderSix();
        INSTANCE = protoEncoderSix;
        // Field annotation maps are built but not retained.
        Annotation field1 = new AnnotationImpl(1, policy);
        HashMap hashMap3 = new HashMap();
        hashMap3.put(field1.annotationType(), field1);
        Collections.unmodifiableMap(new HashMap(hashMap3));
        Annotation field2 = new AnnotationImpl(2, policy);
        HashMap hashMap2 = new HashMap();
        hashMap2.put(field2.annotationType(), field2);
        Collections.unmodifiableMap(new HashMap(hashMap2));
        AnnotationImpl field3 = new AnnotationImpl(3, policy);
        HashMap hashMap = new HashMap();
        androidx.activity.l_2.f(field3, hashMap, field3, hashMap);
    }

    @Override // encoding.Consumer
    public final void accept(Object event, Object enc) {
        // These casts throw ClassCastException unless the event is a MessageSix and the encoder is
        // an ObjectEncoderContext.
        MessageSix messageSix = (MessageSix) event;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) enc;
        throw null;
    }
}
