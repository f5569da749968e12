// Stand-in for a shaded firebase-encoders internal, kept so the decompiled fragments compile.
package encoding;

public interface ObjectEncoderContext {
    ObjectEncoderContext add(FieldDescriptor field, Object value);
}
