/*
 * Drives the add-sticker screen's grid. Position 0 is always an add tile, and each later position
 * shows one StickerFile from stickers, offset by one. The add tile gets an AddStickerClickListener
 * that reads this adapter's list and context. When a sticker's size exceeds 511 and the context is
 * AddSticker_Activity, the sticker is shown in a modal dialog held on that activity instead of
 * being loaded into its grid cell. The dialog's button is wired to a DeleteStickerClickListener
 * for that file path.
 */
package app.stickers.ui;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.integration.webp.decoder.WebpDrawable;
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation;

import com.bumptech.glide.Glide;

import de.pelvolin.whatsapp.stickerpack.R;
import de.pelvolin.whatsapp.stickerpack.screen.AddSticker_Activity;

import app.stickerpack.ui.DeleteStickerClickListener;

import model.StickerFile;

import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.load.resource.bitmap.FitCenter;


import java.util.List;

public final class StickerAdapter extends RecyclerView.Adapter<StickerAdapter.AddStickerHolder> {
    public List<StickerFile> stickers;

    public Context context;

    /**
     * View type for sticker cells. The add tile uses 0, so these two values must stay distinct.
     */
    public int stickerViewType = 1;

    public StickerAdapter(List<StickerFile> stickers, Context context) {
        this.stickers = stickers;
        this.context = context;

    }

    @NonNull
    @Override
    public AddStickerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == stickerViewType) {
            return new AddStickerHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.singlesticker_layout, parent, false));

        } else {
            return new AddStickerHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.additem_layout, parent, false));

        }
    }

    @Override
    public void onBindViewHolder(@NonNull AddStickerHolder holder, int position) {

        int viewType = holder.getItemViewType();

        if (viewType == stickerViewType) {
            // Example: with 3 stickers the item count is 4, position 1 shows stickers.get(0) and
            // position 3 shows stickers.get(2).
            StickerFile sticker = stickers.get(position - 1);

            if (sticker.size > 511) {

                if (context instanceof AddSticker_Activity addSticker_activity) {
                    // Show the oversized sticker in a dialog
                    String filePath = sticker.path;
                    // The dialog is stored on the activity, so a later oversized bind first
                    // dismisses the one still showing. At most one such dialog is on screen at a
                    // time.
                    if (addSticker_activity.biggerStickerDialog != null && addSticker_activity.biggerStickerDialog.isShowing()) {
                        addSticker_activity.biggerStickerDialog.dismiss();
                    }
                    addSticker_activity.biggerStickerDialog = new Dialog(addSticker_activity);
                    addSticker_activity.biggerStickerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    // ColorDrawable(0) is fully transparent, so the default dialog background is
                    // replaced by the layout's own look. setCancelable(false) keeps back presses
                    // and outside taps from closing the dialog.
                    addSticker_activity.biggerStickerDialog.getWindow().setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(0));
                    addSticker_activity.biggerStickerDialog.setCancelable(false);
                    addSticker_activity.biggerStickerDialog.setContentView(R.layout.biggersticker_dialog);
                    addSticker_activity.biggerStickerDialog.show();

                    CenterInside transformation = new CenterInside();
                    Glide
                            .with(addSticker_activity)
                            .load(filePath)
                            .optionalTransform(transformation)
                            .optionalTransform(WebpDrawable.class, new WebpDrawableTransformation(transformation))
                            .into((ImageView) addSticker_activity.biggerStickerDialog.findViewById(R.id.imageView33));
                    ((Button) addSticker_activity.biggerStickerDialog.findViewById(R.id.button))
                            .setOnClickListener(new DeleteStickerClickListener(addSticker_activity, filePath));
                }

            } else {

                // Stickers within the size limit use FitCenter in the grid, while
                // the dialog uses CenterInside.
                FitCenter transformation = new FitCenter();
                Glide
                        .with(context)
                        .load(sticker.path)
                        .optionalTransform(transformation)
                        .optionalTransform(WebpDrawable.class, new WebpDrawableTransformation(transformation))
                        .into(holder.image);
            }

        } else {
            Log.d("listSize", "" + stickers.size());

            holder.addContainer.setOnClickListener(new AddStickerClickListener(this));
        }
    }

    @Override
    public int getItemCount() {
        // The extra slot is for the add tile, so an empty list still yields 1 and the tile is
        // always present.
        return stickers.size() + 1;
    }


    @Override
    public int getItemViewType(int position) {
        // Only position 0 maps to type 0, which onCreateViewHolder inflates with the add layout.
        return position == 0 ? 0 : stickerViewType;
    }

    public static final class AddStickerHolder extends RecyclerView.ViewHolder {

        public ImageView image;
        public ConstraintLayout addContainer;

        /**
         * Both layouts share this holder, and findViewById returns null for an id the inflated
         * layout lacks. Binding therefore uses image only on sticker rows and addContainer only on
         * the add tile.
         */
        public AddStickerHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.imageView7);
            addContainer = itemView.findViewById(R.id.condAddRv);
        }
    }
}
