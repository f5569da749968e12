/*
 * Shows locally stored sticker packs in reverse list order. Each row has a title, up to four
 * preview stickers read from the pack's folder, and a Download or Complete state. That state comes
 * from comparing the files on disk with the pack's expected sticker count. Each bind attaches four
 * listeners, for the action icon, status button, delete area and download area. The folder scan
 * and recursive delete are helper methods on the adapter.
 */
package app.stickers.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.integration.webp.decoder.WebpDrawable;
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import de.pelvolin.whatsapp.stickerpack.R;
import model.StickerPackInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressLint("SetTextI18n")
public final class PackAdapter extends RecyclerView.Adapter {

    public List<StickerPackInfo> packs;
    public Context context;
    /**
     * Rebuilt as a reversed copy of packs on every bind, so it matches packs at bind time. The
     * item count reads packs, not this copy.
     */
    public ArrayList reversedPacks;
    /**
     * Passed as the limit argument of the folder scan.
     */
    public int previewCount = 5;

    public PackAdapter(List<StickerPackInfo> packs, Context context) {
        this.packs = packs;
        this.context = context;
    }

    // ---------- ViewHolder ----------
    public static final class PackViewHolder extends RecyclerView.ViewHolder {
        public ViewGroup root;
        public TextView titleView;
        public ImageView preview1, preview2, preview3, preview4;
        public Button statusButton;
        public ImageView downloadArea;
        public ImageView actionIcon;
        public LinearLayout deleteArea;

        public PackViewHolder(@NonNull View itemView) {
            super(itemView);
            root = (ViewGroup) itemView;
            // Use findViewById to obtain views from itemView.
            titleView = itemView.findViewById(R.id.textView2);
            preview1 = itemView.findViewById(R.id.imageView3);
            preview2 = itemView.findViewById(R.id.imageView4);
            preview3 = itemView.findViewById(R.id.imageView5);
            preview4 = itemView.findViewById(R.id.imageView6);
            statusButton = itemView.findViewById(R.id.button3);
            downloadArea = itemView.findViewById(R.id.imageView7);
            actionIcon = itemView.findViewById(R.id.imageView8);
            deleteArea = itemView.findViewById(R.id.LLayoutMain);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.allsticker_layouttg, parent, false);
        return new PackViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PackViewHolder vh = (PackViewHolder) holder;
        // Copying and reversing on each bind maps position 0 to the last pack. With packs [A, B,
        // C], position 0 binds C and position 2 binds A.
        reversedPacks = new ArrayList<>();
        reversedPacks.addAll(packs);
        Collections.reverse(reversedPacks);

        StickerPackInfo pack = (StickerPackInfo) reversedPacks.get(position);
        vh.titleView.setText(pack.title);

        // Load preview images from the pack folder.
        List<File> stickerFiles = extractStickerFilesFromFolder(pack.path, previewCount);

        // The same CenterInside instance fits still previews and, wrapped in
        // WebpDrawableTransformation, animated WebP previews.
        CenterInside stickerOverlayOptions = new CenterInside();
        RequestOptions requestOptions = new RequestOptions().placeholder(R.drawable.sticker_placeholder_tg)
                .transform(stickerOverlayOptions)
                .optionalTransform(WebpDrawable.class, new WebpDrawableTransformation(stickerOverlayOptions));

        // The pack title is used as the log tag; a null name would throw in the second call.
        Log.d(pack.title, stickerFiles.size() + "/" + pack.stickerCount);
        Log.d("gghhh", pack.name);

