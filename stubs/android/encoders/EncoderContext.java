// Stand-in for an internal type of the firebase-encoders copy shaded into ML Kit, kept only so the decompiled fragments compile.
package encoders;

public interface EncoderContext {
}
