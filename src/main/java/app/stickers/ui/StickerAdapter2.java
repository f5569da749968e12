/*
 * Shows the stickers of one fetched pack in a grid. The sticker list is read from the
 * DataGetSticker model on every bind and every count. Each cell loads its image from the backend
 * server by URL. It also gets a StickerClickListener holding the adapter, the whole sticker list
 * and the cell's holder.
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
import de.pelvolin.whatsapp.stickerpack.apimodels.DataGetSticker;
import de.pelvolin.whatsapp.stickerpack.apimodels.StickerList;
import de.pelvolin.whatsapp.stickerpack.fragment.AddToWhatsappFragment;

import java.util.ArrayList;
import de.pelvolin.whatsapp.stickerpack.api.RetrofitInstance;
import android.graphics.Bitmap;
import com.bumptech.glide.integration.webp.decoder.WebpDrawable;
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import androidx.annotation.NonNull;

public final class StickerAdapter2 extends RecyclerView.Adapter {
    /**
     * The grid's data source. Its getStickers() list is read fresh each time, so a changed list
     * shows once the adapter is notified.
     */
    public DataGetSticker stickerData;
    public Context context;
    public AddToWhatsappFragment addToWhatsappFragment;

    public StickerAdapter2(DataGetSticker stickerData, Context context, AddToWhatsappFragment addToWhatsappFragment) {
        this.stickerData = stickerData;
        this.context = context;
        this.addToWhatsappFragment = addToWhatsappFragment;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.singlesticker_layout, parent, false);
        return new StickerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        StickerViewHolder stickerViewHolder = (StickerViewHolder) holder;
        // Reading the list on each bind keeps rows in step with getItemCount, which reads the same
        // list. For a stickerUrl of "a.webp", the load below requests backendUrl() followed by
        // "stickers/a.webp".
        ArrayList<StickerList> stickerList = stickerData.getStickers();
        // No placeholder is set, so a recycled cell stays blank until the new image arrives,
        // because into() clears the old one.
        Transformation<Bitmap> stickerOverlayOptions = new CenterInside();
        // Each sticker URL is the relative path from the model appended to the backendUrl() server base;
        // the same overlay options drive both the static and the animated transform.
        Glide.with(context)
                .load(RetrofitInstance.backendUrl() + "stickers/" + stickerList.get(position).getStickerUrl())
                .optionalTransform(stickerOverlayOptions)
                .optionalTransform(WebpDrawable.class, new WebpDrawableTransformation(stickerOverlayOptions))
                .into(stickerViewHolder.imageView);

        // The listener gets the full list and this holder rather than a single sticker.
        stickerViewHolder.stickerLayout.setOnClickListener(new StickerClickListener(this, stickerList, stickerViewHolder));
    }

    @Override
    public int getItemCount() {
        // The count comes from the same getStickers() list as binding, so the two agree as long as
        // the model changes only with a notify.
        return stickerData.getStickers().size();
    }

    /**
     * The image view and click target are looked up once per inflated cell.
     */
    public static final class StickerViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public ConstraintLayout stickerLayout;

        public StickerViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imageView7);
            stickerLayout = itemView.findViewById(R.id.consViewSticker);
        }
    }
}
