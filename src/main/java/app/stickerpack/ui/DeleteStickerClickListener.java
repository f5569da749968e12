/*
 * Click handler that deletes one sticker file, then reloads AddSticker_Activity's sticker list and
 * closes its enlarged-sticker dialog.
 */
package app.stickerpack.ui;

import android.view.View;

import de.pelvolin.whatsapp.stickerpack.screen.AddSticker_Activity;

import java.io.File;

public final class DeleteStickerClickListener
implements View.OnClickListener {
    public final AddSticker_Activity activity;
    public final String fileName;

    public DeleteStickerClickListener(AddSticker_Activity addSticker_Activity, String fileName) {
        this.activity = addSticker_Activity;
        this.fileName = fileName;
    }

    @Override
    public final void onClick(View view) {
        File file = new File(this.fileName);
        // If the file is already gone, the click does nothing: the list is not reloaded and the
        // dialog stays open.
        if (file.exists()) {
            file.delete();
            this.activity.loadStickerFiles();
            this.activity.biggerStickerDialog.dismiss();
        }
    }
}
