package app.sticker.ui;

import app.download.error.DownloadError;
import app.download.listener.DownloadCompletionListener;
import app.download.request.DownloadRequest;
import app.download.request.DownloadTask;
import app.events.util.AppUtils;
import app.helper.PackPauseListener;

import java.util.ArrayList;
import java.util.Random;

/**
 * After the first download finishes, starts one download for each image URL of the pack.
 */
public final class StickerDownloader implements DownloadCompletionListener {
  public final StickerPackFragment fragment;
  
  public StickerDownloader(StickerPackFragment stickerPackFragment) {
    this.fragment = stickerPackFragment;
  }
  
  @Override
  public final void onError(DownloadError error) {}
  
  @Override
  public final void onDownloadComplete() {
    for (String url : (ArrayList<String>) this.fragment.imageUrls) {
      StickerPackFragment owner = this.fragment;
      int size = owner.imageUrls.size();
      // Random four-letter file name for each sticker
      char[] letters = "abcdefghijklmnopqrstuvwxyz".toCharArray();
      StringBuilder builder = new StringBuilder(4);
      Random random = new Random();
      for (int i = 0; i < 4; i++) {
        builder.append(letters[random.nextInt(letters.length)]);
      }
      String dirPath = StickerPackFragment.cacheDirPath + "/" + owner.packId;
      String fileName = builder.toString() + ".webp";
      DownloadRequest downloadRequest = new DownloadRequest(url, dirPath, fileName);
      DownloadTask downloadTask = new DownloadTask(downloadRequest);
      downloadTask.startListener = new AppUtils();
      downloadTask.pauseListener = new PackPauseListener();
      downloadTask.progressListener = new ProgressTextListener(owner);
      // Each task gets the total count, so the trigger can tell when every download has finished.
      downloadTask.start(new PackLoadCompleteTrigger(owner, size));
    } 
  }
}
