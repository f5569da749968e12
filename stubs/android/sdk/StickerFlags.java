// Stand-in for a play-services-measurement flag group (not served): its flag reads as unset.
package sdk;

public final class StickerFlags {
    public Object stickerValue() {
        return null;
    }
}
