/*
 * Handles a tap on a picked media thumbnail. A path not ending in "mp4" goes straight to the video
 * edit screen as a GIF sticker. An mp4 is first checked for length and size with
 * MediaMetadataRetriever. It is then either rejected with GifImageAdapter's alert or passed to the
 * trim screen, after which the host activity is finished.
 */
package app.stickers.ui;

import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.view.View;

import de.pelvolin.whatsapp.stickerpack.screen.VideoTrimActivity;
import de.pelvolin.whatsapp.stickerpack.videoedit.VideoEditActivity;

import java.util.Objects;

public final class MediaPickClickListener implements View.OnClickListener {
    public final String filePath;
    public final GifImageAdapter owner;

    public MediaPickClickListener(GifImageAdapter owner, String filePath) {
        this.owner = owner;
        this.filePath = filePath;
    }

    @Override
    public void onClick(View view) {
        String gifPath = this.filePath;
        if (!gifPath.endsWith("mp4")) {
            Intent intent = new Intent(owner.context, VideoEditActivity.class);
            intent.putExtra("stickerType", "Gif");
            intent.putExtra("gifPath", gifPath);
            owner.context.startActivity(intent);
            return;
        }

        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        retriever.setDataSource(gifPath);
        // Values read under keys 19 and 18 are used as height and width, and key 9 as a duration
        // in milliseconds. Each is parsed as a number.
        String height = retriever.extractMetadata(19);
        int heightPx = Integer.parseInt(height);
        String width = retriever.extractMetadata(18);
        int widthPx = Integer.parseInt(width);
        long durationMs = Long.parseLong(retriever.extractMetadata(9));
        // Integer division drops the remainder: 60999 ms gives 60 seconds and passes, while 61000
        // ms gives 61 and is rejected.
        int durationSec = (int) (durationMs / 1000);
        String str = "Video file above than 2k resolution not supported. please select another video!";
        // Duration is checked before size, so a video failing both shows only the length message.
        // str starts as the size message and is replaced only in this branch.
        if (durationSec > 60) {
            str = "You Cannot select a video longer than 60 seconds. please select another video!";
            GifImageAdapter.showErrorDialog(owner, owner.context, str);
        } else if (widthPx > 2048 || heightPx > 1080) {
            GifImageAdapter.showErrorDialog(owner, owner.context, str);
        } else {
            GifImageAdapter adapter = owner;
            Objects.requireNonNull(adapter.callback);
            Intent intent = new Intent(adapter.callback.getContext(), VideoTrimActivity.class);
            intent.putExtra("videoUri", gifPath);
            adapter.callback.startActivity(intent);
            // Finishing the host activity after starting the trim screen removes the picker from
            // the back stack.
            adapter.callback.requireActivity().finish();
        }
    }
}
