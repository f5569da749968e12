/*
 * Once its own download finishes, starts one download per entry in StickerPackFragment.imageUrls
 * into the pack's cache folder. Each download gets a progress listener and a
 * PackLoadCompleteTrigger with the total URL count. An error only closes the download dialog.
 */
package app.sticker.ui;


import java.util.ArrayList;
import java.util.Random;
import com.downloader.Error;
import com.downloader.OnDownloadListener;
import com.downloader.request.DownloadRequest;
import com.downloader.request.DownloadRequestBuilder;

public final class StickerDownloader implements OnDownloadListener {
  public final StickerPackFragment fragment;
  
  public StickerDownloader(StickerPackFragment stickerPackFragment) {
    this.fragment = stickerPackFragment;
  }
  
  @Override
  public final void onError(Error error) {
    fragment.downloadDialog.dismiss();
  }
  
  @Override
  public final void onDownloadComplete() {
    for (String url : (ArrayList<String>) this.fragment.imageUrls) {
      StickerPackFragment owner = this.fragment;
      // Every trigger receives the full list size: with 5 URLs, five requests start and each is
      // told 5.
      int size = owner.imageUrls.size();
      // Random four-letter file name for each sticker
      char[] letters = "abcdefghijklmnopqrstuvwxyz".toCharArray();
      StringBuilder builder = new StringBuilder(4);
      Random random = new Random();
      // The file name is four random lowercase letters plus .webp, for example qzke.webp; it does
      // not come from the URL.
      for (int i = 0; i < 4; i++) {
        builder.append(letters[random.nextInt(letters.length)]);
      }
      String dirPath = StickerPackFragment.cacheDirPath + "/" + owner.packId;
      String fileName = builder.toString() + ".webp";
      DownloadRequestBuilder downloadRequest = new DownloadRequestBuilder(url, dirPath, fileName);
      DownloadRequest downloadTask = downloadRequest.build();
      downloadTask.setOnProgressListener(new ProgressTextListener(owner));
      downloadTask.start(new PackLoadCompleteTrigger(owner, size));
    } 
  }
}
