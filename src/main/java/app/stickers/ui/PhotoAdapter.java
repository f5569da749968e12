/*
 * Shows a grid of image URLs in which the user marks several images and then confirms. The
 * selection lives in selectedPositions, a set of adapter positions, rather than in the views, so
 * each bind restores a recycled row's check card from the set. SelectableImageClickListener gets
 * the adapter and the holder to change the selection, and SelectionConfirmListener reads it when
 * the confirm button is pressed.
 */
package app.stickers.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import de.pelvolin.whatsapp.stickerpack.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class PhotoAdapter extends RecyclerView.Adapter<PhotoAdapter.SelectableImageHolder> {

    public List<String> images = new ArrayList<>();
    /**
     * Holds positions, not URLs, and as a set it holds each position at most once. Each position
     * indexes into the images list.
     */
    public HashSet<Integer> selectedPositions = new HashSet<>();

    public TextView confirmButton;

    public Context context;

    public PhotoAdapter(List<String> images, Context context, TextView confirmButton) {
        this.images = images;
        this.context = context;
        this.confirmButton = confirmButton;

    }

    @NonNull
    @Override
    public SelectableImageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SelectableImageHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.allimageadmin_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SelectableImageHolder holder, int position) {
        String imageUrl = images.get(position);
        // The GIF indicator is hidden on every row, whatever the image is.
        holder.gifIndicator.setVisibility(View.GONE);

        Glide
                .with(context)
                .load(imageUrl)
                .into(holder.image);

        if (selectedPositions.contains(position)) {
            // Item is selected, set selected state
            holder.selectCard.setVisibility(View.VISIBLE);
        } else {
            // Item is not selected, set normal state
            holder.selectCard.setVisibility(View.GONE);
        }

        holder.image.setOnClickListener(new SelectableImageClickListener(this, holder));
        // The confirm listener is set during binding and each bind replaces it with an equivalent
        // instance. The button therefore reacts only after at least one row has been bound.
        confirmButton.setOnClickListener(new SelectionConfirmListener(this));
    }


    @Override
    public int getItemCount() {
        return images.size();
    }

    public static final class SelectableImageHolder extends RecyclerView.ViewHolder {

        public ImageView image;

        public ConstraintLayout gifIndicator;

        public CardView selectCard;

        public SelectableImageHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.imageView3);
            gifIndicator = itemView.findViewById(R.id.consGifIndi);
            ConstraintLayout imageContainer = itemView.findViewById(R.id.consImage);
            selectCard = itemView.findViewById(R.id.cardSelect);

        }
    }


}
