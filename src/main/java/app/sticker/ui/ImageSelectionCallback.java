/*
 * Fragment that lets the user browse mp4 and gif files from the external media store, either as
 * one grid of all matches or filtered to a single folder. onCreateView inflates the layout, starts
 * FolderLoadTask and shows a shimmer placeholder until results arrive. FolderLoadTask fills both
 * the grid and folderDir, which backs the folder list. A header tap swaps between the list and the
 * grid. filterByFolder starts AllVideosLoadTask or FolderVideosLoadTask, and each task scans the
 * store in the background and then replaces the grid's adapter on the main thread.
 */
package app.sticker.ui;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import app.stickers.ui.GifImageAdapter;
import app.stickers.ui.SearchFolderAdapter;
import gallery.FolderItem;

public class ImageSelectionCallback extends androidx.fragment.app.Fragment {
    /**
     * Folder picker; hidden at first and shown in place of the grid by a header tap.
     */
    public RecyclerView folderlist;
    public TextView folderName;
    /**
     * Entries for folderlist, each pairing a folder label that starts with a slash with one file
     * path from that folder.
     */
    public ArrayList<FolderItem> folderDir;
    /**
     * Grid of file paths shared by all three load tasks; each task installs a new adapter when it
     * finishes.
     */
    public ShimmerRecyclerView rvAllImages;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(de.pelvolin.whatsapp.stickerpack.R.layout.fragment_video_pick, viewGroup, false);
        this.folderName = (TextView) inflate.findViewById(de.pelvolin.whatsapp.stickerpack.R.id.tvFoldername);
        // Initial header label, matching the grid of all files that FolderLoadTask shows first.
        this.folderName.setText("All Videos");
        this.folderlist = (RecyclerView) inflate.findViewById(de.pelvolin.whatsapp.stickerpack.R.id.rvImagesList);
        this.rvAllImages = (ShimmerRecyclerView) inflate.findViewById(de.pelvolin.whatsapp.stickerpack.R.id.rvImagesAll);
        // The folder list starts hidden, so the grid of all files is shown first.
        this.folderlist.setVisibility(View.GONE);
        ((ConstraintLayout) inflate.findViewById(de.pelvolin.whatsapp.stickerpack.R.id.consShowImgList)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // 0 is View.VISIBLE, so a tap while the list shows hides it and brings back the
                // grid, and any other state does the reverse; after each tap exactly one of the
                // two is visible.
                if (ImageSelectionCallback.this.folderlist.getVisibility() == 0) {
                    ImageSelectionCallback.this.folderlist.setVisibility(View.GONE);
                    ImageSelectionCallback.this.rvAllImages.setVisibility(View.VISIBLE);
                }
                else {
                    ImageSelectionCallback.this.folderlist.setVisibility(View.VISIBLE);
                    ImageSelectionCallback.this.rvAllImages.setVisibility(View.GONE);
                }
            }
        });
        new ArrayList<>();
        // Reset before the scan so that a recreated view starts from an empty folder list instead
        // of appending to earlier entries.
        this.folderDir = new ArrayList<>();
        // Showing the shimmer after execute still works, because onPostExecute runs on the main
        // thread, which is busy here, so the hide always comes later.
        new FolderLoadTask().execute();
        rvAllImages.showShimmerAdapter();
        ((ImageView) inflate.findViewById(de.pelvolin.whatsapp.stickerpack.R.id.imageView25)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The back icon finishes the whole host activity, not just this fragment.
                ImageSelectionCallback.this.requireActivity().finish();
            }
        });
        return inflate;
    }

    /**
     * Takes a folder label with its leading slash, as stored in folderDir. /All Videos reloads
     * every match; any other label, e.g. /Camera, lists only files whose parent directory has
     * exactly that name. In both cases the grid is shown and the folder list hidden.
     */
    public final void filterByFolder(String str) {
        this.folderlist.setVisibility(View.GONE);
        this.rvAllImages.setVisibility(View.VISIBLE);
        if (str.equals("/All Videos")) {
            // replace strips every slash, so /All Videos is shown as All Videos.
            this.folderName.setText(str.replace("/", ""));
            this.rvAllImages.showShimmerAdapter();
            new AllVideosLoadTask().execute();
            return;
        }
        this.folderName.setText(str.replace("/", ""));
        this.rvAllImages.showShimmerAdapter();
        // The label keeps its slash because FolderVideosLoadTask compares it with the last segment
        // of each parent path, which starts with a slash too.
        new FolderVideosLoadTask().execute(str);
    }


    /**
     * Scans the external files table once and builds both the all-files grid and the per-folder
     * list from that single result.
     */
    public final class FolderLoadTask extends AsyncTask<Void, Void, ArrayList<String>> {

        @Override
        public final ArrayList<String> doInBackground(Void[] voidArr) {
            ArrayList<String> arrayList = new ArrayList<>();
            // The general files table is queried rather than a video-only one, so gif files are
            // included; the suffix test below picks the types.
            Uri contentUri = MediaStore.Files.getContentUri("external");
            ContentResolver contentResolver = ImageSelectionCallback.this.requireActivity().getContentResolver();
            // With no selection every row comes back, and the filtering happens in Java.
            Cursor query = contentResolver.query(contentUri, new String[]{"_data", "bucket_display_name"}, null, null, null);
            if (query != null) {
                int columnIndexOrThrow = query.getColumnIndexOrThrow("_data");
                while (query.moveToNext()) {
                    String string = query.getString(columnIndexOrThrow);
                    // The test is case-sensitive and checks no dot: clip.MP4 is skipped, while a
                    // name merely ending in the letters mp4 is kept.
                    if (string.endsWith("mp4") || string.endsWith("gif")) {
                        arrayList.add(string);
                        string.substring(0, string.lastIndexOf('/'));
                    }
                }
                // Closed only after the loop, and only when the provider returned a cursor.
                query.close();
            }
            return arrayList;
        }

        @Override
        public final void onPostExecute(ArrayList<String> arrayList) {
            ArrayList<String> arrayList2 = arrayList;
            super.onPostExecute(arrayList2);
            if (ImageSelectionCallback.this.getContext() == null) return; // the screen was closed during the scan
            ImageSelectionCallback.this.rvAllImages.hideShimmerAdapter();
            // Reversed in place before the grid and the folder map use it, so the first file kept
            // per folder below is chosen in the reversed order.
            Collections.reverse(arrayList2);
            ImageSelectionCallback.this.rvAllImages.setLayoutManager(new GridLayoutManager(ImageSelectionCallback.this.requireContext(), 3));
            ImageSelectionCallback.this.rvAllImages.setAdapter(new GifImageAdapter(arrayList2, ImageSelectionCallback.this.requireContext(), ImageSelectionCallback.this));
            // keep the first file found in each folder
            Map<String, String> hashMap = new HashMap<>();
            for (String str : arrayList2) {
                // Parent path of the file: /storage/x/DCIM/Camera/a.mp4 gives
                // /storage/x/DCIM/Camera.
                String substring = str.substring(0, str.lastIndexOf('/'));
                if (!hashMap.containsKey(substring)) {
                    hashMap.put(substring, str);
                }
            }
            // HashMap iteration order is unspecified, so the order of folders in the list does not
            // follow the order of the files.
            for (Map.Entry<String, String> entry : hashMap.entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();
                System.out.println("Folder: " + key + ", First Item: " + value);
                // Only the last segment is kept, with its slash, e.g. /Camera; folders with the
                // same last name in different places become separate entries with identical
                // labels.
                ImageSelectionCallback.this.folderDir.add(new FolderItem(key.substring(key.lastIndexOf("/")), value));
            }
            // An empty scan adds no All Videos entry, leaving folderDir empty.
            if (!arrayList2.isEmpty()) {
                ImageSelectionCallback.this.folderDir.add(new FolderItem("/All Videos", arrayList2.get(0)));
            }
            // Reversing after the append puts All Videos at the top; its thumbnail is the first
            // path of the reversed file list.
            Collections.reverse(ImageSelectionCallback.this.folderDir);
            ImageSelectionCallback.this.folderlist.setLayoutManager(new LinearLayoutManager(ImageSelectionCallback.this.requireContext()));
            ImageSelectionCallback.this.folderlist.setAdapter(new SearchFolderAdapter(ImageSelectionCallback.this.folderDir, ImageSelectionCallback.this.requireContext(), ImageSelectionCallback.this));
        }
    }


    /**
     * Rescans the store for every mp4 or gif path and shows them all in the grid, the same set
     * that FolderLoadTask finds.
     */
    public final class AllVideosLoadTask extends AsyncTask<Void, Void, ArrayList<String>> {
        @Override
        public final ArrayList<String> doInBackground(Void... voidArr) {
            String mediaPath;
            ArrayList<String> mediaList = new ArrayList<>();
            Uri externalContentUri = MediaStore.Files.getContentUri("external");
            Cursor cursor = requireActivity().getContentResolver().query(externalContentUri, new String[]{MediaStore.Files.FileColumns.DATA, MediaStore.Files.FileColumns.BUCKET_DISPLAY_NAME}, null, null, null);
            if (cursor != null) {
                int columnIndexOrThrow = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA);
                while (cursor.moveToNext()) {
                    mediaPath = cursor.getString(columnIndexOrThrow);
                    if (mediaPath.endsWith("mp4") || mediaPath.endsWith("gif")) {
                    mediaList.add(mediaPath);
                }}
                cursor.close();
            }
            // Reversed in the background, matching the order FolderLoadTask gives the grid.
            Collections.reverse(mediaList);
            return mediaList;
        }

        @Override
        public final void onPostExecute(ArrayList<String> mediaList) {
            super.onPostExecute(mediaList);
            if (ImageSelectionCallback.this.getContext() == null) return; // the screen was closed during the scan
            // A new layout manager and adapter replace whatever the grid showed before instead of
            // updating it.
            rvAllImages.hideShimmerAdapter();
            rvAllImages.setLayoutManager(new GridLayoutManager(ImageSelectionCallback.this.requireContext(), 3));
            GifImageAdapter imageAdapter = new GifImageAdapter(mediaList, ImageSelectionCallback.this.requireContext(), ImageSelectionCallback.this);
            rvAllImages.setAdapter(imageAdapter);
        }
    }

    /**
     * Takes one folder label, e.g. /Camera, and lists the mp4 and gif files whose immediate parent
     * directory has exactly that name.
     */
    public final class FolderVideosLoadTask extends AsyncTask<String, Void, ArrayList<String>> {
        @Override
        public final ArrayList<String> doInBackground(String... folderDir) {
            String mediaPath;
            String folderName = folderDir[0];
            ArrayList<String> mediaList = new ArrayList<>();
            Uri externalContentUri = MediaStore.Files.getContentUri("external");
            ContentResolver contentResolver = requireActivity().getContentResolver();
            Cursor cursor = null;
            try {
                // The provider first applies the LIKE pattern %/Camera%, which also matches
                // /Camera2 and /Camera/sub, so the exact check below is still needed.
                cursor = contentResolver.query(externalContentUri, new String[]{MediaStore.Files.FileColumns.DATA, MediaStore.Files.FileColumns.BUCKET_DISPLAY_NAME},
                        MediaStore.Files.FileColumns.DATA + " like?", new String[]{"%" + folderName + "%"}, null);
                if (cursor != null) {
                    int columnIndexOrThrow = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA);
                    while (cursor.moveToNext()) {
                        mediaPath = cursor.getString(columnIndexOrThrow);
                        if (mediaPath.endsWith("mp4") || mediaPath.endsWith("gif")) {
                            String substring = mediaPath.substring(0, mediaPath.lastIndexOf('/'));
                            // Last segment of the parent with its slash:
                            // /storage/x/DCIM/Camera/a.gif gives /Camera, the same form as the
                            // label.
                            String foldername = substring.substring(substring.lastIndexOf("/"));
                            Log.d("Mfoldername",folderName + ";" + foldername);
                            // Exact equality drops files in /Camera2 and in subfolders of Camera,
                            // whose parent's last segment differs.
                            if (foldername.equals(folderName)){
                                mediaList.add(mediaPath);
                            }
                        }

                    }
                }
            } catch (Exception e) {
                // Any failure during the query or the loop is only printed, and the paths
                // collected so far are still returned, possibly none.
                e.printStackTrace();
            } finally {
                // The finally block closes the cursor on both the normal path and the exception
                // path.
                if (cursor != null) {
                    cursor.close();
                }
            }
            // Same reversal as the other tasks, so the grid order stays consistent when switching
            // folders.
            Collections.reverse(mediaList);
            return mediaList;
        }
        @Override
        public final void onPostExecute(ArrayList<String> mediaList) {
            super.onPostExecute(mediaList);
            if (ImageSelectionCallback.this.getContext() == null) return; // the screen was closed during the scan
            // An empty result replaces the shimmer with an empty grid.
            rvAllImages.hideShimmerAdapter();
            rvAllImages.setLayoutManager(new GridLayoutManager(ImageSelectionCallback.this.requireContext(), 3));
            GifImageAdapter imageAdapter = new GifImageAdapter(mediaList, ImageSelectionCallback.this.requireContext(), ImageSelectionCallback.this);
            rvAllImages.setAdapter(imageAdapter);
        }
    }


}
