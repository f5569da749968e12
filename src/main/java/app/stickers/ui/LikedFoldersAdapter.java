/*
 * Lists liked folders, each showing its type string as the label and its imageUrl as a cover. The
 * whole row container is wired to a LikedFolderClickListener. The label text is the same field
 * that listener compares to choose a destination, so a row's caption and where it leads come from
 * one value.
 */
package app.stickers.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.recyclerview.widget.RecyclerView;

import de.pelvolin.whatsapp.stickerpack.R;

import fg.LikedPack;

import java.util.List;

public final class LikedFoldersAdapter extends RecyclerView.Adapter {
    public List<LikedPack> likedPacks;
    /**
     * Used only as Glide's request context while binding.
     */
    public Context context;


    public static final class LikedFolderViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public TextView name;
        public ConstraintLayout container;

        public LikedFolderViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.imageView36);
            name = view.findViewById(R.id.textView47);
            // The tap target for the row, so the whole item responds rather than the image or text
            // alone.
            container = view.findViewById(R.id.consLiked);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = androidx.fragment.app.w0_2.f(viewGroup, R.layout.likedfolder_layout, viewGroup, false);
        return new LikedFolderViewHolder(view);
    }


    public LikedFoldersAdapter(List<LikedPack> likedPacks,Context context) {
        this.likedPacks = likedPacks;
        this.context = context;

    }

    @Override
    public int getItemCount() {
        return likedPacks.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        LikedFolderViewHolder holder = (LikedFolderViewHolder) viewHolder;
        LikedPack item = likedPacks.get(i);
        String type = item.type;
        String coverUrl = item.imageUrl;
        // The raw type string is shown as is, with no separate display name.
        holder.name.setText(type);
        // The likedpack drawable shows while the cover loads; calling into on a recycled ImageView
        // replaces any earlier request for it.
        com.bumptech.glide.Glide.with(context).load(coverUrl).placeholder(R.drawable.likedpack).into(holder.image);
        holder.container.setOnClickListener(new LikedFolderClickListener(item));
    }
}
