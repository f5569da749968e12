/*
 * Runs after an FFmpeg execution ends. It empties the shared temp frame directory, recreates that
 * directory if it is missing, and then moves the StickerDownloader on to its next sticker.
 */
package app.sticker;

import com.arthenica.mobileffmpeg.ExecuteCallback;

import java.io.File;

public final class CleanupCallback implements ExecuteCallback {
    public final StickerDownloader downloader;


    /**
     * returnCode is not checked, so a failed run also advances to the next sticker.
     */
    @Override
    public final void apply(long executionId, int returnCode) {

        File tempDir = new File(new StringBuilder().append(new File(String.valueOf(downloader.cacheDir))).append("/Telegram/temp").toString());
        if (tempDir.isDirectory()) {
            File[] files = tempDir.listFiles();
            if (files != null) {
                for (File child : files) {
                    downloader.deleteRecursively(child);
                }
            }
        }

        if(!tempDir.exists()) {
            tempDir.mkdirs();
        }


                downloader.downloadIndex++;
                downloader.downloadNext();
         // Overwrites the text that downloadNext just set, and counts against fileUrls rather than
         // jsonPaths.
         downloader.   statusText.setText("Downloading... " + (downloader.downloadIndex + 1) + "/" + downloader.fileUrls.size());



    }
    public CleanupCallback(StickerDownloader downloader1) {

        this.downloader = downloader1;
    }
}
