/*
 * Lets the user browse device images by folder and pick them from a three-column grid. On
 * creation, FolderScanTask queries MediaStore once in the background, fills the grid with every
 * still image and builds the folder list, with an "All Photos" entry on top. Tapping the header
 * swaps between the grid and the folder list, and choosing a folder calls loadFolder, which starts
 * AllPhotosTask or FolderImagesTask to refill the grid. All three tasks keep jpg, jpeg and png
 * files, plus webp files that isAnimatedWebp reports as not animated.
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
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

import app.stickers.ui.FolderAdapter2;
import app.stickers.ui.StickerImageAdapter;

import gallery.FolderItem;

import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class FolderSelectionListener extends Fragment {

    public TextView folderNameView;

    /**
     * In the shown code this only ever receives "/All Photos", and only when the scan found at
     * least one image.
     */
    public ArrayList folderPaths;
    public RecyclerView folderList;
    public ShimmerRecyclerView imageList;
    public ConstraintLayout showImagesLayout;
    public ImageView closeButton;
    public View rootView;
    /**
     * Filled once by FolderScanTask. Folder names are stored with a leading slash, the form
     * loadFolder and FolderImagesTask expect.
     */
    public ArrayList folderItems;  // List to store FolderItem objects (folder + first image path)

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.rootView = layoutInflater.inflate(de.pelvolin.whatsapp.stickerpack.R.layout.fragment_image_pick, viewGroup, false);
        TextView textView = (TextView)this.rootView.findViewById(de.pelvolin.whatsapp.stickerpack.R.id.tvFoldername);
        this.folderNameView = textView;
        textView.setText("All Photos");
        this.folderList = (RecyclerView)this.rootView.findViewById(de.pelvolin.whatsapp.stickerpack.R.id.rvImagesList);
        this.imageList = (ShimmerRecyclerView)this.rootView.findViewById(de.pelvolin.whatsapp.stickerpack.R.id.rvImagesAll);
        // The folder list starts hidden so the grid is shown first.
        this.folderList.setVisibility(View.GONE);
        this.showImagesLayout = (ConstraintLayout)this.rootView.findViewById(de.pelvolin.whatsapp.stickerpack.R.id.consShowImgList);
        this.closeButton = (ImageView)this.rootView.findViewById(de.pelvolin.whatsapp.stickerpack.R.id.imageView25);
        // Toggles between the folder list and the image grid
        this.showImagesLayout.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                if (FolderSelectionListener.this.folderList.getVisibility() == View.VISIBLE) {
                    FolderSelectionListener.this.folderList.setVisibility(View.GONE);
                    FolderSelectionListener.this.imageList.setVisibility(View.VISIBLE);
                    return;
                }
                FolderSelectionListener.this.folderList.setVisibility(View.VISIBLE);
                FolderSelectionListener.this.imageList.setVisibility(View.GONE);
            }
        });
        this.closeButton.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                // Closes the whole host activity, not just this fragment.
                FolderSelectionListener.this.requireActivity().finish();
            }
        });

        // Both lists must exist before the scan starts, because FolderScanTask's onPostExecute
        // adds to them.
        folderPaths = new ArrayList<>();
        folderItems = new ArrayList<>();
        new FolderScanTask().execute(new Void[0]);
        // Placeholder rows stay until the scan's onPostExecute hides them.
        imageList.showShimmerAdapter();
        return this.rootView;
    }

    /**
     * folderName is a slash-led name as stored in folderItems, such as "/Camera". The exact string
     * "/All Photos" reloads every image, and any other value loads only that folder. The slash is
     * removed for the title, so "/Camera" shows as "Camera".
     */
    public final void loadFolder(String folderName) {
        this.folderList.setVisibility(View.GONE);
        this.imageList.setVisibility(View.VISIBLE);
        if (folderName.equals("/All Photos")) {
            this.folderNameView.setText(folderName.replace("/", ""));
            imageList.showShimmerAdapter();
            new FolderSelectionListener.AllPhotosTask().execute(new Void[0]);
        } else {
            this.folderNameView.setText(folderName.replace("/", ""));
            this.imageList.showShimmerAdapter();
            (new FolderSelectionListener.FolderImagesTask()).execute(new String[]{folderName});
        }

    }


    /**
     * Reloads every still image for the "All Photos" entry, using the same query and filter as
     * FolderScanTask.
     */
    public final class AllPhotosTask extends AsyncTask<Void, Void, ArrayList> {
        public final ArrayList doInBackground(Void... voids) {
            ArrayList images = new ArrayList();
            Uri contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            ContentResolver resolver = FolderSelectionListener.this.requireActivity().getContentResolver();
            String[] projection = new String[]{"_data", "bucket_display_name"};
            // The query has no selection and no sort order, so rows come in the provider's default
            // order, which is reversed below.
            Cursor cursor = resolver.query(contentUri, projection, (String)null, (String[])null, (String)null);
            if (cursor != null) {
                int pathIndex = cursor.getColumnIndexOrThrow("_data");

                while(cursor.moveToNext()) {
                    String path = cursor.getString(pathIndex);
                    // && binds tighter than ||, so jpg, jpeg and png always pass, while webp
                    // passes only when isAnimatedWebp returns false. Matching is case-sensitive
                    // and uses the suffix alone, without a dot.
                    if (path != null && (path.endsWith("jpg") || path.endsWith("jpeg") || path.endsWith("png") || path.endsWith("webp") && !FolderSelectionListener.this.isAnimatedWebp(path))) {
                        images.add(path);
                    }
                }

                cursor.close();
            }
            // This task reverses on the background thread, while FolderImagesTask reverses in
            // onPostExecute. Both end up showing the last provider rows first.
            Collections.reverse(images);
            return images;
        }

        public final void onPostExecute(ArrayList images) {
            super.onPostExecute(images);
            if (FolderSelectionListener.this.getContext() == null) return; // the screen was closed during the scan
            FolderSelectionListener.this.imageList.hideShimmerAdapter();
            // Each run sets a new layout manager and adapter, replacing whatever the grid showed.
            FolderSelectionListener.this.imageList.setLayoutManager(new GridLayoutManager(FolderSelectionListener.this.requireContext(), 3));
            StickerImageAdapter adapter = new StickerImageAdapter(images, FolderSelectionListener.this.requireContext(), FolderSelectionListener.this);
            FolderSelectionListener.this.imageList.setAdapter(adapter);
        }
    }

    /**
     * Loads the still images of one folder, identified by its last path segment with a leading
     * slash.
     */
    public final class FolderImagesTask extends AsyncTask<String, Void, ArrayList> {
        public final ArrayList doInBackground(String... folderName) {
            String sFolderName = folderName[0];
            ArrayList images = new ArrayList();
            Uri contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            ContentResolver resolver = FolderSelectionListener.this.requireActivity().getContentResolver();
            Cursor cursor = null;
            try {
                String[] projection = new String[]{"_data", "bucket_display_name"};
                String selection = "_data like?";
                // The LIKE pattern only narrows the query. For "/Camera" it also matches
                // "/DCIM/Camera2/x.jpg", whose parent segment "/Camera2" the exact check below
                // rejects.
                String[] selectionArgs = new String[]{"%" + sFolderName + "%"};
                cursor = resolver.query(contentUri, projection, selection, selectionArgs, (String)null);
                if (cursor != null) {
                    int columnIndex = cursor.getColumnIndexOrThrow("_data");

                    while(cursor.moveToNext()) {
                        String imagePath = cursor.getString(columnIndex);
                        if (imagePath != null && (imagePath.endsWith("jpg") || imagePath.endsWith("jpeg") || imagePath.endsWith("png") || imagePath.endsWith("webp") && !FolderSelectionListener.this.isAnimatedWebp(imagePath))) {
                            String path = imagePath.substring(0, imagePath.lastIndexOf(47));
                            // Takes the last segment of path, including its leading slash, which
                            // is the same form folderItems stores.
                            String folderNamePath = path.substring(path.lastIndexOf("/"));
                            Log.d("Mfoldername",sFolderName +";"+folderNamePath);
                            // Exact equality keeps only images whose parent's last segment equals
                            // the requested name. Folders with the same name under different
                            // parents are all included.
                            if (folderNamePath.equals(sFolderName)) {
                                images.add(imagePath);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // Any failure ends the scan early and returns the images collected so far, and the
                // finally block still closes the cursor.
                e.printStackTrace();
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            return images;
        }

        public final void onPostExecute(ArrayList images) {
            super.onPostExecute(images);
            if (FolderSelectionListener.this.getContext() == null) return; // the screen was closed during the scan
            FolderSelectionListener.this.imageList.hideShimmerAdapter();
            Collections.reverse(images);
            FolderSelectionListener.this.imageList.setLayoutManager(new GridLayoutManager(FolderSelectionListener.this.requireContext(), 3));
            StickerImageAdapter adapter = new StickerImageAdapter(images, FolderSelectionListener.this.requireContext(), FolderSelectionListener.this);
            FolderSelectionListener.this.imageList.setAdapter(adapter);
        }
    }

    /**
     * Runs the initial scan: it fills the grid with all still images and then, on the main thread,
     * derives the folder list from those same paths.
     */
    public final class FolderScanTask extends AsyncTask<Void, Void, ArrayList> {
        public final ArrayList doInBackground(Void... voids) {
            ArrayList images = new ArrayList();
            Uri contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            ContentResolver resolver = FolderSelectionListener.this.requireActivity().getContentResolver();
            String[] projection = new String[]{"_data", "bucket_display_name"};
            Cursor cursor = resolver.query(contentUri, projection, (String)null, (String[])null, (String)null);
            if (cursor != null) {
                int pathIndex = cursor.getColumnIndexOrThrow("_data");

                while(cursor.moveToNext()) {
                    String path = cursor.getString(pathIndex);
                    if (path != null && (path.endsWith("jpg") || path.endsWith("jpeg") || path.endsWith("png") || path.endsWith("webp") && !FolderSelectionListener.this.isAnimatedWebp(path))) {
                        images.add(path);
                        path.substring(0, path.lastIndexOf(47));
                    }
                }

                cursor.close();
            }

            return images;
        }

        public final void onPostExecute(ArrayList images) {
            super.onPostExecute(images);
            if (FolderSelectionListener.this.getContext() == null) return; // the screen was closed during the scan
            imageList.hideShimmerAdapter();

            // Display all photos in reverse order
            Collections.reverse(images);
            imageList.setLayoutManager(new GridLayoutManager(requireContext(), 3));
            StickerImageAdapter adapter = new StickerImageAdapter(images, requireContext(),FolderSelectionListener.this);
            imageList.setAdapter(adapter);

            // Extract folders with their first images
            HashMap<String, String> folderMap = new HashMap<>();
            // After the reversal, the first path seen for each folder is kept, so a folder's cover
            // is its first image in the reversed list.
            for (Object imgObj : images) {
                String img = (String) imgObj;
                String folder = img.substring(0, img.lastIndexOf('/'));
                if (!folderMap.containsKey(folder)) {
                    folderMap.put(folder, img);
                }
            }

            // Print folders and their first items
            for (Map.Entry<String, String> entry : folderMap.entrySet()) {
                // HashMap iteration order is unspecified, so the folders in the list are in no
                // sorted or stable order.
                String folder = entry.getKey();
                String firstItem = entry.getValue();
                System.out.println("Folder: " + folder + ", First Item: " + firstItem);
                // Only the slash-led last segment is stored, so "/DCIM/Camera" becomes "/Camera",
                // which FolderImagesTask later matches against.
                folderItems.add(new FolderItem(folder.substring(folder.lastIndexOf("/")), firstItem));
            }
            // Add "All Photos"
            if (!images.isEmpty()) {
                // This entry is added last and moved to the top by the reversal below. Its cover
                // is the first image of the reversed list. With no images found, it is skipped and
                // the folder list stays empty.
                folderItems.add(new FolderItem("/All Photos",(String)images.get(0)));
                folderPaths.add("/All Photos");
            }
            Collections.reverse(folderItems);

            // Set up RecyclerView
            folderList.setLayoutManager(new LinearLayoutManager(requireContext()));
            // The adapter receives this fragment so its items can call back into it.
            FolderAdapter2 folderAdapter = new FolderAdapter2(folderItems, requireContext(), FolderSelectionListener.this);
            folderList.setAdapter(folderAdapter);
        }
    }
    /**
     * Reads four-byte fields at offsets 0, 8 and 30 of the file and returns true only when all
     * three match the expected byte values. An open or read failure is printed and leaves the
     * remaining flags at zero, so unreadable webp files count as not animated and are shown.
     */
    public final boolean isAnimatedWebp(String filePath) {
        boolean isAnimated = true;
        int riff = 0;
        int web = 0;
        int anim = 0;

        try {
            FileInputStream raf = new FileInputStream(filePath);

            try {
                byte[] fbytes = new byte[4];

                raf.read(fbytes);
                riff = fbytes[0] == 82 && fbytes[1] == 73 && fbytes[2] == 70 && fbytes[3] == fbytes[2] ? 1 : 0;

                // Skips bytes 4 to 7, so the next read covers bytes 8 to 11.
                raf.skip(4L);
                raf.read(fbytes);
                web = fbytes[0] == 87 && fbytes[1] == 69 && fbytes[2] == 66 && fbytes[3] == 80 ? 1 : 0;

                raf.read(fbytes);
                byte extendedHeader = fbytes[0];

                // After bytes 12 to 15 were read, this skip moves to byte 30, so anim is tested on
                // bytes 30 to 33.
                raf.skip(14L);
                raf.read(fbytes);
                anim = fbytes[0] == 65 && fbytes[1] == 78 && fbytes[2] == 73 && fbytes[3] == 77 ? 1 : 0;
            } catch (Throwable readError) {
                try {
                    raf.close();
                } catch (Throwable closeError) {
                    readError.addSuppressed(closeError);
                }

                // The read error is rethrown after closing, with any close failure attached as
                // suppressed, and is caught by the outer catch.
                throw readError;
            }

            raf.close();
        } catch (Exception exep) {
            // The failure is only printed, and the result still depends on whichever flags were
            // set before it.
            System.out.println("errrrrr "+ exep.getMessage());
        }

        if (riff != 0 && web != 0 && anim != 0) {
            isAnimated = true;
        } else {
            isAnimated = false;
        }

        return isAnimated;
    }
}
