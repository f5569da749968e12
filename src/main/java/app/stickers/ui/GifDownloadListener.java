/*
 * Handles a tap on a GIF search result by fetching its tinymp4 video into the app cache and
 * handing the outcome to an OpenVideoEditAction. The click first puts a non-cancelable loading
 * dialog on the owning TanorGifFragment's dialog field. It then removes any earlier trimvid.mp4
 * from the cache folder and starts a PRDownloader download to that same directory and file name,
 * with OpenVideoEditAction as the listener for its callbacks.
 */
package app.stickers.ui;

import android.app.Dialog;
import android.view.View;
import android.view.Window;

import app.sticker.ui.OpenVideoEditAction;
import app.sticker.ui.TanorGifFragment;

import com.downloader.PRDownloader;

import de.pelvolin.whatsapp.stickerpack.R;
import de.pelvolin.whatsapp.stickerpack.tanorclasses.Result;


import java.io.File;
import java.util.Objects;
import dialogs.DialogWindowHelper;

public final class GifDownloadListener implements View.OnClickListener {
    public final GifSearchAdapter adapter;
    public final Result result;

    @Override
    public final void onClick(View view) {
        TanorGifFragment tanorGifFragment = this.adapter.fragment;
        String url = this.result.getMedia_formats().getTinymp4().getUrl();
        // Throws NullPointerException here if the adapter has no fragment, after the URL is read
        // but before any dialog is built.
        Objects.requireNonNull(tanorGifFragment);
        tanorGifFragment.dialog = new Dialog(tanorGifFragment.requireActivity());
        tanorGifFragment.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogWindowHelper.setWindowFlags(0, tanorGifFragment.dialog.getWindow());
        // Back presses cannot close it, and nothing in this class dismisses it.
        tanorGifFragment.dialog.setCancelable(false);
        tanorGifFragment.dialog.setContentView(R.layout.loading_dialog);
        tanorGifFragment.dialog.show();
        // The folder under the cache directory that is both checked below and used as the download
        // target.
        File file = new File(tanorGifFragment.requireContext().getCacheDir(), "/folder/");
        File file2 = new File(file + "/trimvid.mp4");
        // Deleting first means a file from an earlier tap does not stay under the same name.
        if (file2.exists()) {
            file2.delete();
        }
        // Directory and file name must match file2, so the delete above removes the same file that
        // is written here.
        PRDownloader.download(url, String.valueOf(file), "trimvid.mp4").build().start(new OpenVideoEditAction(tanorGifFragment));

    }

    public GifDownloadListener(GifSearchAdapter gifSearchAdapter, Result result) {
        this.adapter = gifSearchAdapter;
        this.result = result;
    }
}
