/*
 * Encoder exposed through one shared INSTANCE. Loading the class builds a FieldTag annotation for
 * each field number from 1 to 5, all under the default policy. Its accept method casts the event
 * to NetworkEvent and the context to EncoderContext, so an argument of another type fails with a
 * ClassCastException.
 */
package app.collect;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import encoders.Consumer;
import encoders.EncoderContext;

public final class NetworkEventEncoder implements Consumer {
    public static final NetworkEventEncoder INSTANCE;

    // Builds the annotation for each field number, 1 to 5.
    static {
        DefaultPolicy policy = DefaultPolicy.DEFAULT;
        INSTANCE = new NetworkEventEncoder();
        // Fields 1 to 4 repeat the same steps. Each tag is built, put into a new map keyed by its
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
        FieldTag field5 = new FieldTag(5, policy);
        HashMap map5 = new HashMap<>();
        // Field 5 takes another path: it and its fresh empty map, each passed twice, go to
        // androidx.activity.l_2.f.
        androidx.activity.l_2.f(field5, map5, field5, map5);
    }

    @Override
    public final void accept(Object networkEvent, Object context) {
        NetworkEvent event = (NetworkEvent) networkEvent;
        EncoderContext objectContext = (EncoderContext) context;
        throw null;
    }
}
