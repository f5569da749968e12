/*
 * Shows GIF category tags as tiles with an image and a name for a TanorGifFragment. Each bind
 * loads the tag's image with a centre crop and sets its name. It attaches a TagClickListener to
 * the image, which reads this adapter's fragment to run a search for the tag's term. The name text
 * gets no listener from this adapter.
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

import app.sticker.ui.TanorGifFragment;

import java.util.List;

public final class TagSearchAdapter extends RecyclerView.Adapter {
    public List<Tag> tags;
    public Context context;
    /**
     * Read by TagClickListener through adapter.fragment; it must be non-null before a tag is
     * tapped, or that listener throws.
     */
    public TanorGifFragment fragment;


    public static final class TagSearchViewHolder extends RecyclerView.ViewHolder {

        public ImageView image;
        public TextView name;

        public TagSearchViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.imageView4);
            name = view.findViewById(R.id.textView3);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = androidx.fragment.app.w0_2.f(viewGroup, R.layout.tanorcategory_layout, viewGroup, false);


        return new TagSearchViewHolder(view);
    }

    public TagSearchAdapter(List<Tag> tags, Context context, TanorGifFragment fragment) {
        this.tags = tags;
        this.context = context;

        this.fragment = fragment;
    }

    @Override
    public int getItemCount() {
        return tags.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        TagSearchViewHolder holder = (TagSearchViewHolder) viewHolder;
        // Index i comes from RecyclerView and stays below tags.size().
        Tag response = tags.get(i);


        // Image request and listener are both replaced on each bind, so a recycled tile shows and
        // searches only the current tag.
        com.bumptech.glide.Glide.with(context)
                .load(response.getImage())
                .centerCrop()
                .into(holder.image);
        holder.name.setText(response.getName());

        holder.image.setOnClickListener(new TagClickListener(this, response));
    }
}
