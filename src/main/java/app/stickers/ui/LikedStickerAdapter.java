/*
 * Grid adapter for stickers the user has liked. Each cell loads its image from the backend's
 * stickers path with Glide. A tap hands the cell's DataGetSingleFav and this adapter to
 * LikedStickerClickListener. That listener uses the fragment field to show a loading dialog and
 * request the sticker owner's profile.
 */
package app.stickers.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;


import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import de.pelvolin.whatsapp.stickerpack.R;
import de.pelvolin.whatsapp.stickerpack.api.RetrofitInstance;
import de.pelvolin.whatsapp.stickerpack.apimodels.DataGetSingleFav;
import de.pelvolin.whatsapp.stickerpack.fragment.SingleLikedFragment;

import java.util.ArrayList;
import java.util.List;

public final class LikedStickerAdapter extends RecyclerView.Adapter {
    /**
     * Replaced by the caller's list in the constructor, so later changes to that list show up here
     * only after the adapter is told to refresh.
     */
    public List<DataGetSingleFav> favorites;
    public Context context;
    /**
     * Reached by LikedStickerClickListener for its activity, loading dialog and Retrofit instance.
     */
    public SingleLikedFragment fragment;

    public LikedStickerAdapter(List favorites, Context context, SingleLikedFragment fragment) {
        this.favorites = new ArrayList();
        this.favorites = favorites;
        this.context = context;
        this.fragment = fragment;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LikedStickerAdapter.LikedStickerViewHolder(androidx.fragment.app.w0_2.f(parent, R.layout.singlesticker_layout, parent, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LikedStickerAdapter.LikedStickerViewHolder viewHolder = (LikedStickerAdapter.LikedStickerViewHolder) holder;
        DataGetSingleFav result = this.favorites.get(position);
        // The image URL is backendUrl() + "stickers/" + the item's stickerurl, so stickerurl must
        // be a path relative to that folder, e.g. "x.webp" gives backendUrl() + "stickers/x.webp".
        Glide.with(this.context).load(RetrofitInstance.backendUrl() + "stickers/" + result.getStickerurl()).into(viewHolder.stickerImage);
        // The whole cell layout is the tap target, carrying the favourite bound at this position.
        viewHolder.layout.setOnClickListener(new LikedStickerClickListener(this, result));
    }

    @Override
    public final int getItemCount() {
        return this.favorites.size();
    }

    /**
     * Keeps the sticker image and tappable layout found by id when the holder is created.
     */
    public static final class LikedStickerViewHolder extends RecyclerView.ViewHolder {
        public ImageView stickerImage;
        public ConstraintLayout layout;

        public LikedStickerViewHolder(View view) {
            super(view);
            stickerImage = (ImageView) view.findViewById(R.id.imageView7);
            layout = (ConstraintLayout) view.findViewById(R.id.consViewSticker);
        }
    }
}
