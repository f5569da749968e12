// Stand-in for PRDownloader's OnCancelListener as CryptoHelpers names it (package v4).
package v4;

public interface Handler {
    default void onClose() {
    }
}
