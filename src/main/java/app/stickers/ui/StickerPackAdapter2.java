/*
 * Binds sticker packs to stickerpack_layout rows. Each row shows the pack name, an animated
 * marker, previews of up to the first five stickers loaded from the backend's stickers/ path, and
 * a line with the sticker count and creation date. A tap on a row goes to PackOpenListener, which
 * reads this adapter's stickers list by position. That list therefore has to match what the
 * RecyclerView is showing.
 */
package app.stickers.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.integration.webp.decoder.WebpDrawable;
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterInside;

import de.pelvolin.whatsapp.stickerpack.api.RetrofitInstance;

import da.DateFormatter;

import de.pelvolin.whatsapp.stickerpack.R;
import de.pelvolin.whatsapp.stickerpack.apimodels.DataGetSticker;
import de.pelvolin.whatsapp.stickerpack.apimodels.StickerList;

import java.util.List;

public final class StickerPackAdapter2 extends RecyclerView.Adapter {
   public Context context;
   public List<DataGetSticker> stickers;

   public StickerPackAdapter2(List<DataGetSticker> stickers, Context context) {
      this.stickers = stickers;
      this.context = context;
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      return new StickerPackAdapter2.StickerPackViewHolder(androidx.fragment.app.w0_2.f(parent, R.layout.stickerpack_layout, parent, false));
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      StickerPackAdapter2.StickerPackViewHolder holder = (StickerPackAdapter2.StickerPackViewHolder)viewHolder;
      DataGetSticker sticker = this.stickers.get(position);
      holder.packNameText.setText(sticker.getStickerName());
      long dateCreated = sticker.getDateCreated();
      // This size is used both to pick how many preview slots to fill and as the number in the
      // count text.
      int size = sticker.getStickers().size();
      // Only the exact string "true" shows the marker. Both branches set visibility because rows
      // are reused.
      if (sticker.getAnimated().equals("true")) {
         holder.animatedIcon.setVisibility(View.VISIBLE);
      } else {
         holder.animatedIcon.setVisibility(View.GONE);
      }

      String firstUrl;
      String fourthUrl;
      String fifthUrl;
      // With zero stickers this whole block is skipped and the five image views are left as they
      // were.
      if (size != 0) {
         String secondUrl;
         String thirdUrl;
         // The nested checks fill one slot per sticker. For size 3, the first three URLs are set
         // and the fourth and fifth are "". Any size of 5 or more takes the innermost branch and
         // uses items 0 to 4.
         if (size != 1) {
            if (size != 2) {
               if (size != 3) {
                  if (size != 4) {
                     firstUrl = ((StickerList)sticker.getStickers().get(0)).getStickerUrl();
                     secondUrl = ((StickerList)sticker.getStickers().get(1)).getStickerUrl();
                     thirdUrl = ((StickerList)sticker.getStickers().get(2)).getStickerUrl();
                     String url = ((StickerList)sticker.getStickers().get(3)).getStickerUrl();
                     fifthUrl = ((StickerList)sticker.getStickers().get(4)).getStickerUrl();
                     fourthUrl = url;
                  } else {
                     firstUrl = ((StickerList)sticker.getStickers().get(0)).getStickerUrl();
                     secondUrl = ((StickerList)sticker.getStickers().get(1)).getStickerUrl();
                     thirdUrl = ((StickerList)sticker.getStickers().get(2)).getStickerUrl();
                     fourthUrl = ((StickerList)sticker.getStickers().get(3)).getStickerUrl();
                     fifthUrl = "";
                  }
               } else {
                  firstUrl = ((StickerList)sticker.getStickers().get(0)).getStickerUrl();
                  secondUrl = ((StickerList)sticker.getStickers().get(1)).getStickerUrl();
                  thirdUrl = ((StickerList)sticker.getStickers().get(2)).getStickerUrl();
                  fourthUrl = "";
                  fifthUrl = fourthUrl;
               }
            } else {
               firstUrl = ((StickerList)sticker.getStickers().get(0)).getStickerUrl();
               secondUrl = ((StickerList)sticker.getStickers().get(1)).getStickerUrl();
               fourthUrl = "";
               thirdUrl = fourthUrl;
               fifthUrl = fourthUrl;
            }
         } else {
            firstUrl = ((StickerList)sticker.getStickers().get(0)).getStickerUrl();
            fourthUrl = "";
            thirdUrl = fourthUrl;
            fifthUrl = fourthUrl;
            secondUrl = fourthUrl;
         }

         // CenterInside covers static bitmaps directly and animated WebP frames through
         // WebpDrawableTransformation. Each of the five views gets a request, including slots that
         // have no sticker.
         Transformation<Bitmap> transformation = new CenterInside();
         RequestBuilder request = (RequestBuilder)Glide.with(this.context).load(RetrofitInstance.backendUrl() + "stickers/" + firstUrl).optionalTransform(transformation);
         ((RequestBuilder)request.optionalTransform(WebpDrawable.class, new WebpDrawableTransformation(transformation))).into(holder.firstStickerImage);
         request = (RequestBuilder)Glide.with(this.context).load(RetrofitInstance.backendUrl() + "stickers/" + secondUrl).optionalTransform(transformation);
         ((RequestBuilder)request.optionalTransform(WebpDrawable.class, new WebpDrawableTransformation(transformation))).into(holder.secondStickerImage);
         request = (RequestBuilder)Glide.with(this.context).load(RetrofitInstance.backendUrl() + "stickers/" + thirdUrl).optionalTransform(transformation);
         ((RequestBuilder)request.optionalTransform(WebpDrawable.class, new WebpDrawableTransformation(transformation))).into(holder.thirdStickerImage);
         request = (RequestBuilder)Glide.with(this.context).load(RetrofitInstance.backendUrl() + "stickers/" + fourthUrl).optionalTransform(transformation);
         ((RequestBuilder)request.optionalTransform(WebpDrawable.class, new WebpDrawableTransformation(transformation))).into(holder.fourthStickerImage);
         request = (RequestBuilder)Glide.with(this.context).load(RetrofitInstance.backendUrl() + "stickers/" + fifthUrl).optionalTransform(transformation);
         ((RequestBuilder)request.optionalTransform(WebpDrawable.class, new WebpDrawableTransformation(transformation))).into(holder.fifthStickerImage);
      }

      // For a pack of 12 the text is "12 stickers · " followed by what DateFormatter returns for
      // dateCreated.
      TextView countText = holder.stickerCountText;
      StringBuilder countBuilder = new StringBuilder();
      countBuilder.append(size);
      countBuilder.append(" stickers \u00b7 ");
      Long created = dateCreated;
      countBuilder.append((new DateFormatter()).format(created));
      countText.setText(countBuilder.toString());
      // The listener is given the holder rather than a fixed position, so it reads the row's
      // position when the tap happens.
      holder.packLayout.setOnClickListener(new PackOpenListener(this, holder));
   }

