/*
 * Lists device folders that contain WebP images of the requested kind: non-animated ones when the
 * packType extra is "Static", animated ones for any other value. It walks every row of
 * MediaStore's external images table. The first time a qualifying image appears in a new
 * directory, it runs a second query for all paths containing that directory and gathers the
 * qualifying files. It then adds one FolderItem built from the directory's last segment and a
 * sample file. folderPaths records directories already handled, and folders is the list given to
 * FolderAdapter, which is set again after each new folder. isAnimatedWebp decides animation from a
 * few header bytes of each file.
 */
package de.pelvolin.whatsapp.stickerpack.screen;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import de.pelvolin.whatsapp.stickerpack.R;

import app.stickers.ui.FolderAdapter;

import gallery.FolderItem;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;

public class PhotoFolderAdminActivity extends AppCompatActivity {

    /**
     * Directories already turned into a FolderItem; checked before each second query so a folder
     * is scanned once. ArrayList lookup is linear in the number of folders.
     */
    public ArrayList<String> folderPaths = new ArrayList<>();
    public RecyclerView folderRecycler;
    public ArrayList<FolderItem> folders = new ArrayList<>();
    public String packType = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_folder_admin);
        ActionBar actionbar = getSupportActionBar();
        Objects.requireNonNull(actionbar).hide();

        folderRecycler = findViewById(R.id.rvPhotoFolder);
        // Expected from the caller; equals is called on it directly.
        packType = getIntent().getStringExtra("packType");

        // "Static" keeps files for which isAnimatedWebp is false; the else branch repeats this
        // code with the test negated.
        if (packType.equals("Static")){
            ArrayList<String> folderImages = new ArrayList<>();

            Uri Images;
            Cursor cursor;
            int column_index_data, column_index_folder_name;
            String PathOfImage = null;
            Images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            String[] projection = { MediaStore.MediaColumns.DATA,MediaStore.Images.Media.BUCKET_DISPLAY_NAME };

            // No selection or sort, so every image row the provider exposes is returned, in its
            // default order.
            cursor = getContentResolver().query(Images, projection, null, null, null);
            column_index_data = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA);
            column_index_folder_name = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME);
            while (cursor.moveToNext()) {
                PathOfImage = cursor.getString(column_index_data);
                // Column 0 is DATA because it is first in the projection, so this read yields the
                // same path as the previous line.
                PathOfImage = cursor.getString(0);


                // Case-sensitive and without a dot: "a.webp" passes, "a.WEBP" does not.
                if (PathOfImage.endsWith("webp")){

                    if (!isAnimatedWebp(PathOfImage)){
                        folderImages.add(PathOfImage);

                        // Parent directory without the trailing slash; for example
                        // /sdcard/Stickers/a.webp gives /sdcard/Stickers.
                        String folder = PathOfImage.substring(0,PathOfImage.lastIndexOf('/'));

                        if (!folderPaths.contains(folder)){

                            ArrayList<String> files = new ArrayList<>();
                            Uri Imagess;
                            Cursor cursor2;
                            String PathOfImage2 = null;
                            Imagess = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                            String[] projection2 = { MediaStore.MediaColumns.DATA,MediaStore.Images.Media.BUCKET_DISPLAY_NAME };
                            // LIKE with % on both sides matches any path containing the folder
                            // string. Files in subdirectories are collected too, and so are those
                            // in sibling folders whose names start with it, such as
                            // /sdcard/Stickers2.
                            String path = "%" + folder + "%";
                            String selection = MediaStore.MediaColumns.DATA + " like?";

                            cursor2 = getContentResolver().query(Imagess, projection2, selection, new String[]{path}, null);
                            int index = cursor2.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                            cursor2.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME);

                            while (cursor2.moveToNext()) {
                                PathOfImage2 = cursor2.getString(index);
                                PathOfImage2 = cursor2.getString(0);

                                if (PathOfImage2.endsWith("webp")){

                                    if (!isAnimatedWebp(PathOfImage2)){
                                        files.add(PathOfImage2);
                                        String folderFinal = PathOfImage2.substring(0,PathOfImage2.lastIndexOf('/'));
                                        // Reversing after each add moves the newest file to the
                                        // front: adding f1, f2, f3 gives [f1], [f2, f1], [f3, f1,
                                        // f2]. So files.get(0) below is the last qualifying file
                                        // this cursor returned.
                                        Collections.reverse(files);
                                    }
                                }
                            }
                            cursor2.close();

                            if (!folderPaths.contains(folder)){
                                folderPaths.add(folder);
                                Log.d("ggg", folder);
                                // The image that led here matches the pattern and passed the same
                                // check, so files has an element for get(0). The name keeps the
                                // leading slash: /sdcard/Stickers becomes /Stickers.
                                folders.add(new FolderItem(folder.substring(folder.lastIndexOf("/")), files.get(0)));
                            }

                            // folders is reversed on every new folder, so the order alternates:
                            // adding A, B, C gives [A], [B, A], [C, A, B].
                            Collections.reverse(folders);
                            folderRecycler.setLayoutManager(new LinearLayoutManager(PhotoFolderAdminActivity.this));
                            // A fresh layout manager and adapter are set after each new folder.
                            // The last one set holds the full list, and if no image qualifies the
                            // RecyclerView never gets an adapter.
                            FolderAdapter folderAdapter = new FolderAdapter(folders, PhotoFolderAdminActivity.this,packType);
                            folderRecycler.setAdapter(folderAdapter);
                        }
                        Collections.reverse(folderImages);
                    }
                }
            }
        }else {
            ArrayList<String> folderImages = new ArrayList<>();

            Uri Images;
            Cursor cursor;
            int column_index_data, column_index_folder_name;
            String PathOfImage = null;
            Images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            String[] projection = { MediaStore.MediaColumns.DATA,MediaStore.Images.Media.BUCKET_DISPLAY_NAME };

            cursor = getContentResolver().query(Images, projection, null, null, null);
            column_index_data = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA);
            column_index_folder_name = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME);
            while (cursor.moveToNext()) {
                PathOfImage = cursor.getString(column_index_data);


                if (PathOfImage.endsWith("webp")){

                    // Animated branch: the same flow, keeping only files whose header carries the
                    // ANIM tag.
                    if (isAnimatedWebp(PathOfImage)){
                        folderImages.add(PathOfImage);

                        String folder = PathOfImage.substring(0,PathOfImage.lastIndexOf('/'));

                        if (!folderPaths.contains(folder)){

                            ArrayList<String> files = new ArrayList<>();
                            Uri Imagess;
                            Cursor cursor2;
                            String PathOfImage2 = null;
                            Imagess = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                            String[] projection2 = { MediaStore.MediaColumns.DATA,MediaStore.Images.Media.BUCKET_DISPLAY_NAME };
                            String path = "%" + folder + "%";
                            String selection = MediaStore.MediaColumns.DATA + " like?";

                            cursor2 = getContentResolver().query(Imagess, projection2, selection, new String[]{path}, null);
                            int index = cursor2.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                            cursor2.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME);

                            while (cursor2.moveToNext()) {
                                PathOfImage2 = cursor2.getString(index);
                                PathOfImage2 = cursor2.getString(0);

                                if (PathOfImage2.endsWith("webp")){

                                    if (isAnimatedWebp(PathOfImage2)){
                                        files.add(PathOfImage2);
                                        String folderFinal = PathOfImage2.substring(0,PathOfImage2.lastIndexOf('/'));
                                        Collections.reverse(files);
                                    }
                                }
                            }
                            cursor2.close();

                            if (!folderPaths.contains(folder)){
                                folderPaths.add(folder);
                                Log.d("ggg", folder);
                                folders.add(new FolderItem(folder.substring(folder.lastIndexOf("/")), files.get(0)));
                            }

                            Collections.reverse(folders);
                            folderRecycler.setLayoutManager(new LinearLayoutManager(PhotoFolderAdminActivity.this));
                            FolderAdapter folderAdapter = new FolderAdapter(folders, PhotoFolderAdminActivity.this,packType);
                            folderRecycler.setAdapter(folderAdapter);
                        }
                        Collections.reverse(folderImages);
                    }
                }
            }
        }

        // The close icon ends this activity, returning to whatever is beneath it in the task.
        ImageView finish = findViewById(R.id.imageView44);
        finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    // Checks the RIFF/WEBP header and looks for an ANIM chunk after the extended header.
    public final boolean isAnimatedWebp(String file) {
        // Four-byte window reused for each tag that is compared.
        byte[] buffer = new byte[4];
        boolean readWebP = false;
        boolean checkVP8X = false;
        boolean isAnim = false;
        try (InputStream fileInputStream = new FileInputStream(file)) {
            fileInputStream.read(buffer);
            readWebP = (buffer[0] == 'R' && buffer[1] == 'I' && buffer[2] == 'F' && buffer[3] == 'F');
            // Skips bytes 4–7, the RIFF size field, which is not checked.
            fileInputStream.skip(4);
            fileInputStream.read(buffer);
            readWebP = (readWebP && buffer[0] == 'W' && buffer[1] == 'E' && buffer[2] == 'B' && buffer[3] == 'P');
            // Bytes 12–15, the first chunk's tag; the stream now sits at offset 16.
            fileInputStream.read(buffer);
            checkVP8X = buffer[0] == 'V';
            // From offset 16, skipping 14 bytes lands on offset 30. That is where the chunk after
            // a 4-byte size and 10-byte VP8X payload begins, so bytes 30–33 are compared with
            // ANIM.
            fileInputStream.skip(14);
            fileInputStream.read(buffer);
            isAnim = (buffer[0] == 'A' && buffer[1] == 'N' && buffer[2] == 'I' && buffer[3] == 'M');
        } catch (Exception e) {
            System.out.println("errrrrr " + e.getMessage());
        }

        // Both the RIFF/WEBP signature and the ANIM tag are required; a plain WebP or a non-WebP
        // file yields false.
        if (!readWebP)
            return false;

        if (!isAnim)
            return false;

        return true;
    }
}
