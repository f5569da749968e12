/*
 * When a GIF result is tapped, this shows a loading dialog on the hosting GifSearchFragment and
 * stores it in the fragment's loadingDialog field. It then uses PRDownloader to download the
 * result's tinymp4 rendition into the cache subfolder "folder" as trimvid.mp4. The outcome of the
 * download is passed to GifDownloadListener.
 */
package app.stickers.ui;

import android.app.Dialog;
import android.view.View;
import android.view.Window;

import de.pelvolin.whatsapp.stickerpack.R;
import de.pelvolin.whatsapp.stickerpack.tanorclasses.Result;

import app.sticker.ui.GifDownloadListener;
import app.sticker.ui.GifSearchFragment;

import java.io.File;
import java.util.Objects;
import dialogs.DialogWindowHelper;

public final class DownloadClickListener implements View.OnClickListener {
   public final GifAdapter host;
   public final Result result;

   public DownloadClickListener(GifAdapter host, Result result) {
      this.host = host;
      this.result = result;
   }

   @Override
   public final void onClick(View view) {
      GifSearchFragment fragment = this.host.callback;
      String url = this.result.getMedia_formats().getTinymp4().getUrl();
      // Throws NullPointerException when the adapter has no callback fragment, before any dialog
      // is built.
      Objects.requireNonNull(fragment);
      fragment.loadingDialog = new Dialog(fragment.requireActivity());
      // FEATURE_NO_TITLE must be requested before setContentView.
      fragment.loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
      DialogWindowHelper.setWindowFlags(0, fragment.loadingDialog.getWindow());
      // The back key cannot dismiss the loading dialog.
      fragment.loadingDialog.setCancelable(false);
      fragment.loadingDialog.setContentView(R.layout.loading_dialog);
      fragment.loadingDialog.show();
      File folder = new File(fragment.requireContext().getCacheDir(), "/folder/");
      File videoFile = new File(folder + "/trimvid.mp4");
      // Any earlier trimvid.mp4 is deleted first, so the download writes to a fresh path under the
      // same fixed name.
      if (videoFile.exists()) {
         videoFile.delete();
      }

      String folderPath = String.valueOf(folder);
      com.downloader.request.DownloadRequest downloadRequest = com.downloader.PRDownloader.download(url, folderPath, "trimvid.mp4").build();
      downloadRequest.start(new GifDownloadListener(fragment));
   }
}
