/*
 * Shows sticker files in a grid, one RecyclerView row per File in the list, each loaded by Glide
 * into the row's thumbnail. Rows use the same layout and image view id as StaticStickerAdapter.
 * The list is kept by reference, so RecyclerView only sees changes to it after the adapter is
 * notified.
 */
package app.stickers.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.integration.webp.decoder.WebpDrawable;
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import de.pelvolin.whatsapp.stickerpack.R;

import java.io.File;
import java.util.List;

@SuppressLint("SetTextI18n")
public final class FileImageAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<File> files;

    public FileImageAdapter(List<File> files, Context context) {
        this.files = files;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.static_sticker_layouttg, parent, false);
        return new FileImageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        FileImageViewHolder imageViewHolder = (FileImageViewHolder) holder;
        File file = files.get(position);

        // One CenterInside instance drives both transforms. transform() fits still images, and the
        // WebpDrawableTransformation wrapper fits animated WebP frames the same way.
        CenterInside stickerOverlayOptions = new CenterInside();
        RequestOptions requestOptions = new RequestOptions().placeholder(R.drawable.sticker_placeholder_tg)
                .transform(stickerOverlayOptions)
                .optionalTransform(WebpDrawable.class, new WebpDrawableTransformation(stickerOverlayOptions));

        // The placeholder shows until the file decodes. Calling into() on a recycled thumbnail
        // replaces any earlier load aimed at that view.
        Glide.with(context).load(file.getAbsoluteFile()).apply(requestOptions).into(imageViewHolder.thumbnail);
    }

    @Override
    public int getItemCount() {
        // The count reads the live list size, so the list must not shrink without notifying the
        // adapter.
        return files.size();
    }

    /**
     * Caches the row root and its image view once per inflated row. The root is cast to ViewGroup,
     * so the layout's top element must be one.
     */
    public static final class FileImageViewHolder extends RecyclerView.ViewHolder {
        public ViewGroup container;
        public ImageView thumbnail;

        public FileImageViewHolder(@NonNull View itemView) {
            super(itemView);
            container = (ViewGroup) itemView;
            thumbnail = itemView.findViewById(R.id.imageView2);
        }
    }
}
