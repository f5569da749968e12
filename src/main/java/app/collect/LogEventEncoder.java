/*
 * Encoder exposed through one shared INSTANCE. Loading the class builds a FieldTag annotation for
 * each field number from 1 to 7, all under the default policy. Its accept method casts the event
 * to KeyWrapper and the context to EncoderContext, so an argument of another type fails with a
 * ClassCastException.
 */
package app.collect;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import encoders.Consumer;
import encoders.EncoderContext;

public final class LogEventEncoder implements Consumer {
    public static final LogEventEncoder INSTANCE;

    // Builds the annotation for each field number, 1 to 7.
    static {
        DefaultPolicy policy = DefaultPolicy.DEFAULT;
        INSTANCE = new LogEventEncoder();
        // Fields 1 to 6 repeat the same steps. Each tag is built, put into a new map keyed by its
        // own annotation type, and that map is copied into an unmodifiable one.
        Annotation annotation1 = new FieldTag(1, policy);
        Map map1 = new HashMap<>();
        map1.put(annotation1.annotationType(), annotation1);
        Collections.unmodifiableMap(new HashMap<>(map1));
        Annotation annotation2 = new FieldTag(2, policy);
        Map map2 = new HashMap<>();
        map2.put(annotation2.annotationType(), annotation2);
        Collections.unmodifiableMap(new HashMap<>(map2));
        Annotation annotation3 = new FieldTag(3, policy);
        Map map3 = new HashMap<>();
        map3.put(annotation3.annotationType(), annotation3);
        Collections.unmodifiableMap(new HashMap<>(map3));
        Annotation annotation4 = new FieldTag(4, policy);
        Map map4 = new HashMap<>();
        map4.put(annotation4.annotationType(), annotation4);
        Collections.unmodifiableMap(new HashMap<>(map4));
        Annotation annotation5 = new FieldTag(5, policy);
        Map map5 = new HashMap<>();
        map5.put(annotation5.annotationType(), annotation5);
        Collections.unmodifiableMap(new HashMap<>(map5));
        Annotation annotation6 = new FieldTag(6, policy);
        Map map6 = new HashMap<>();
        map6.put(annotation6.annotationType(), annotation6);
        Collections.unmodifiableMap(new HashMap<>(map6));
        FieldTag field7 = new FieldTag(7, policy);
        HashMap map7 = new HashMap<>();
        // Field 7 takes another path: it and its fresh empty map, each passed twice, go to
        // androidx.activity.l_2.f.
        androidx.activity.l_2.f(field7, map7, field7, map7);
    }

    @Override
    public final void accept(Object event, Object context) {
        KeyWrapper logEvent = (KeyWrapper) event;
        EncoderContext objectContext = (EncoderContext) context;
        throw null;
    }
}