        // Preview slots are cleared first, so a recycled row does not keep images from another pack.
        Glide.with(context).clear(vh.preview1);
        Glide.with(context).clear(vh.preview2);
        Glide.with(context).clear(vh.preview3);
        Glide.with(context).clear(vh.preview4);
        // With no files, all four slots stay cleared. One to three files fill that many slots from
        // the left. Four or more fill all four with the first four files in listing order, so 7
        // files fill preview1 to preview4 and the other three are not shown.
        if (stickerFiles.size() != 0) {
            if (stickerFiles.size() == 1) {
                Glide.with(context).load(stickerFiles.get(0)).apply(requestOptions).into(vh.preview1);
            } else if (stickerFiles.size() == 2) {
                Glide.with(context).load(stickerFiles.get(0)).apply(requestOptions).into(vh.preview1);
                Glide.with(context).load(stickerFiles.get(1)).apply(requestOptions).into(vh.preview2);
            } else if (stickerFiles.size() == 3) {
                Glide.with(context).load(stickerFiles.get(0)).apply(requestOptions).into(vh.preview1);
                Glide.with(context).load(stickerFiles.get(1)).apply(requestOptions).into(vh.preview2);
                Glide.with(context).load(stickerFiles.get(2)).apply(requestOptions).into(vh.preview3);
            } else {
                Glide.with(context).load(stickerFiles.get(0)).apply(requestOptions).into(vh.preview1);
                Glide.with(context).load(stickerFiles.get(1)).apply(requestOptions).into(vh.preview2);
                Glide.with(context).load(stickerFiles.get(2)).apply(requestOptions).into(vh.preview3);
                Glide.with(context).load(stickerFiles.get(3)).apply(requestOptions).into(vh.preview4);
            }
        }

        // Show download vs complete state.
        if (stickerFiles.size() < pack.stickerCount - 5) {
            // Reached when the folder holds fewer files than stickerCount minus 5. With
            // stickerCount 30, 24 files give 24 < 25 and show Download, while 25 files show
            // Complete.
            vh.statusButton.setText("Download");
            vh.downloadArea.setVisibility(View.VISIBLE);
            vh.actionIcon.setImageResource(R.drawable.ic_baseline_close_24);
            // The tag carries the same word as the button label, so the state can be read from the
            // icon view alone.
            vh.actionIcon.setTag("Download");
        } else {
            // Also reached whenever stickerCount is 5 or less, since the file count can never be
            // below zero.
            vh.statusButton.setText("Complete");
            vh.downloadArea.setVisibility(View.INVISIBLE);
            vh.actionIcon.setImageResource(R.drawable.ic_baseline_add_24);
            vh.actionIcon.setTag("Complete");
        }

        // New listeners are made on every bind, so a recycled row never acts on the pack it showed
        // before. The status button's listener is built with no pack at all.
        vh.actionIcon.setOnClickListener(new PackActionClickListener(this, vh, pack));
        vh.statusButton.setOnClickListener(new NoOpClickListener());
        vh.deleteArea.setOnClickListener(new PackDeleteClickListener(this, vh, pack));
        vh.downloadArea.setOnClickListener(new PackDownloadClickListener(this, pack));
    }

    @Override
    public int getItemCount() {
        return packs.size();
    }

    // Lists the non-empty .webp files in the given folder.
    List<File> extractStickerFilesFromFolder(String folderPath, int limit) {
        List<File> stickerFiles = new ArrayList<>();
        File folder = new File(folderPath);
        if (!folder.exists() || !folder.isDirectory()) {
            return stickerFiles;
        }
        File[] files = folder.listFiles();
        if (files == null) return stickerFiles;

        int count = Math.min(limit, files.length);
        for (int i = 0; i < files.length; i++) {
            File file = files[i];
            if (file.isFile()) {
                String fileName = file.getName();
                // The extension is the text after the last dot, lowercased, so "a.WEBP" matches. A
                // name with no dot yields the whole name, because lastIndexOf gives -1 and adding
                // 1 starts at 0.
                String fileExtension = fileName.substring(fileName.lastIndexOf(".") + 1).toLowerCase();
                // Zero-length files are skipped, so they count neither as previews nor toward the
                // Download/Complete check.
                if (fileExtension.equals("webp") && file.length() != 0) {
                    stickerFiles.add(file);
                }
            }
        }
        return stickerFiles;
    }

    /**
     * Deletes depth-first: children go before their directory, because File.delete fails on a
     * non-empty directory. The first failure stops the walk and returns false, leaving later
     * siblings and all ancestors in place. A directory that cannot be listed goes straight to its
     * own delete, which fails if it still has contents.
     */
    public boolean deleteRecursively(File file) {
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    if (!deleteRecursively(child)) {
                        return false;
                    }
                }
            }
        }
        return file.delete();
    }
}
