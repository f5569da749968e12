/*
 * Encoder exposed through one shared INSTANCE. Loading the class builds a FieldTag annotation for
 * field numbers 1 to 3, each under the default policy. Its accept method casts the value to
 * EmptyHolderB and the second argument to EncoderContext, so an argument of another type fails
 * with a ClassCastException.
 */
package app.collect;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import encoders.Consumer;
import encoders.EncoderContext;

public final class ClientInfoEncoder implements Consumer {
    public static final ClientInfoEncoder INSTANCE;

    // Builds the annotation for each field number, 1 to 3.
    static {
        DefaultPolicy policy = DefaultPolicy.DEFAULT;
        INSTANCE = new ClientInfoEncoder();
        Annotation annotation1 = new FieldTag(1, policy);
        Map map1 = new HashMap<>();
        map1.put(annotation1.annotationType(), annotation1);
        Collections.unmodifiableMap(new HashMap<>(map1));
        Annotation annotation2 = new FieldTag(2, policy);
        Map map2 = new HashMap<>();
        map2.put(annotation2.annotationType(), annotation2);
        Collections.unmodifiableMap(new HashMap<>(map2));
        FieldTag field3 = new FieldTag(3, policy);
        HashMap map3 = new HashMap<>();
        // Field 3 is not put in a map like fields 1 and 2. It and its fresh empty map, each passed
        // twice, go to androidx.activity.l_2.f.
        androidx.activity.l_2.f(field3, map3, field3, map3);
    }

    @Override
    public final void accept(Object holder, Object context) {
        EmptyHolderB emptyHolder = (EmptyHolderB) holder;
        EncoderContext objectContext = (EncoderContext) context;
        throw null;
    }
}
