/*
 * RecyclerView adapter that shows each EmojiItem as an image decoded from the app's assets. A tap
 * on a cell hands this adapter and the holder to EmojiClickListener, which places a copy of the
 * image on the shared layout. The layout and type fields are not read here; the click listener
 * uses them to choose where the emoji goes and which activity's drag controls it gets.
 */
package app.stickers.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.stickers.emoji.EmojiItem;

import de.pelvolin.whatsapp.stickerpack.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public final class EmojiAdapter extends RecyclerView.Adapter {

    public List<EmojiItem> emojis;
    public Context context;
    /**
     * Canvas that EmojiClickListener adds the placed emoji views to.
     */
    public ConstraintLayout layout;
    /**
     * "Static" makes EmojiClickListener use the VideoDecoActivity branch; any other value uses the
     * VideoEditActivity branch.
     */
    public String type;

    public EmojiAdapter(List<EmojiItem> emojis, Context context, ConstraintLayout layout, String type) {
        this.emojis = emojis;
        this.context = context;
        this.layout = layout;
        this.type = type;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new EmojiAdapter.EmojiViewHolder(androidx.fragment.app.w0_2.f(parent, R.layout.emoji_view, parent, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            EmojiAdapter.EmojiViewHolder viewHolder = (EmojiAdapter.EmojiViewHolder) holder;
            EmojiItem result = this.emojis.get(position);
            Drawable drawable;

        try {
            // The asset path is folderPath and fileName joined with no separator, so folderPath
            // must end in one, for example "emoji/" plus "smile.png".
            InputStream ims = context.getAssets().open(result.folderPath + result.fileName);
           drawable = Drawable.createFromStream(ims, null);
            viewHolder.imageView.setImageDrawable(drawable);
        }
        catch(IOException ex) {
            ex.printStackTrace();
        }
            // The listener is set on every bind, even after a failed load, and at tap time it
            // copies whatever drawable the holder shows.
            viewHolder.imageView.setOnClickListener(new EmojiClickListener(this, viewHolder));
    }


    @Override
    public final int getItemCount() {
        return this.emojis.size();
    }

    /**
     * Holds the cell's ImageView, looked up by id once so each bind does not repeat the search.
     */
    public static final class EmojiViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public EmojiViewHolder(View view) {
            super(view);
            imageView = (ImageView) view.findViewById(R.id.imgEmoji_view);
        }
    }
}
