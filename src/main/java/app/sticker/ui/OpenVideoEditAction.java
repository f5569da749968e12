package app.sticker.ui;

import android.content.Intent;

import de.pelvolin.whatsapp.stickerpack.videoedit.VideoEditActivity;

import errors.DownloadError;
import listeners.DownloadCompletionListener;

/**
 * When the download finishes, closes the dialog and opens the video editor for an animated GIF.
 */
public final class OpenVideoEditAction implements DownloadCompletionListener {
    public final TanorGifFragment owner;

    public OpenVideoEditAction(TanorGifFragment owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // Dismisses the dialog before navigating, so it does not leak when the fragment leaves.
        owner.dialog.dismiss();
        Intent intent = new Intent(owner.p(), VideoEditActivity.class);
        intent.putExtra("stickerType", "AnimatedGif");
        owner.o0(intent);
    }

    @Override
    public void onError(DownloadError error) {}
}
