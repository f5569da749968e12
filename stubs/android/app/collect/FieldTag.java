// Stand-in for a shaded firebase-encoders internal, kept so the decompiled fragments compile.
package app.collect;

import java.lang.annotation.Annotation;

public final class FieldTag implements Annotation {
    public FieldTag(int tag, DefaultPolicy intEncoding) {
    }

    /**
     * Null here; a real annotation never reports a null annotation type.
     */
    @Override
    public Class<? extends Annotation> annotationType() {
        return null;
    }
}
