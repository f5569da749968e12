// Stand-in for a PRDownloader listener as CryptoHelpers names it (package v4); its one method is a no-op.
package v4;

public interface Handler {
    default void onClose() {
    }
}
