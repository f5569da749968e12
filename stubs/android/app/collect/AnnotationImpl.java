// Stand-in for an internal type of the firebase-encoders copy shaded into ML Kit, kept only so the decompiled fragments compile.
package app.collect;

import java.lang.annotation.Annotation;

public final class AnnotationImpl implements Annotation {
    public AnnotationImpl(int tag, Object intEncoding) {
    }

    @Override
    public Class<? extends Annotation> annotationType() {
        return null;
    }
}
