/*
 * Handles the answer to one getFile request for a video sticker. A successful response adds a
 * download URL to the loader's urls list and updates the count text. The response that makes the
 * list reach total builds a three-column preview, closes the dialog and expands the sheet with its
 * download button. Failures and error responses close the dialog and show a toast instead.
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

public final class VideoStickerUrlCallback implements Callback<GetStickerUrlTG.Root> {
    public final VideoStickerPackLoader owner;

    public void onResponse(Call<GetStickerUrlTG.Root> call, Response<GetStickerUrlTG.Root> response) {
        if (response.isSuccessful()) {
            GetStickerUrlTG.Root root = response.body();
            // A successful response without a body stops here with an AssertionError.
            if (root == null) {
                throw new AssertionError();
            }
            ArrayList arrayList = this.owner.urls;
            Objects.requireNonNull(this.owner);
            // The URL is the API base, "file/bot", the bot token, a slash and the file_path from
            // the response. URLs are added in arrival order, not sticker order.
            arrayList.add(new StringBuilder().append(RetrofitInstance.telegramUrl() + "file/").append("bot" + owner.activity.botToken).append("/").append(root.getResult().getFile_path()).toString());
            owner.statusText.setText(new StringBuilder().append("Loading Stickers ").append(owner.urls.size()).append("/").append(owner.stickers.size()).toString());
            // Only the response that makes the list size equal total builds the adapter, so the
            // preview shows the complete list.
            if (owner.urls.size() == owner.total) {
                owner.recyclerView.setLayoutManager(new GridLayoutManager(owner.activity, 3));
                owner.adapter = new StaticStickerAdapter(owner.urls, owner.activity);
                owner.recyclerView.setAdapter(owner.adapter);
                owner.dialog.dismiss();
                owner.behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                owner.downloadButton.setVisibility(View.VISIBLE);
            }
        } else {
            this.owner.dialog.dismiss();
            Toast.makeText(this.owner.activity, "Something Went Wrong...", Toast.LENGTH_SHORT).show();
        }
    }

    public void onFailure(Call<GetStickerUrlTG.Root> call, Throwable t) {
        this.owner.dialog.dismiss();
        Toast.makeText(this.owner.activity, "Something Went Wrong...", Toast.LENGTH_SHORT).show();
    }

    public VideoStickerUrlCallback(VideoStickerPackLoader owner) {
        this.owner = owner;
    }
}
