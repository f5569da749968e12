/*
 * Shows local image paths in a grid for sticker creation. Each image is loaded with Glide and
 * cached on disk, and the GIF indicator is hidden on every row. A tap runs PhotoCropClickListener,
 * which uses the listener field as the fragment that starts the crop screen and finishes its
 * activity.
 */
package app.stickers.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.sticker.ui.FolderSelectionListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import de.pelvolin.whatsapp.stickerpack.R;

import java.util.ArrayList;
import java.util.List;

public final class StickerImageAdapter extends RecyclerView.Adapter {

    public List<String> imagePaths;
    public Context context;
    /**
     * Typed as FolderSelectionListener but used as a Fragment by PhotoCropClickListener.
     */
    public FolderSelectionListener listener;

    public StickerImageAdapter(List<String> imagePaths, Context context, FolderSelectionListener listener) {
        this.imagePaths = new ArrayList();
        this.imagePaths = imagePaths;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StickerImageAdapter.StickerImageViewHolder(androidx.fragment.app.w0_2.f(parent, R.layout.image_layout, parent, false));
    }

    @Override
    public final int getItemCount() {
        return this.imagePaths.size();

    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        StickerImageAdapter.StickerImageViewHolder viewHolder = (StickerImageAdapter.StickerImageViewHolder) holder;
        String result = this.imagePaths.get(position);
        // Hidden on each bind so a recycled cell never shows the indicator.
        viewHolder.gifIndicator.setVisibility(View.GONE);

        // DiskCacheStrategy.ALL keeps both the source data and the decoded, transformed result on
        // disk, so scrolling back avoids a fresh decode.
        Glide.with(this.context).load(result).diskCacheStrategy(DiskCacheStrategy.ALL).into(viewHolder.imageView);
        // The listener carries this position's path, which is handed to the crop screen.
        viewHolder.imageView.setOnClickListener(new PhotoCropClickListener(this, result));
    }

    /**
     * Keeps the cell's image and GIF indicator found by id when the holder is created.
     */
    public static final class StickerImageViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public ConstraintLayout gifIndicator;

        public StickerImageViewHolder(View view) {
            super(view);
            imageView = (ImageView) view.findViewById(R.id.imageView3);
            gifIndicator = (ConstraintLayout) view.findViewById(R.id.consGifIndi);
        }
    }
}
