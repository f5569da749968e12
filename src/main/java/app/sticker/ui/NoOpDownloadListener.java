/*
 * Callback implementation whose onStart ignores the event.
 */
package app.sticker.ui;

public final class NoOpDownloadListener implements v4.Callback {
    @Override
    public final void onStart() {
    }
}
