/*
 * Encodes a StreamConfig as three fields, detectorMode, streamModeSmoothingRatio and
 * rawSizeMaskEnabled, numbered 1 to 3. The static block builds one FieldDescriptor per field from
 * its name and a map holding one annotation. The encode method then writes the three values to the
 * context in that order.
 */
package app.collect;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.HashMap;

public final class StreamConfigEncoder implements encoding.ObjectEncoder {
    public static final StreamConfigEncoder INSTANCE;
    public static final encoding.FieldDescriptor detectorModeDesc;
    public static final encoding.FieldDescriptor smoothingRatioDesc;
    public static final encoding.FieldDescriptor rawSizeMaskDesc;

    static {
        IntEncoding intEncoding = IntEncoding.DEFAULT;
        INSTANCE = new StreamConfigEncoder();
        // Each annotation is stored under its annotationType() key, so every descriptor's map has
        // exactly one entry.
        Annotation annotation1 = new AnnotationImpl(1, intEncoding);
        HashMap map1 = new HashMap<>();
        map1.put(annotation1.annotationType(), annotation1);
        detectorModeDesc = new encoding.FieldDescriptor("detectorMode", androidx.appcompat.widget.a_2.i(map1), null);
        Annotation annotation2 = new AnnotationImpl(2, intEncoding);
        HashMap map2 = new HashMap<>();
        map2.put(annotation2.annotationType(), annotation2);
        smoothingRatioDesc = new encoding.FieldDescriptor("streamModeSmoothingRatio", androidx.appcompat.widget.a_2.i(map2), null);
        Annotation annotation3 = new AnnotationImpl(3, intEncoding);
        HashMap map3 = new HashMap<>();
        map3.put(annotation3.annotationType(), annotation3);
        rawSizeMaskDesc = new encoding.FieldDescriptor("rawSizeMaskEnabled", androidx.appcompat.widget.a_2.i(map3), null);
    }

    @Override
    public final void encode(Object obj, Object encoderContext) throws IOException {
        // An argument that is not a StreamConfig fails this cast with ClassCastException.
        StreamConfig streamConfig = (StreamConfig) obj;
        encoding.ObjectEncoderContext context = (encoding.ObjectEncoderContext) encoderContext;
        // Exceptions from context.add, including IOException, propagate to the caller, and any
        // later fields are not written.
        context.add(detectorModeDesc, streamConfig.detectorMode);
        context.add(smoothingRatioDesc, streamConfig.streamModeSmoothingRatio);
        context.add(rawSizeMaskDesc, streamConfig.rawSizeMaskEnabled);
    }
}
