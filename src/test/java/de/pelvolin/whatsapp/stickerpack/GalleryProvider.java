package de.pelvolin.whatsapp.stickerpack;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.Robolectric;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The device's media store, as the host provides it under Robolectric: image rows (_data,
 * bucket_display_name) for the files inserted into MediaStore.Images. Tests and the start call add();
 * the framework refuses inserts of _data through a ContentResolver, so the rows go to the provider itself.
 */
public class GalleryProvider extends ContentProvider {
    final List<String> files = new ArrayList<>();

    /** Registers the media store holding the given image files, as the device's gallery would. */
    public static void add(String... paths) {
        // Each call registers a new, empty provider for "media", so only the paths of the latest
        // call are listed.
        GalleryProvider store = Robolectric.setupContentProvider(GalleryProvider.class, "media");
        for (String path : paths) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DATA, new File(path).getAbsolutePath());
            store.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        }
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        files.add(values.getAsString(MediaStore.Images.Media.DATA));
        // Row ids count from 1 in insert order.
        return ContentUris.withAppendedId(uri, files.size());
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        // Only these two columns are returned, whatever projection is asked for.
        MatrixCursor cursor = new MatrixCursor(new String[]{"_data", "bucket_display_name"});
        for (String f : files) {
            // The selection text is ignored. The first argument with its % signs removed is
            // matched as a substring, so "%Camera%" keeps paths containing Camera. No arguments
            // lists every file.
            String like = args == null ? null : args[0].replace("%", "");
            // The bucket is the parent folder's name, e.g. Camera for /sdcard/DCIM/Camera/a.jpg.
            if (like == null || f.contains(like)) cursor.addRow(new Object[]{f, new File(f).getParentFile().getName()});
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return "image/*";
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
