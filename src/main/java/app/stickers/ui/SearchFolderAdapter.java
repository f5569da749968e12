/*
 * Lists gallery folders with a thumbnail and a slash-free name. It reports the chosen folder
 * through an ImageSelectionCallback rather than a concrete fragment, so any screen that implements
 * the callback can host it. Both the thumbnail and the row container call filterByFolder with the
 * folder's original name.
 */
package app.stickers.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import de.pelvolin.whatsapp.stickerpack.R;

import gallery.FolderItem;

import app.sticker.ui.ImageSelectionCallback;

import java.util.ArrayList;
import java.util.List;

public final class SearchFolderAdapter extends RecyclerView.Adapter<SearchFolderAdapter.SearchFolderHolder> {
    public ImageSelectionCallback fragment;

    public List<FolderItem> folders, folderList = new ArrayList<>();

    public Context context;

    /**
     * The callback is stored in the field named fragment, and both click listeners reach it
     * through the adapter.
     */
    public SearchFolderAdapter(List<FolderItem> folders, Context context, ImageSelectionCallback fragment) {
        this.folders = folders;
        this.context = context;
        this.fragment = fragment;
    }

    @NonNull
    @Override
    public SearchFolderAdapter.SearchFolderHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SearchFolderAdapter.SearchFolderHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.spinner_value_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SearchFolderAdapter.SearchFolderHolder holder, int position) {
        // Example: a folderName of "Pictures/" is displayed as "Pictures" but passed to
        // filterByFolder as "Pictures/".
        FolderItem folder = folders.get(position);

        // Set folder name
        holder.name.setText(folder.folderName.replace("/", ""));  // Remove "/" from folder name

        // Load folder thumbnail
        Glide.with(context)
                .load(folder.thumbnail)
                .into(holder.image);

        // Set click listener for the folder image
        holder.image.setOnClickListener(new SearchFolderImageClickListener(this, folder));

        // Set click listener for the folder container
        holder.container.setOnClickListener(new SearchFolderItemClickListener(this, folder));
    }

    @Override
    public int getItemCount() {
        return folders.size();
    }

    public static final class SearchFolderHolder extends RecyclerView.ViewHolder {

        public ImageView image;

        public TextView name;

        public ConstraintLayout container;

        /**
         * Finds the thumbnail, name label and row container once, when the holder is created. Rows
         * use the same layout and ids as the edit-profile folder list.
         */
        public SearchFolderHolder(@NonNull View itemView) {
            super(itemView);

            image = itemView.findViewById(R.id.imageView);
            name = itemView.findViewById(R.id.textView);
            container = itemView.findViewById(R.id.consFolder);

        }
    }
}
