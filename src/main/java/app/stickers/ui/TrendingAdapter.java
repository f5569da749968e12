/*
 * Shows each TrendingGetSticker as an image loaded with Glide from the backend's stickers path and
 * fitted with CenterInside. The same transformation is applied to plain bitmaps and, through
 * WebpDrawableTransformation, to animated WebP drawables, so animated stickers keep their
 * animation and get the same fit. Loads are bound to the fragment, so Glide ties the requests to
 * its lifecycle.
 */
package app.stickers.ui;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.integration.webp.decoder.WebpDrawable;
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterInside;

import app.sticker.ui.StickerListFragment;

import de.pelvolin.whatsapp.stickerpack.R;
import de.pelvolin.whatsapp.stickerpack.api.RetrofitInstance;
import de.pelvolin.whatsapp.stickerpack.apimodels.TrendingGetSticker;

import java.util.List;

/** The Trending tab's grid of single stickers; a tap goes to TrendingClickListener. */
public final class TrendingAdapter extends RecyclerView.Adapter<TrendingAdapter.Holder> {
    public final List<TrendingGetSticker> stickers;
    /**
     * Scopes the Glide loads in onBindViewHolder to this fragment.
     */
    public final StickerListFragment fragment;

    public TrendingAdapter(List<TrendingGetSticker> stickers, StickerListFragment fragment) {
        this.stickers = stickers;
        this.fragment = fragment;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.singlesticker_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        TrendingGetSticker sticker = stickers.get(position);
        Transformation<Bitmap> transformation = new CenterInside();
        // The URL is backendUrl() followed by "stickers/" and getStickerurl(). No separator is
        // added after the base, so the base must end with one. optionalTransform skips resource
        // types it cannot handle instead of failing.
        Glide.with(fragment).load(RetrofitInstance.backendUrl() + "stickers/" + sticker.getStickerurl())
                .optionalTransform(transformation)
                .optionalTransform(WebpDrawable.class, new WebpDrawableTransformation(transformation))
                .into(holder.image);
        // A fresh listener on each bind, because holders are recycled across stickers.
        holder.image.setOnClickListener(new TrendingClickListener(this, sticker));
    }

    @Override
    public int getItemCount() {
        return stickers.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final ImageView image;

        public Holder(View view) {
            super(view);
            image = view.findViewById(R.id.imageView7);
        }
    }
}
