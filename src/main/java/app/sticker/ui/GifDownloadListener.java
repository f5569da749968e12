package app.sticker.ui;

import android.content.Intent;

import app.download.error.DownloadError;
import app.download.listener.DownloadCompletionListener;

import de.pelvolin.whatsapp.stickerpack.screen.GifFrameActivity;

/**
 * When the GIF download finishes, closes the dialog and opens GifFrameActivity; errors are ignored
 * and leave the dialog open.
 */
public final class GifDownloadListener implements DownloadCompletionListener {
  public final GifSearchFragment fragment;
  
  public GifDownloadListener(GifSearchFragment gifSearchFragment) {
    this.fragment = gifSearchFragment;
  }
  
  @Override
  public final void onError(DownloadError error) {}
  
  @Override
  public final void onDownloadComplete() {
    this.fragment.gifDownloadDialog.dismiss();
    this.fragment.o0(new Intent(this.fragment.p(), GifFrameActivity.class));
  }
}
