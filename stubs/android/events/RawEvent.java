// Stand-in for an ML Kit internal, kept so the decompiled fragments compile.
package events;

public final class RawEvent {
    public int flags;

    public byte[] bytes(int code) {
        return null;
    }
}
