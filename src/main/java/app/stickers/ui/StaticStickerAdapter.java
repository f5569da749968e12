/*
 * Shows sticker images from a list of path strings, one grid cell per path. It uses the same row
 * layout and image id as FileImageAdapter. Each bind asks Glide for the path with a placeholder
 * and a CenterInside fit that covers both still and animated WebP images.
 */
package app.stickers.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import com.bumptech.glide.integration.webp.decoder.WebpDrawable;
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import de.pelvolin.whatsapp.stickerpack.R;

import java.util.List;

@SuppressLint("SetTextI18n")
public final class StaticStickerAdapter extends RecyclerView.Adapter {

    public Context context;
    /**
     * Kept by reference, and getItemCount reads its size. Changes to it need an adapter
     * notification before RecyclerView sees them.
     */
    public List<String> paths;

    // Inner ViewHolder class for caching views.
    public static final class StaticStickerViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public StaticStickerViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imageView2);
        }
    }

    public StaticStickerAdapter(List<String> paths, Context context) {
        this.paths = paths;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.static_sticker_layouttg, parent, false);
        return new StaticStickerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        StaticStickerViewHolder stickerViewHolder = (StaticStickerViewHolder) holder;
        // The path reaches Glide as a String, so it can hold either a local file path or a URL.
        String stickerPath = paths.get(position);

        CenterInside stickerOverlayOptions = new CenterInside();
        // Both transforms are optional, so a resource type that neither covers is shown unfitted
        // rather than failing the load.
        Glide.with(context)
                // Load the image from the stickerPath.
                .load(stickerPath)
                // Set a loading placeholder.
                .placeholder(R.drawable.sticker_placeholder_tg)
                // Use the provided overlay options.
                .optionalTransform(stickerOverlayOptions)
                // Apply the same transformation to animated stickers.
                .optionalTransform(WebpDrawable.class, new WebpDrawableTransformation(stickerOverlayOptions))
                .into(stickerViewHolder.imageView);
    }

    @Override
    public int getItemCount() {
        // The count follows the live list size.
        return paths.size();
    }
}
