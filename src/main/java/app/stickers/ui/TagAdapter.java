/*
 * Shows GIF category tags as tiles with an image and a name for a GifSearchFragment. Each bind
 * loads the tag's image with a centre crop and sets its name. It attaches a
 * SearchTagClickListener, built from this adapter and the tag, to the image only; this adapter
 * gives the name text no listener.
 */
package app.stickers.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import de.pelvolin.whatsapp.stickerpack.R;
import de.pelvolin.whatsapp.stickerpack.tanorcategory.Tag;

import app.sticker.ui.GifSearchFragment;

import java.util.List;

public final class TagAdapter extends RecyclerView.Adapter {
    public List<Tag> tags;
    public Context context;
    /**
     * Not read inside this class; SearchTagClickListener receives the adapter itself.
     */
    public GifSearchFragment callback;


    public static final class TagViewHolder extends RecyclerView.ViewHolder {

        public ImageView image;
        public TextView name;

        public TagViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.imageView4);
            name = view.findViewById(R.id.textView3);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = androidx.fragment.app.w0_2.f(viewGroup, R.layout.tanorcategory_layout, viewGroup, false);
        return new TagViewHolder(view);
    }

    public TagAdapter(List<Tag> tags, Context context, GifSearchFragment callback) {
        this.tags = tags;
        this.context = context;

        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        return tags.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        TagViewHolder holder = (TagViewHolder) viewHolder;
        // Index i comes from RecyclerView and stays below getItemCount, which is tags.size().
        Tag response = tags.get(i);


        com.bumptech.glide.Glide.with(context)
                .load(response.getImage())
                .centerCrop()
                .into(holder.image);
        holder.name.setText(response.getName());

        // Replaced on each bind so a recycled tile never keeps an earlier tag's click target.
        holder.image.setOnClickListener(new SearchTagClickListener(this, response));
    }
}
