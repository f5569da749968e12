/*
 * Grid of local image paths for the profile editor. Each path is shown with Glide, and a tap runs
 * CropImageClickListener, which reads and changes the requestCode of the EditProfileFragment kept
 * in the fragment field.
 */
package app.stickers.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;


import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import de.pelvolin.whatsapp.stickerpack.R;
import de.pelvolin.whatsapp.stickerpack.fragment.EditProfileFragment;

import java.util.ArrayList;
import java.util.List;

public final class ProfileImageAdapter extends RecyclerView.Adapter {
    public List<String> imagePaths;
    public Context context;
    /**
     * Shared with CropImageClickListener, which changes its requestCode and picker layout.
     */
    public EditProfileFragment fragment;

    public ProfileImageAdapter(List<String> imagePaths, Context context, EditProfileFragment fragment) {
        this.imagePaths = new ArrayList<>();
        this.imagePaths = imagePaths;
        this.context = context;
        this.fragment = fragment;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ProfileImageAdapter.ProfileImageViewHolder(androidx.fragment.app.w0_2.f(parent, R.layout.image_layout, parent, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ProfileImageAdapter.ProfileImageViewHolder viewHolder = (ProfileImageAdapter.ProfileImageViewHolder) holder;
            String result = this.imagePaths.get(position);
            // Glide loads the path straight from the string, replacing the image of a recycled
            // holder.
            Glide.with(this.context).load(result).into(viewHolder.imageView);
            // The listener carries this position's path, which becomes the crop source.
            viewHolder.imageView.setOnClickListener(new CropImageClickListener(this, result));
    }

    @Override
    public final int getItemCount() {
        return this.imagePaths.size();
    }

    /**
     * Keeps the cell's ImageView found by id when the holder is created.
     */
    public static final class ProfileImageViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public ProfileImageViewHolder(View view) {
            super(view);
            imageView = (ImageView) view.findViewById(R.id.imageView3);
        }
    }
}
