/*
 * Lays out sticker packs with an ad row after every four packs, mapping each adapter position back
 * to an index in the stickers list. getItemCount adds one row per four packs, getItemViewType
 * marks every fifth position as an ad, onCreateViewHolder picks the layout by that type, and
 * onBindViewHolder turns the position into a pack index before filling the row. Pack rows load up
 * to five previews from the backend, show the count and creation date, navigate via
 * action_global_addToWhatsappFragment when the row is tapped, and report a tap on the add button
 * to the StickerClickListener2. These three methods must agree on the ad spacing for indexes to
 * line up.
 */
package app.stickers.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.ads.nativetemplates.TemplateView;

import da.DateFormatter;

import de.pelvolin.whatsapp.stickerpack.R;
import de.pelvolin.whatsapp.stickerpack.apimodels.DataGetSticker;
import de.pelvolin.whatsapp.stickerpack.apimodels.StickerList;

import com.bumptech.glide.integration.webp.decoder.WebpDrawable;
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import android.graphics.Bitmap;
import de.pelvolin.whatsapp.stickerpack.api.RetrofitInstance;

import androidx.navigation.Navigation;

import java.util.List;

public final class StickerPackAdapter3 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Holds packs only; pack i sits at adapter position i + i/4, so pack 4 is at position 5 and
     * pack 8 at position 10.
     */
    public List<DataGetSticker> stickers;
    public Context context;
    /**
     * Called from each pack row's add button, so it must be non-null before such a tap.
     */
    public StickerClickListener2 listener;


    public static final class AdViewHolder extends RecyclerView.ViewHolder {
        public FrameLayout adContainer;

        public AdViewHolder(View view) {
            super(view);

            TemplateView nativeTemplateView = view.findViewById(R.id.nativeTemplateView);
            adContainer = view.findViewById(R.id.frameAd);
        }
    }

    /**
     * Five preview slots, the animated badge, and two tap targets: the whole row and the add
     * button.
     */
    public static final class PackViewHolder extends RecyclerView.ViewHolder {
        public TextView packName, stickerCount;
        public ConstraintLayout packList,addWhatsapp;
        public ImageView sticker1, sticker2, sticker3, sticker4, sticker5,animatedIcon;

        public PackViewHolder(View view) {
            super(view);
            packName = view.findViewById(R.id.tvPackName);
            stickerCount = view.findViewById(R.id.tvStickerCount);
            sticker1 = view.findViewById(R.id.imgSticker1);
            sticker2 = view.findViewById(R.id.imgSticker2);
            sticker3 = view.findViewById(R.id.imgSticker3);
            sticker4 = view.findViewById(R.id.imgSticker4);
            sticker5 = view.findViewById(R.id.imgSticker5);
            animatedIcon = view.findViewById(R.id.imgAnimatedICon);
            packList = view.findViewById(R.id.consStickerPackList);
            addWhatsapp = view.findViewById(R.id.consAddWp);

        }
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Type 0 is a pack row; any other value is treated as an ad row, matching
        // onCreateViewHolder.
        if (getItemViewType(position) == 0) {
            PackViewHolder packViewHolder = (PackViewHolder) holder;

            // every fifth row is an ad, so skip the ad rows before this position
            final int stickerPosition = position - (position / 5);
            DataGetSticker dataGetSticker = stickers.get(stickerPosition);
            packViewHolder.packName.setText(dataGetSticker.getStickerName());
            long date = dataGetSticker.getDateCreated();
            // Drives both how many preview URLs are real and the count shown in stickerCount.
            int size = dataGetSticker.getStickers().size();

            // Only the exact string true shows the badge; the else branch hides it again because a
            // recycled holder keeps the previous row's visibility.
            if (dataGetSticker.getAnimated().equals("true")){
                packViewHolder.animatedIcon.setVisibility(View.VISIBLE);
            }else {
                packViewHolder.animatedIcon.setVisibility(View.GONE);
            }


            // With an empty pack no preview loads start, so the five images are not touched in
            // this bind.
            if (size != 0) {
                String url1 = ((StickerList) dataGetSticker.getStickers().get(0)).getStickerUrl();

                // For a pack of 3, sticker4 and sticker5 are empty, so slots 4 and 5 request the
                // backend base followed by stickers/ alone.
                String sticker2 = size >= 2 ? ((StickerList) dataGetSticker.getStickers().get(1)).getStickerUrl() : "";
                String sticker3 = size >= 3 ? ((StickerList) dataGetSticker.getStickers().get(2)).getStickerUrl() : "";
                String sticker4 = size >= 4 ? ((StickerList) dataGetSticker.getStickers().get(3)).getStickerUrl() : "";
                String sticker5 = size >= 5 ? ((StickerList) dataGetSticker.getStickers().get(4)).getStickerUrl() : "";


                // One CenterInside serves both static bitmaps and, wrapped in
                // WebpDrawableTransformation, animated WebP drawables; optionalTransform applies
                // each only where the decoded type matches and skips it otherwise.
                Transformation<Bitmap> options2 = new CenterInside();

                // Each URL is the backend base from RetrofitInstance, then stickers/, then the
                // stored sticker name.
                com.bumptech.glide.Glide.with(context).load(RetrofitInstance.backendUrl() + "stickers/" + url1).optionalTransform(options2).optionalTransform(WebpDrawable.class, new WebpDrawableTransformation(options2)).into(packViewHolder.sticker1);
                com.bumptech.glide.Glide.with(context).load(RetrofitInstance.backendUrl() + "stickers/" + sticker2).optionalTransform(options2).optionalTransform(WebpDrawable.class, new WebpDrawableTransformation(options2)).into(packViewHolder.sticker2);
                com.bumptech.glide.Glide.with(context).load(RetrofitInstance.backendUrl() + "stickers/" + sticker3).optionalTransform(options2).optionalTransform(WebpDrawable.class, new WebpDrawableTransformation(options2)).into(packViewHolder.sticker3);
                com.bumptech.glide.Glide.with(context).load(RetrofitInstance.backendUrl() + "stickers/" + sticker4).optionalTransform(options2).optionalTransform(WebpDrawable.class, new WebpDrawableTransformation(options2)).into(packViewHolder.sticker4);
                com.bumptech.glide.Glide.with(context).load(RetrofitInstance.backendUrl() + "stickers/" + sticker5).optionalTransform(options2).optionalTransform(WebpDrawable.class, new WebpDrawableTransformation(options2)).into(packViewHolder.sticker5);
            }

            // Reads like "12 stickers · <date>", with the date text from DateFormatter applied to
            // dateCreated.
            packViewHolder.stickerCount.setText(size + " stickers \u00b7 " + new DateFormatter().format(date));

            // Only stickerPosition is captured, so a tap reads whatever pack sits at that index in
            // stickers at tap time.
            packViewHolder.packList.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    // Passed as a Parcelable under mList, so DataGetSticker has to implement
                    // Parcelable for this call to compile.
                    bundle.putParcelable("mList", stickers.get(stickerPosition));
                    Navigation.findNavController(view).navigate(R.id.action_global_addToWhatsappFragment, bundle);
                }
            });

            packViewHolder.addWhatsapp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Hands the pack this row shows to the listener, which decides what adding
                    // means.
                    listener.onStickerClick(stickers.get(stickerPosition));
                }
            });


        } else {
            AdViewHolder nativeAdHolder = (AdViewHolder) holder;
        }
    }

    public StickerPackAdapter3(List<DataGetSticker> stickers2, Context context, StickerClickListener2 listener) {
        stickers = stickers2;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // One ad row per full group of four packs: 8 packs give 10 rows with ads at 4 and 9, 7
        // packs give 8 rows with one ad at 4. A count that is a multiple of four ends on an ad
        // row.
        return stickers.size() + (stickers.size() / 4);
    }


    @Override
    public int getItemViewType(int i) {
        // Positions 4, 9, 14 and so on, where i + 1 is a multiple of 5, are ads; the skip in
        // onBindViewHolder depends on this spacing.
        return (i + 1) % 5 != 0 ? 0 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        // View type 0 gets the pack layout; any other value gets the ad layout.
        if (i == 0) {
            return new PackViewHolder(from.inflate(R.layout.stickerpackhome_layout, viewGroup, false));
        }
        return new AdViewHolder(from.inflate(R.layout.ad_layout, viewGroup, false));
    }
}
