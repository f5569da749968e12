/*
 * Shows GIF search results in a grid for a GifSearchFragment. Each bind loads the result's nanogif
 * URL into the row's image with a centre crop and attaches a DownloadClickListener built from this
 * adapter and that result. The list is kept by reference, so changes to it appear only after the
 * owner notifies the adapter.
 */
package app.stickers.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import de.pelvolin.whatsapp.stickerpack.R;
import de.pelvolin.whatsapp.stickerpack.tanorclasses.Result;

import app.sticker.ui.GifSearchFragment;

import java.util.List;

public final class GifAdapter extends RecyclerView.Adapter {
    /**
     * Both getItemCount and onBindViewHolder read this list directly, so row positions follow its
     * current order.
     */
    public List<Result> results;
    public Context context;
    /**
     * Not read inside this class; the click listener is given the whole adapter rather than this
     * field.
     */
    public GifSearchFragment callback;


    public static final class GifViewHolder extends RecyclerView.ViewHolder {

        public ImageView image;

        public GifViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.imageView3);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = androidx.fragment.app.w0_2.f(viewGroup, R.layout.tanorgif_layout, viewGroup, false);
        return new GifViewHolder(view);
    }

    public GifAdapter(List<Result> results, Context context, GifSearchFragment callback) {
        this.results = results;
        this.context = context;

        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        return results.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        GifViewHolder holder = (GifViewHolder) viewHolder;
        // Holders are recycled, so the image request and the click listener are both replaced on
        // each bind instead of staying from an earlier result.
        Result response = results.get(i);


        com.bumptech.glide.Glide.with(context)
                .load(response.getMedia_formats().getNanogif().getUrl())
                .centerCrop()
                .into(holder.image);

        // One listener per bind, tied to the result at this position when the row was bound.
        holder.image.setOnClickListener(new DownloadClickListener(this, response));
    }
}
