/*
 * Handles the end of a GIF download started by TanorGifFragment, and closes the owner's progress
 * dialog in both outcomes. On success it opens VideoEditActivity with stickerType "AnimatedGif";
 * on failure it shows a short toast, but only while the fragment still has a context.
 */
package app.sticker.ui;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import de.pelvolin.whatsapp.stickerpack.videoedit.VideoEditActivity;

import com.downloader.Error;
import com.downloader.OnDownloadListener;

public final class OpenVideoEditAction implements OnDownloadListener {
    public final TanorGifFragment owner;

    public OpenVideoEditAction(TanorGifFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onDownloadComplete() {
        owner.dialog.dismiss();
        // The intent carries only the sticker type, no file path.
        Intent intent = new Intent(owner.getContext(), VideoEditActivity.class);
        intent.putExtra("stickerType", "AnimatedGif");
        owner.startActivity(intent);
    }

    @Override
    public void onError(Error error) {
        owner.dialog.dismiss();
        Context context = owner.getContext();
        if (context != null) {
            Toast.makeText(context, "Download failed", Toast.LENGTH_SHORT).show();
        }
    }
}
