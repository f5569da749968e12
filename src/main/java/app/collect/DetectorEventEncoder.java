/*
 * Encodes a DetectorEvent through an ObjectEncoderContext by writing three of its parts under
 * fixed field descriptors. The static initializer first creates the one shared encoder. For each
 * field it then puts an AnnotationImpl, which carries a field number and the default policy, into
 * a one-entry map keyed by annotation type. That map goes through androidx.appcompat.widget.a_2.i,
 * and the result becomes the properties of a FieldDescriptor named for the field.
 */
package app.collect;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.HashMap;
import encoding.Consumer;
import encoding.FieldDescriptor;
import encoding.ObjectEncoderContext;

public final class DetectorEventEncoder implements Consumer {
    public static final DetectorEventEncoder INSTANCE;
    public static final FieldDescriptor inferenceEventField;
    public static final FieldDescriptor imageInfoField;
    public static final FieldDescriptor detectorOptionsField;

    static {
        DefaultPolicy policy = DefaultPolicy.DEFAULT;
        DetectorEventEncoder detectorEventEncoder = new DetectorEventEncoder();
        INSTANCE = detectorEventEncoder;
        // Field numbers 1, 2 and 3 match inferenceCommonLogEvent, imageInfo and detectorOptions,
        // in that order.
        Annotation field1 = new AnnotationImpl(1, policy);
        HashMap hashMap3 = new HashMap();
        hashMap3.put(field1.annotationType(), field1);
        inferenceEventField = new FieldDescriptor("inferenceCommonLogEvent", androidx.appcompat.widget.a_2.i(hashMap3), null);
        Annotation field2 = new AnnotationImpl(2, policy);
        HashMap hashMap2 = new HashMap();
        hashMap2.put(field2.annotationType(), field2);
        imageInfoField = new FieldDescriptor("imageInfo", androidx.appcompat.widget.a_2.i(hashMap2), null);
        Annotation field3 = new AnnotationImpl(3, policy);
        HashMap hashMap = new HashMap();
        hashMap.put(field3.annotationType(), field3);
        detectorOptionsField = new FieldDescriptor("detectorOptions", androidx.appcompat.widget.a_2.i(hashMap), null);
    }

    @Override // encoding.Consumer
    public final void accept(Object event, Object enc) throws IOException {
        // These casts throw ClassCastException if the caller passes anything other than a
        // DetectorEvent and an ObjectEncoderContext.
        DetectorEvent detectorEvent = (DetectorEvent) event;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) enc;
        // Values are added in field-number order, 1 to 3. An IOException from add stops the
        // remaining writes and propagates out of accept.
        objectEncoderContext.add(inferenceEventField, detectorEvent.inferenceEvent);
        objectEncoderContext.add(imageInfoField, detectorEvent.imageInfo);
        objectEncoderContext.add(detectorOptionsField, detectorEvent.detectorOptions);
    }
}