   @Override
   public int getItemCount() {
      return this.stickers.size();
   }

   /**
    * Looks up the row's views once per inflated layout.
    */
   public static final class StickerPackViewHolder extends RecyclerView.ViewHolder {
      public ImageView animatedIcon;
      public ImageView fifthStickerImage;
      public ImageView firstStickerImage;
      public ImageView fourthStickerImage;
      public ConstraintLayout packLayout;
      public TextView packNameText;
      public ImageView secondStickerImage;
      public TextView stickerCountText;
      public ImageView thirdStickerImage;

      public StickerPackViewHolder(View view) {
         super(view);
         this.packNameText = (TextView)view.findViewById(R.id.tvPackName);
         this.stickerCountText = (TextView)view.findViewById(R.id.tvStickerCount);
         this.firstStickerImage = (ImageView)view.findViewById(R.id.imgSticker1);
         this.secondStickerImage = (ImageView)view.findViewById(R.id.imgSticker2);
         this.thirdStickerImage = (ImageView)view.findViewById(R.id.imgSticker3);
         this.fourthStickerImage = (ImageView)view.findViewById(R.id.imgSticker4);
         this.fifthStickerImage = (ImageView)view.findViewById(R.id.imgSticker5);
         this.animatedIcon = (ImageView)view.findViewById(R.id.imgAnimatedICon);
         this.packLayout = (ConstraintLayout)view.findViewById(R.id.consStickerPackList);
      }
   }
}
