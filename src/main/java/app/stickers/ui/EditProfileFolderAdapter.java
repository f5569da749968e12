/*
 * Lists gallery folders, each with a thumbnail and a display name, for the edit-profile fragment
 * to choose from. Tapping either the thumbnail or the whole row calls the fragment's
 * loadImagesForFolder with that folder's name. The adapter only renders folders and forwards the
 * choice. Items are read from folders at bind time, so list changes appear once the adapter is
 * notified.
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
import de.pelvolin.whatsapp.stickerpack.fragment.EditProfileFragment;

import gallery.FolderItem;

import java.util.ArrayList;
import java.util.List;

public final class EditProfileFolderAdapter extends RecyclerView.Adapter<EditProfileFolderAdapter.EditProfileFolderHolder> {

  public EditProfileFragment fragment;

  public List<FolderItem> folders, folderList = new ArrayList<>();

  public Context context;

  public EditProfileFolderAdapter(List<FolderItem> folders, Context context, EditProfileFragment fragment) {
    this.folders = folders;
    this.context = context;
    this.fragment = fragment;

  }

  @NonNull
  @Override
  public EditProfileFolderAdapter.EditProfileFolderHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    return new EditProfileFolderAdapter.EditProfileFolderHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.spinner_value_layout, parent, false));
  }

  @Override
  public void onBindViewHolder(@NonNull EditProfileFolderAdapter.EditProfileFolderHolder holder, int position) {
    // The label strips every "/", so "Camera/" shows as "Camera". Both listeners still receive the
    // unmodified folderName, slashes included.
    FolderItem folder = folders.get(position);

    // Set folder name
    holder.name.setText(folder.folderName.replace("/", ""));  // Remove "/" from folder name

    // Load folder thumbnail
    Glide.with(context)
      .load(folder.thumbnail)
      .into(holder.image);

    // Set click listener for the folder image
    holder.image.setOnClickListener(new FolderImageClickListener(this, folder));

    // Set click listener for the folder container/item
    holder.container.setOnClickListener(new FolderItemClickListener(this, folder));
  }

  @Override
  public int getItemCount() {
    return folders.size();
  }


  public static final class EditProfileFolderHolder extends RecyclerView.ViewHolder {

    public ImageView image;

    public TextView name;

    public ConstraintLayout container;

    /**
     * Looks up the thumbnail, label and row container once per holder, so binding only sets
     * content and listeners.
     */
    public EditProfileFolderHolder(@NonNull View itemView) {
      super(itemView);
      image = itemView.findViewById(R.id.imageView);
      name = itemView.findViewById(R.id.textView);
      container = itemView.findViewById(R.id.consFolder);
    }
  }
}
