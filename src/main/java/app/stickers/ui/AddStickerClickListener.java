/*
 * Handles taps on the sticker grid's add tile. It shows a message and stops when the adapter holds
 * exactly 30 stickers. Otherwise, if the adapter's context is the add-sticker screen, it starts
 * the video picker for "Animated" packs or the photo picker for any other pack type.
 */
package app.stickers.ui;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import de.pelvolin.whatsapp.stickerpack.screen.AddSticker_Activity;
import de.pelvolin.whatsapp.stickerpack.screen.PhotoPickerActivity;
import de.pelvolin.whatsapp.stickerpack.screen.VideoPickerActivity;

public final class AddStickerClickListener implements View.OnClickListener {
    public final StickerAdapter adapter;

    public AddStickerClickListener(StickerAdapter adapter) {
        this.adapter = adapter;
    }


    @Override
    public void onClick(View v) {

        if (adapter.stickers.size() == 30) {
            Toast.makeText(adapter.context, "You can create only 30 sticker at once", Toast.LENGTH_SHORT).show();
            return;
        }

        if (adapter.context instanceof AddSticker_Activity) {
            final AddSticker_Activity activity = (AddSticker_Activity) adapter.context;

            final Intent intent;
            // The match is exact and case-sensitive, so "animated" opens the photo picker.
            if (activity.packType.equals("Animated")) {
                intent = new Intent(activity, VideoPickerActivity.class);
            } else {
                intent = new Intent(activity, PhotoPickerActivity.class);
            }
            activity.startActivity(intent);
        }
    }
}
