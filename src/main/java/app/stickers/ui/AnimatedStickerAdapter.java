package app.stickers.ui;

import android.annotation.SuppressLint;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import de.pelvolin.whatsapp.stickerpack.R;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Loads Lottie JSON from file paths and feeds it to each row while animating is true.
 */
@SuppressLint("SetTextI18n")
public final class AnimatedStickerAdapter extends RecyclerView.Adapter<AnimatedStickerAdapter.AnimatedStickerViewHolder> {

   public List<String> stickerPaths = new ArrayList<>();
   public boolean animating = true;
   /**
    * Starts at 0 and is raised once per file read.
    */
   public int position = 0;

   public AnimatedStickerAdapter(List<String> stickerPaths) {
      this.stickerPaths = stickerPaths;
   }

   @Override
   public int getItemCount() {
      return this.stickerPaths.size();
   }

   @Override
   public void onBindViewHolder(AnimatedStickerViewHolder holder, int position) {
      // When animating is false, a bound row gets no new animation and keeps whatever the recycled
      // view had.
      if(this.animating){
         String path = this.stickerPaths.get(position);
         try {
            FileInputStream inputStream = new FileInputStream(path);

            String fileStr = this.readStream(inputStream);
            
            // The sticker path is passed as the cache key, so each file gets its own key.
            holder.animationView.setAnimationFromJson(fileStr, path);
         } catch (IOException e) {
            e.printStackTrace();

         }
      }
    
   }

   @Override
   public AnimatedStickerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.animated_sticker_layouttg, parent, false);
      return new AnimatedStickerViewHolder(view);
   }

   // Reads the whole file; once every sticker has been read, binding stops loading animations
   public String readStream(InputStream is) throws IOException {
      BufferedReader r = new BufferedReader(new InputStreamReader(is));
      StringBuilder total = new StringBuilder();
      String line;
      while ((line = r.readLine()) != null) {
         total.append(line);
      }
      r.close();
      this.position++;
      // With 3 paths: reads raise position to 1, 2, then 3, and the third read turns animating off.
      // Stopping is counted from reads, not from which rows were shown.
      if(this.position == this.stickerPaths.size()){
         this.animating = false ;
      }

      Log.d("lhkg",position + "/" + this.animating);
      return total.toString();
   }

   public static final class AnimatedStickerViewHolder extends RecyclerView.ViewHolder {
      public LottieAnimationView animationView;
      public ViewGroup container;

      public AnimatedStickerViewHolder(View itemView) {
         super(itemView);

         this.container = (ViewGroup)itemView;
         this.animationView = (LottieAnimationView)itemView.findViewById(R.id.lottie_animation_view2);
      }
   }
}
