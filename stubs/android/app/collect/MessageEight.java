// Stand-in for an ML Kit internal, kept so the decompiled fragments compile.
package app.collect;

public final class MessageEight {
}
