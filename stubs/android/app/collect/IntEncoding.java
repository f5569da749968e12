// Stand-in for a shaded firebase-encoders internal, kept so the decompiled fragments compile.
package app.collect;

public enum IntEncoding {
    /**
     * Only DEFAULT here; firebase-encoders also has SIGNED and FIXED.
     */
    DEFAULT
}
