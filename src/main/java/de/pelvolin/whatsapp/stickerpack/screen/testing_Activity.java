/*
 * Shows "cropped.png" from the "folder" directory under the app cache in a single ImageView.
 */
package de.pelvolin.whatsapp.stickerpack.screen;

import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;

public class testing_Activity extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(de.pelvolin.whatsapp.stickerpack.R.layout.activity_testing);

        ImageView imageView = findViewById(de.pelvolin.whatsapp.stickerpack.R.id.imageView23);

        // File(parent, child) joins the leading slash as a child path, so this resolves to the
        // cache dir plus "/folder".
        File folder = new File(getApplicationContext().getCacheDir(), "/folder");
        File f = new File(folder, "cropped.png");

        imageView.setImageURI(Uri.fromFile(f));
    }

}
