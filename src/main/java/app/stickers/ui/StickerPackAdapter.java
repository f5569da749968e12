/*
 * Lists the user's sticker packs, showing each pack's name, a thumbnail from its first sticker,
 * and a line with the sticker count and creation date. Each row's container gets its own click
 * listener. The row's menu icon gets a StickerPackMenuListener, which deletes a pack or toggles
 * its private flag through the RetrofitInstance this adapter creates. The callbacks of those
 * requests change stickerPacks and call notifyDataSetChanged, so the list is shared state between
 * the adapter and them.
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

import da.DateFormatter;

import de.pelvolin.whatsapp.stickerpack.R;
import de.pelvolin.whatsapp.stickerpack.api.RetrofitInstance;
import de.pelvolin.whatsapp.stickerpack.apimodels.DataGetSticker;

import java.util.List;

public final class StickerPackAdapter extends RecyclerView.Adapter<StickerPackAdapter.StickerPackViewHolder> {
   public List<DataGetSticker> stickerPacks;
   public Context context;
   /**
    * Created once in the constructor; StickerPackMenuListener uses its retrofitAPI for delete and
    * private-flag requests.
    */
   public RetrofitInstance retrofit;

   @Override
   public StickerPackViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.stickerpack_library, parent, false);
      return new StickerPackViewHolder(itemView);
   }

   @Override
   public void onBindViewHolder(StickerPackViewHolder holder, int position) {

      DataGetSticker sticker = this.stickerPacks.get(position);
      holder.nameText.setText(sticker.getStickerName());
      
      long date = sticker.getDateCreated();

      int stickerCount = sticker.getStickers().size();

      boolean isAnimated = sticker.getAnimated().equals("true");

      String thumbnailImagePath = "";
      holder.thumbnail.setVisibility(View.VISIBLE);

      // A pack with no stickers skips the image request.
      if (stickerCount != 0) {
         thumbnailImagePath = sticker.getStickers().get(0).getStickerUrl();
         // The first sticker's file name is appended to backendUrl() + "stickers/".
         Glide.with(this.context).load(RetrofitInstance.backendUrl() + "stickers/" + thumbnailImagePath).into(holder.thumbnail);
      }
      holder.countText.setText(stickerCount + " stickers \u00b7 " + new DateFormatter().format(date));


      (holder.container).setOnClickListener(new AddToWhatsappClickListener(this, holder));
      

      (holder.animatedIcon).setOnClickListener(new StickerPackMenuListener(this, sticker, holder));

   }

   @Override
   public int getItemCount() {
      return this.stickerPacks.size();
   }

   /**
    * The raw list is assigned without copying, so the caller, this adapter and the request
    * callbacks all work on the same list.
    */
   public StickerPackAdapter(List stickerPacks, Context context) {

      this.stickerPacks = stickerPacks;
      this.context = context;

      this.retrofit = new RetrofitInstance();
   }

   public static final class StickerPackViewHolder extends RecyclerView.ViewHolder {
      public TextView nameText;
      public TextView countText;
      public ImageView thumbnail;
      public ConstraintLayout container;
      public ImageView animatedIcon;

      public StickerPackViewHolder(View itemView) {
         super(itemView);
         this.nameText = (TextView)itemView.findViewById(R.id.tvPackName);
         this.countText = (TextView)itemView.findViewById(R.id.tvStickerCount);
         this.thumbnail = (ImageView)itemView.findViewById(R.id.imgSticker1);
         ImageView animatedIndicator = (ImageView)itemView.findViewById(R.id.imgAnimatedICon);
         this.container = (ConstraintLayout)itemView.findViewById(R.id.consStickerPackList);
         this.animatedIcon = (ImageView)itemView.findViewById(R.id.imageView32);
      }
   }
}
