package app.sticker.ui;

import android.content.Intent;

import com.downloader.Error;
import com.downloader.OnDownloadListener;

import de.pelvolin.whatsapp.stickerpack.screen.GifFrameActivity;

/**
 * When the GIF download finishes, closes the dialog and opens GifFrameActivity; on error the dialog
 * is closed.
 */
public final class GifDownloadListener implements OnDownloadListener {
  public final GifSearchFragment fragment;
  
  public GifDownloadListener(GifSearchFragment gifSearchFragment) {
    this.fragment = gifSearchFragment;
  }
  
  @Override
  public final void onError(Error error) {
    this.fragment.loadingDialog.dismiss();
  }
  
  @Override
  public final void onDownloadComplete() {
    this.fragment.loadingDialog.dismiss();
    this.fragment.startActivity(new Intent(this.fragment.getContext(), GifFrameActivity.class));
  }
}
