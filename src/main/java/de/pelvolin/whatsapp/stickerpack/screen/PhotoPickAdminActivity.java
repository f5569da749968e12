/*
 * Shows, in a three-column grid, the WebP images whose path contains the folderName extra, keeping
 * non-animated files when packType is "Static" and animated ones otherwise. One MediaStore query
 * filtered with LIKE supplies the paths, each of which is tested by name suffix and by
 * isAnimatedWebp. Qualifying paths accumulate in folderImages, which is passed to a PhotoAdapter
 * together with the imageNumber label. isAnimatedWebp matches PhotoFolderAdminActivity's method
 * line for line.
 */
package de.pelvolin.whatsapp.stickerpack.screen;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import de.pelvolin.whatsapp.stickerpack.R;

import app.stickers.ui.PhotoAdapter;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;

public class PhotoPickAdminActivity extends AppCompatActivity {

    public RecyclerView imageRecycler;
    public TextView imageNumber;
    public ArrayList<String> folderPaths;
    public String folderName;
    public String packType = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_pick_admin);
        ActionBar actionbar = getSupportActionBar();
        Objects.requireNonNull(actionbar).hide();
        folderPaths = new ArrayList<>();
        imageRecycler = findViewById(R.id.rvImagesAll);
        imageNumber = findViewById(R.id.textView60);

        // Both extras are expected: packType is dereferenced directly, and folderName is spliced
        // into the LIKE pattern.
        packType = getIntent().getStringExtra("packType");
        folderName = getIntent().getStringExtra("folderName");

        if (packType.equals("Static")){
            ArrayList<String> images = new ArrayList<>();
            ArrayList<String> folderImages = new ArrayList<>();
            Uri Images;
            Cursor cursor;
            int column_index_data, column_index_folder_name;
            String PathOfImage = null;
            Images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            String[] projection = { MediaStore.MediaColumns.DATA,MediaStore.Images.Media.BUCKET_DISPLAY_NAME };

            // Matches any path containing folderName anywhere; for example, with "Stickers" both
            // .../Stickers/a.webp and .../OldStickers/b.webp match.
            String path = "%" + folderName + "%";
            String selection = MediaStore.MediaColumns.DATA + " like?";

            cursor = getContentResolver().query(Images, projection, selection, new String[]{path}, null);
            column_index_data = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA);
            column_index_folder_name = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME);
            while (cursor.moveToNext()) {
                PathOfImage = cursor.getString(column_index_data);
                // Column 0 is DATA, first in the projection, so both reads give the same path.
                PathOfImage = cursor.getString(0);


                // Case-sensitive suffix test without a dot.
                if (PathOfImage.endsWith("webp")){

                    if (!isAnimatedWebp(PathOfImage)){
                        folderImages.add(PathOfImage);
                        String folder = PathOfImage.substring(0,PathOfImage.lastIndexOf('/'));
                        if (!folderPaths.contains(folder)){
                            folderPaths.add(folder);
                        }
                        // Reversed after every add, so the newest path moves to the front: a, b, c
                        // give [a], [b, a], [c, a, b].
                        Collections.reverse(folderImages);

                        // Layout manager and adapter are rebuilt after each accepted image. The
                        // final adapter holds the whole list, and none is set when nothing
                        // qualifies.
                        imageRecycler.setLayoutManager(new GridLayoutManager(getApplicationContext(),3));
                        PhotoAdapter photoAdapter = new PhotoAdapter(folderImages,PhotoPickAdminActivity.this,imageNumber);
                        imageRecycler.setAdapter(photoAdapter);
                    }
                }
            }
        }else {
            ArrayList<String> images = new ArrayList<>();
            ArrayList<String> folderImages = new ArrayList<>();
            Uri Images;
            Cursor cursor;
            int column_index_data, column_index_folder_name;
            String PathOfImage = null;
            Images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            String[] projection = { MediaStore.MediaColumns.DATA,MediaStore.Images.Media.BUCKET_DISPLAY_NAME };

            String path = "%" + folderName + "%";
            String selection = MediaStore.MediaColumns.DATA + " like?";

            cursor = getContentResolver().query(Images, projection, selection, new String[]{path}, null);
            column_index_data = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA);
            column_index_folder_name = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME);
            while (cursor.moveToNext()) {
                PathOfImage = cursor.getString(column_index_data);
                PathOfImage = cursor.getString(0);


                if (PathOfImage.endsWith("webp")){

                    // Animated branch: the same flow with the header test inverted.
                    if (isAnimatedWebp(PathOfImage)){
                        folderImages.add(PathOfImage);
                        String folder = PathOfImage.substring(0,PathOfImage.lastIndexOf('/'));
                        if (!folderPaths.contains(folder)){
                            folderPaths.add(folder);
                        }
                        Collections.reverse(folderImages);

                        imageRecycler.setLayoutManager(new GridLayoutManager(getApplicationContext(),3));
                        PhotoAdapter photoAdapter = new PhotoAdapter(folderImages,PhotoPickAdminActivity.this,imageNumber);
                        imageRecycler.setAdapter(photoAdapter);
                    }
                }
            }
        }

        // The close icon ends this activity.
        ImageView finish = findViewById(R.id.imageView25);
        finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    // Checks the RIFF/WEBP header and looks for an ANIM chunk after the extended header.
    public final boolean isAnimatedWebp(String file) {
        // Four-byte window reused for each compared tag.
        byte[] buffer = new byte[4];
        boolean readWebP = false;
        boolean checkVP8X = false;
        boolean isAnim = false;
        try (InputStream fileInputStream = new FileInputStream(file)) {
            fileInputStream.read(buffer);
            readWebP = (buffer[0] == 'R' && buffer[1] == 'I' && buffer[2] == 'F' && buffer[3] == 'F');
            // Skips bytes 4–7, the unchecked RIFF size.
            fileInputStream.skip(4);
            fileInputStream.read(buffer);
            readWebP = (readWebP && buffer[0] == 'W' && buffer[1] == 'E' && buffer[2] == 'B' && buffer[3] == 'P');
            fileInputStream.read(buffer);
            checkVP8X = buffer[0] == 'V';
            // From offset 16, 14 bytes are skipped, so bytes 30–33 are compared with ANIM, the
            // chunk following a VP8X header and its 10-byte payload.
            fileInputStream.skip(14);
            fileInputStream.read(buffer);
            isAnim = (buffer[0] == 'A' && buffer[1] == 'N' && buffer[2] == 'I' && buffer[3] == 'M');
        } catch (Exception e) {
            System.out.println("errrrrr " + e.getMessage());
        }

        // A file counts as animated only if the signature and the ANIM tag both match.
        if (!readWebP)
            return false;

        if (!isAnim)
            return false;

        return true;
    }
}
