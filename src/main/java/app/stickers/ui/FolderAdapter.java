/*
 * Lists media folders as rows, each with a name and a thumbnail loaded by Glide. Tapping a row's
 * folder layout runs FolderOpenClickListener2 with this adapter and that row's FolderItem.
 */
package app.stickers.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import gallery.FolderItem;

import com.bumptech.glide.Glide;

import de.pelvolin.whatsapp.stickerpack.R;

import java.util.ArrayList;
import java.util.List;

public final class FolderAdapter extends RecyclerView.Adapter {
    public List<FolderItem> items;
    public Context context;
    public String label;

    public FolderAdapter(List<FolderItem> items, Context context, String label) {
        this.items = new ArrayList<>();
        this.items = items;
        this.context = context;
        this.label = label;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The holder looks up its image, title and tappable layout once, and each later bind
        // reuses those views.
        return new FolderAdapter.FolderViewHolder(androidx.fragment.app.w0_2.f(parent, R.layout.spinner_value_layout, parent, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FolderAdapter.FolderViewHolder viewHolder = (FolderAdapter.FolderViewHolder) holder;
        FolderItem result = this.items.get(position);
        // Every slash is removed from the name, so "/Camera/" is shown as "Camera" and "a/b" as
        // "ab".
        viewHolder.titleText.setText(result.folderName.replace("/", ""));
        // Glide is tied to the adapter's context and replaces whatever thumbnail a recycled holder
        // was showing.
        Glide.with(this.context).load(result.thumbnail).into(viewHolder.imageView);
        // The click target is the whole folder layout, not just the image, and the listener
        // carries the item bound at this position.
        viewHolder.folderLayout.setOnClickListener(new FolderOpenClickListener2(this, result));
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    /**
     * Keeps the row's child views, found by id once when the holder is created.
     */
    public static final class FolderViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public TextView titleText;
        public ConstraintLayout folderLayout;

        public FolderViewHolder(View view) {
            super(view);
            imageView = (ImageView) view.findViewById(com.ironsource.sdk.mediation.R.id.imageView);
            titleText = (TextView) view.findViewById(com.ironsource.sdk.mediation.R.id.textView);
            folderLayout = (ConstraintLayout) view.findViewById(R.id.consFolder);
        }
    }
}
