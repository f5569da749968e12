/*
 * Opens the asset at custom/ plus assetPath and writes it to one fixed file name, so each tap
 * overwrites the previous copy. The adapter's copyAndOpenVideoDecoder receives both streams, and
 * try-with-resources closes them after it returns.
 */
package app.stickers.ui;

import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies the tapped background from the "custom" assets to cache/customBG/copy.png, which the
 * adapter then opens for decorating.
 */
public final class CustomBgClickListener implements View.OnClickListener {
    public final CustomBgAdapter adapter;
    public final String assetPath;
    public final String assetUri;

    public CustomBgClickListener(CustomBgAdapter adapter, String assetPath, String assetUri) {
        this.adapter = adapter;
        this.assetPath = assetPath;
        this.assetUri = assetUri;
    }

    @Override
    public void onClick(View view) {
        File folder = new File(adapter.context.getCacheDir(), "/customBG/");
        // mkdirs returns false when the folder already exists. Its result is ignored, so a real
        // failure shows up as an IOException when the file is opened.
        folder.mkdirs();
        try (InputStream input = adapter.context.getAssets().open("custom/" + assetPath);
             OutputStream output = new FileOutputStream(new File(folder, "copy.png"))) {
            adapter.copyAndOpenVideoDecoder(input, output);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
