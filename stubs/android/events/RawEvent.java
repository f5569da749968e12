// Stand-in for an internal type of the ML Kit common SDK, kept only so the decompiled fragments compile.
package events;

public final class RawEvent {
    public int flags;

    public byte[] bytes(int code) {
        return null;
    }
}
