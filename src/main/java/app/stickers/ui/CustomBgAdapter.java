/*
 * Shows bundled background images from the assets custom folder in a grid and can start the
 * decoration screen with a background. Each bind loads one asset name from assetNames as a bitmap
 * and gives that name and its asset URI to a click listener built with this adapter.
 * copyAndOpenVideoDecoder copies a stream in full, then opens VideoDecoActivity with a fixed path
 * in the cache directory and the type "Static". cacheDir and customBgDir stay null until that
 * method first runs.
 */
package app.stickers.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import de.pelvolin.whatsapp.stickerpack.R;
import de.pelvolin.whatsapp.stickerpack.screen.VideoDecoActivity;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

public final class CustomBgAdapter extends RecyclerView.Adapter<CustomBgAdapter.CustomBgHolder> {
    public List<String> assetNames;
    public Context context;
    public File customBgDir, cacheDir;

    public CustomBgAdapter(List<String> assetNames, Context context) {

        this.assetNames = assetNames;
        this.context = context;

    }


    @NonNull
    @Override
    public CustomBgHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CustomBgHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.custombg_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CustomBgHolder holder, int position) {
        String assetPath = assetNames.get(position);
        String assetUri = "file:///android_asset/custom/" + assetPath;
        Glide.with(context).asBitmap().load(Uri.parse(assetUri)).into(holder.image);
        holder.image.setOnClickListener(new CustomBgClickListener(this, assetPath, assetUri));
    }

    /**
     * Reads up to 1024 bytes at a time until read returns -1 and writes only the count actually
     * read. Both streams are left open for the caller to close.
     */
    public void copyAndOpenVideoDecoder(InputStream input, OutputStream output) throws IOException {
        byte[] buffer = new byte[1024];
        int length;
        while ((length = input.read(buffer)) != -1) {
            output.write(buffer, 0, length);
        }
        // Open VideoDecoActivity and pass the copied file path
        cacheDir = context.getCacheDir();
        customBgDir = new File(cacheDir, "/customBG/");
        Intent intent = new Intent(context, VideoDecoActivity.class);
        intent.putExtra("imageUri", customBgDir + "/copy.png");
        intent.putExtra("stickerType", "Static");
        context.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        return assetNames.size();
    }

    public static final class CustomBgHolder extends RecyclerView.ViewHolder {
        public ImageView image;

        public CustomBgHolder(@NonNull View itemView) {
            super(itemView);

            image = itemView.findViewById(R.id.imageView27);
        }
    }
}
