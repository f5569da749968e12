/*
 * Binds sticker packs from the backend into a list. Each row shows the pack name, an animated
 * badge, a thumbnail of the first sticker, and a line with the sticker count and the formatted
 * creation date. Thumbnails are fetched from the server base returned by
 * RetrofitInstance.backendUrl(). Tapping a row gives a PackOpenClickListener this adapter and the
 * holder, and the listener looks up the pack at click time.
 */
package app.stickers.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;


import com.bumptech.glide.Glide;


import de.pelvolin.whatsapp.stickerpack.R;
import de.pelvolin.whatsapp.stickerpack.apimodels.DataGetSticker;


import java.util.List;
import da.DateFormatter;
import de.pelvolin.whatsapp.stickerpack.api.RetrofitInstance;
import android.graphics.Bitmap;
import com.bumptech.glide.integration.webp.decoder.WebpDrawable;
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import androidx.annotation.NonNull;

public final class PackAdapter2 extends RecyclerView.Adapter<PackAdapter2.PackHolder> {

    public List<DataGetSticker> packs;
    public Context context;

    public PackAdapter2(List<DataGetSticker> packs, Context context) {
        this.packs = packs;
        this.context = context;
    }

    @NonNull
    @Override
    public PackHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new PackHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.searchpack_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PackHolder holder, int position) {
        // Get the sticker pack data
        DataGetSticker pack = packs.get(position);

        // Set pack name
        holder.packName.setText(pack.getStickerName());

        // Creation date of the pack
        long dateCreated = pack.getDateCreated();

        // Number of stickers in the pack
        int number = pack.getStickers().size();

        // Set animated icon visibility
        if (pack.getAnimated().equals("true")) {
            // The flag is a string and only the exact text "true" shows the badge; "TRUE" or any
            // other value hides it.
            holder.animatedIcon.setVisibility(View.VISIBLE);
        } else {
            holder.animatedIcon.setVisibility(View.GONE);
        }

        // Load sticker thumbnail if stickers exist


        if (!(number == 0)) {

            // Only the first sticker supplies the thumbnail. Its relative URL is appended to the
            // server base plus "stickers/", and the number != 0 guard keeps get(0) from failing on
            // an empty pack.
            String firStickerUrl = pack.getStickers().get(0).getStickerUrl();

            // One CenterInside instance scales static bitmaps, and through
            // WebpDrawableTransformation it also scales each frame of animated WebP stickers.
            // optionalTransform leaves other resource types as they are instead of raising an
            // error.
            Transformation<Bitmap> transformation = new CenterInside();
            Glide
                    .with(context)
                    .load(RetrofitInstance.backendUrl() + "stickers/" + firStickerUrl)
                    .optionalTransform(transformation)
                    .optionalTransform(WebpDrawable.class, new WebpDrawableTransformation(transformation))
                    .into(holder.thumbnail);

        }

        // Set number of stickers and date
        String stickerInfo = number + " stickers · " + new DateFormatter().format(dateCreated);
        // Example: a pack of 12 stickers gives "12 stickers · " followed by the text DateFormatter
        // returns for dateCreated.
        holder.stickerCount.setText(stickerInfo);

        // Passing the holder rather than the position lets the listener read the current position
        // at tap time, after any inserts or removals.
        holder.container.setOnClickListener(new PackOpenClickListener(this, holder));

    }

    @Override
    public int getItemCount() {
        return packs.size();
    }

    public static final class PackHolder extends RecyclerView.ViewHolder {

        public TextView packName, stickerCount;
        public ImageView thumbnail, animatedIcon;
        public ConstraintLayout container;

        public PackHolder(@NonNull View itemView) {
            super(itemView);

            packName = itemView.findViewById(R.id.tvPackName);
            stickerCount = itemView.findViewById(R.id.tvStickerCount);
            thumbnail = itemView.findViewById(R.id.imgSticker1);
            animatedIcon = itemView.findViewById(R.id.imgAnimatedICon);

            container = itemView.findViewById(R.id.consStickerPackList);
        }
    }
}
