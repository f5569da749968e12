/*
 * Shows GIF results for a TanorGifFragment, each row loading the result's nanogif preview with a
 * centre crop. A tap goes to a GifDownloadListener, which reaches the fragment through this
 * adapter's fragment field, shows the loading dialog there and downloads the result's tinymp4
 * video. The preview and the downloaded file are therefore different formats of the same result.
 */
package app.stickers.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import de.pelvolin.whatsapp.stickerpack.R;
import de.pelvolin.whatsapp.stickerpack.tanorclasses.Result;

import app.sticker.ui.TanorGifFragment;

import java.util.List;

public final class GifSearchAdapter extends RecyclerView.Adapter {
    public List<Result> results;
    public Context context;
    /**
     * Read by GifDownloadListener through adapter.fragment; it must be non-null before a row is
     * tapped, or that listener throws.
     */
    public TanorGifFragment fragment;


    public static final class GifSearchViewHolder extends RecyclerView.ViewHolder {

        public ImageView image;

        public GifSearchViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.imageView3);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = androidx.fragment.app.w0_2.f(viewGroup, R.layout.tanorgif_layout, viewGroup, false);
        return new GifSearchViewHolder(view);
    }

    public GifSearchAdapter(List<Result> results, Context context, TanorGifFragment fragment) {
        this.results = results;
        this.context = context;

        this.fragment = fragment;
    }

    @Override
    public int getItemCount() {
        return results.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        GifSearchViewHolder holder = (GifSearchViewHolder) viewHolder;
        // Index i comes from RecyclerView and stays below getItemCount, which is results.size().
        Result response = results.get(i);


        com.bumptech.glide.Glide.with(context)
                .load(response.getMedia_formats().getNanogif().getUrl())
                .centerCrop()
                .into(holder.image);

        // Replaced on each bind so a recycled row never keeps an earlier result's listener.
        holder.image.setOnClickListener(new GifDownloadListener(this, response));
    }
}
