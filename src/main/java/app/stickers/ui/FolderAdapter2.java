/*
 * Lists media folders as rows, each showing the folder name and a thumbnail loaded by Glide.
 * Binding attaches two listeners per row, one on the thumbnail and one on the whole row layout.
 * Each listener is given this adapter and the row's FolderItem. The selection callback passed in
 * is stored on the adapter for code that holds it.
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
import app.sticker.ui.FolderSelectionListener;

import java.util.ArrayList;
import java.util.List;

public final class FolderAdapter2 extends RecyclerView.Adapter {

    public List<FolderItem> folders;
    public Context context;
    public FolderSelectionListener folderCallback;

    public FolderAdapter2(List<FolderItem> folders, Context context, FolderSelectionListener folderCallback) {
        new ArrayList<>();
        this.folders = folders;
        this.context = context;
        this.folderCallback = folderCallback;
    }

    // Inflate the view (spinner_value_layout.xml) and return the holder.
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.spinner_value_layout, parent, false);
        return new FolderViewHolder(view);
    }

    // Bind data to the view.
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        FolderViewHolder viewHolder = (FolderViewHolder) holder;
        // The listeners below capture this FolderItem, so a click reports the folder bound at that
        // moment. The name is shown with slashes stripped, so "Camera/" displays as "Camera".
        FolderItem folder = folders.get(position);

        // Display the folder name with any '/' removed.
        viewHolder.nameView.setText(folder.folderName.replace("/", ""));

        // Load the folder image using Glide.
        Glide.with(context).load(folder.thumbnail).into(viewHolder.imageView);

        // A thumbnail tap and a row tap go to separate listener types, so the two targets can
        // behave differently for the same folder.
        viewHolder.imageView.setOnClickListener(new FolderEntryClickListener(this, folder));

        viewHolder.folderLayout.setOnClickListener(new FolderOpenClickListener(this, folder));
    }

    @Override
    public int getItemCount() {
        // The count follows the live list, so changes to it need an adapter notification.
        return folders.size();
    }

    /**
     * Holds the three views, looked up once per inflated row. The image and text ids resolve
     * through another package's R class, so the layout must use those same ids.
     */
    public static final class FolderViewHolder extends RecyclerView.ViewHolder {
        public ConstraintLayout folderLayout;
        public TextView nameView;
        public ImageView imageView;

        public FolderViewHolder(@NonNull View itemView) {
            super(itemView);
            // Find views in spinner_value_layout.xml.
            imageView = itemView.findViewById(com.ironsource.sdk.mediation.R.id.imageView);
            nameView = itemView.findViewById(com.ironsource.sdk.mediation.R.id.textView);
            folderLayout = itemView.findViewById(R.id.consFolder);
        }
    }
}
