/*
 * Shows trending stickers from the backend as a grid of images, one per TrendingGetSticker. Each
 * row loads its sticker image from the server base URL and scales static and animated WebP files
 * the same way. Tapping a row creates a TrendingStickerClickListener that holds this adapter and
 * that row's sticker.
 */
package app.stickers.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;


import com.bumptech.glide.Glide;

import de.pelvolin.whatsapp.stickerpack.R;
import de.pelvolin.whatsapp.stickerpack.apimodels.TrendingGetSticker;
import de.pelvolin.whatsapp.stickerpack.fragment.SingleStickerFragment;


import java.util.List;
import de.pelvolin.whatsapp.stickerpack.api.RetrofitInstance;
import android.graphics.Bitmap;
import com.bumptech.glide.integration.webp.decoder.WebpDrawable;
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import androidx.annotation.NonNull;

public final class TrendingStickerAdapter extends RecyclerView.Adapter<TrendingStickerAdapter.TrendingStickerHolder> {

    public Context context;
    public SingleStickerFragment fragment;
    /**
     * Items are read by position during binding, from the list reference given to the constructor.
     */
    public List<TrendingGetSticker> stickers;

    public TrendingStickerAdapter(List<TrendingGetSticker> stickers, Context context, SingleStickerFragment fragment) {
        this.stickers = stickers;
        this.context = context;
        this.fragment = fragment;
    }

    @NonNull
    @Override
    public TrendingStickerAdapter.TrendingStickerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // There is only one view type, so the single-sticker layout is inflated whatever viewType
        // is.
        return new TrendingStickerAdapter.TrendingStickerHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.singlesticker_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TrendingStickerAdapter.TrendingStickerHolder holder, int position) {
        final TrendingGetSticker sticker = stickers.get(position);
        // One transformation instance serves static bitmaps and, through the wrapper, each frame
        // of a WebpDrawable.
        Transformation<Bitmap> transformation = new CenterInside();
        // The sticker's relative URL is appended to the backendUrl() server base. optionalTransform skips
        // resource types it cannot transform instead of failing.
        Glide
                .with(context)
                .load(RetrofitInstance.backendUrl() + "stickers/" + sticker.getStickerurl())
                .optionalTransform(transformation)
                .optionalTransform(WebpDrawable.class, new WebpDrawableTransformation(transformation))
                .into(holder.image);


        // The listener captures the sticker object rather than a position, so a tap refers to the
        // sticker bound here even if the list shifts before the row is rebound.
        holder.image.setOnClickListener(new TrendingStickerClickListener(this, sticker));
    }

    @Override
    public int getItemCount() {
        return stickers.size();
    }

    public static final class TrendingStickerHolder extends RecyclerView.ViewHolder {

        public ImageView image;

        /**
         * Reuses the single-sticker layout and its imageView7 id, which the add-sticker grid also
         * uses. Only the image view is kept on the holder.
         */
        public TrendingStickerHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.imageView7);
            ConstraintLayout container = itemView.findViewById(R.id.consViewSticker);
        }
    }
}
