/*
 * Shows picked media paths in a grid, putting an indicator overlay on each entry that does not end
 * in "mp4". Every thumbnail opens a MediaPickClickListener for its path. The static
 * showErrorDialog helper is the alert that listener shows to reject a video. The
 * ImageSelectionCallback field is what it uses to start the trim screen and finish the host
 * activity.
 */
package app.stickers.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import de.pelvolin.whatsapp.stickerpack.R;

import app.sticker.ui.ImageSelectionCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class GifImageAdapter extends RecyclerView.Adapter {
    public List<String> paths;
    public Context context;
    public ImageSelectionCallback callback;

    public GifImageAdapter(List<String> paths, Context context, ImageSelectionCallback callback) {
        new ArrayList<>();
        this.paths = paths;
        this.context = context;
        this.callback = callback;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.image_layout, parent, false);
        return new ImageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ImageViewHolder vh = (ImageViewHolder) holder;
        String filePath = paths.get(position);
        Glide.with(context).load(filePath).into(vh.imageView);

        // The suffix test is case-sensitive and checks no dot. "clip.mp4" hides the indicator,
        // while "anim.gif" or "clip.MP4" shows it.
        if (filePath.endsWith("mp4")) {
            vh.gifIndicator.setVisibility(View.GONE);
        } else {
            vh.gifIndicator.setVisibility(View.VISIBLE);
        }

        // The listener is rebuilt on every bind, so a recycled row always carries the path it now
        // shows.
        vh.imageView.setOnClickListener(new MediaPickClickListener(this, filePath));
    }

    public static final class ImageViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public ConstraintLayout gifIndicator;

        public ImageViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imageView3);
            gifIndicator = itemView.findViewById(R.id.consGifIndi);
        }
    }

    @Override
    public int getItemCount() {
        return paths.size();
    }

    /**
     * Builds and shows an alert with a fixed title, an alert icon and the given message. The OK
     * button has no listener, so tapping it just closes the dialog. A null adapter throws before
     * any dialog is built.
     */
    public static void showErrorDialog(GifImageAdapter adapter, Context context, String message) {
        Objects.requireNonNull(adapter);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("Opps.!!!");
        builder.setMessage(message);
        builder.setPositiveButton("OK", null);
        builder.setIcon(android.R.drawable.ic_dialog_alert);
        builder.show();
    }
}
