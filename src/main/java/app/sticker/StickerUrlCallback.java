/*
 * Handles the answer to one getFile request. A successful response turns the returned file path
 * into a download URL in the loader's shared urls list and updates the count shown. The response
 * that brings the list up to total builds a three-column preview grid, closes the dialog and
 * expands the sheet with its download button. A failed call closes the dialog and shows a toast.
 */
package app.sticker;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import de.pelvolin.whatsapp.stickerpack.api.RetrofitInstance;
import de.pelvolin.whatsapp.stickerpack.apimodels.GetStickerUrlTG;

import app.stickers.ui.StaticStickerAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.Objects;

public final class StickerUrlCallback implements Callback<GetStickerUrlTG.Root> {
    public final StickerPackLoader owner;
    @Override
    public void onResponse(Call<GetStickerUrlTG.Root> call,
                           Response<GetStickerUrlTG.Root> response) {
        // An unsuccessful response adds no URL, so the count never reaches total; the dialog is
        // closed and an error is shown instead.
        if (response.isSuccessful()) {
            // A successful response without a body ends here with an AssertionError and adds no
            // URL.
            GetStickerUrlTG.Root root = response.body();
            if (root == null) {
                throw new AssertionError();
            }
            ArrayList arrayList = this.owner.urls;
            Objects.requireNonNull(this.owner);
            // The URL is the API base, then "file/bot", the bot token, a slash and the returned
            // file_path. URLs are appended in arrival order, which can differ from sticker order.
            arrayList.add(new StringBuilder()
                    .append(RetrofitInstance.telegramUrl() + "file/")
                    .append("bot" + owner.activity.botToken)
                    .append("/").append(root.getResult().getFile_path())
                    .toString());
            owner.statusText.setText(new StringBuilder().append("Loading Stickers ").append(
                    owner.urls.size()).append("/").append(owner.stickers.size()).toString());
            // Only the response that makes the count equal total builds the adapter, so the
            // adapter is created once, with the complete list.
            if (owner.urls.size() == this.owner.total) {
                this.owner.recyclerView.setLayoutManager(new GridLayoutManager(owner.activity, 3));
                this.owner.adapter = new StaticStickerAdapter(this.owner.urls, this.owner.activity);

                this.owner.recyclerView.setAdapter(this.owner.adapter);
                this.owner.dialog.dismiss();
                this.owner.behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                this.owner.downloadButton.setVisibility(View.VISIBLE);
            }

        } else {
            this.owner.dialog.dismiss();
            Toast.makeText(this.owner.activity, "Something Went Wrong...", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Call<GetStickerUrlTG.Root> call, Throwable t) {
        this.owner.dialog.dismiss();
        Toast.makeText(this.owner.activity, "Something Went Wrong...", Toast.LENGTH_SHORT).show();

    }

    public StickerUrlCallback(StickerPackLoader owner) {
        this.owner = owner;
    }
}
