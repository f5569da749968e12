/*
 * Encoder exposed through one shared INSTANCE. Its accept method casts the value to MetricEvent
 * and the context to EncoderContext.
 */
package app.collect;

import java.util.HashMap;

import encoders.Consumer;
import encoders.EncoderContext;

public final class MetricEncoder implements Consumer {
    /**
     * Assigned at declaration, which by textual order runs before the static block below.
     */
    public static final MetricEncoder INSTANCE = new MetricEncoder();

    // Builds the annotation for field number 1.
    static {
        DefaultPolicy policy = DefaultPolicy.DEFAULT;
        FieldTag field1 = new FieldTag(1, policy);
        HashMap map1 = new HashMap<>();
        androidx.activity.l_2.f(field1, map1, field1, map1);
    }

    @Override
    public final void accept(Object metricEvent, Object context) {
        MetricEvent event = (MetricEvent) metricEvent;
        EncoderContext objectContext = (EncoderContext) context;
        throw null;
    }
}
