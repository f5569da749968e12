/*
 * Receives the end of each .webp download of a StickerPackLoader. Every completion but the last
 * only increments the loader's shared counter. The last one creates the pack's result folder and
 * starts one asynchronous FFmpeg call per file that fits the sticker into a 512x512 WebP. Each
 * call reports to a WebpConversionProgress. A separate call makes a 96x96 tray image. An error
 * dismisses the dialog and shows a toast at most once per click.
 */
package app.sticker;

import android.widget.Toast;

import com.arthenica.mobileffmpeg.FFmpeg;

import com.downloader.Error;

import com.downloader.OnDownloadListener;

import java.io.File;

public final class WebpDownloadListener implements OnDownloadListener {
    public final StickerPackLoader owner;
    public final boolean[] errorShown;
    @Override
    public void onDownloadComplete() {
        owner.statusText.setText(new StringBuilder().append(
                "Downloading Stickers 1/").append(owner.urls.size()).toString());
        // The last completion is the one that finds the counter equal to urls.size(). With 4 URLs
        // and the counter starting at 1, three completions raise it to 4, and the fourth converts.
        if (owner.counter[0] == owner.urls.size()) {
            StickerPackLoader stickerPackLoader = owner;
            // The folder name joins packName, packTitle, the literal false and the file count with
            // "&". An already existing folder means nothing is converted.
            File resultsDir = new File(new StringBuilder().append(owner.cacheDir)
                    .append("/Telegram/Stickers/")
                    .append(owner.packName)
                    .append("&")
                    .append(owner.packTitle)
                    .append("&false&")
                    .append(owner.outputNames.size())
                    .toString());
            if (!resultsDir.exists()) {
                resultsDir.mkdirs();
                for (int i = 0; i < owner.outputNames.size(); i++) {
                    String framePath = new StringBuilder()
                            .append(stickerPackLoader.cacheDir)
                            .append("/Telegram/temp/")
                            .append((String) stickerPackLoader.outputNames.get(i))
                            .toString();
                    String outputPath = new StringBuilder()
                            .append(stickerPackLoader.cacheDir)
                            .append("/Telegram/Stickers/")
                            .append(stickerPackLoader.packName)
                            .append("&")
                            .append(stickerPackLoader.packTitle)
                            .append("&false&")
                            .append(stickerPackLoader.outputNames.size())
                            .append("/resized")
                            .append(i)
                            .append(".webp")
                            .toString();

                    // Fits the image inside 512x512 keeping its aspect ratio, switches to RGBA,
                    // pads centred to 512x512 with transparent colour, and keeps one frame.
                    String[] args = new String[]{"-i", framePath, "-vcodec", "libwebp", "-vf", "scale=512:512:force_original_aspect_ratio=decrease,format=rgba,pad=512:512:-1:-1:color=#00000000", "-frames:v", "1", outputPath};
                    // Each call gets its own WebpConversionProgress, but all of them advance the
                    // loader's single progress field, which is how the final one is detected.
                    FFmpeg.executeAsync(args, new WebpConversionProgress(stickerPackLoader));
                }
                String trayDir = new StringBuilder()
                        .append(stickerPackLoader.cacheDir)
                        .append("/Telegram/temp/")
                        .append((String) stickerPackLoader.outputNames.get(0))
                        .toString();
                String trayOutputPath = new StringBuilder()
                        .append(stickerPackLoader.cacheDir)
                        .append("/Telegram/Stickers/")
                        .append(stickerPackLoader.packName)
                        .append("&")
                        .append(stickerPackLoader.packTitle)
                        .append("&false&")
                        .append(stickerPackLoader.outputNames.size())
                        .append("/try.png")
                        .toString();

                // The tray image is the first download, fitted and transparently padded to 96x96,
                // saved as try.png. Its callback ignores the result.
                String[] trayFfmpg = new String[]{"-i", trayDir, "-vf", "scale=96:96:force_original_aspect_ratio=decrease,format=rgba,pad=96:96:-1:-1:color=#00000000", "-frames:v", "1", trayOutputPath};
                FFmpeg.executeAsync(trayFfmpg, (id, rc) -> { });
            }
        } else {
            owner.counter[0]++;
        }
    }

    @Override
    public void onError(Error error) {
        // The dialog is dismissed on every failure. The shared flag only limits the toast to the
        // first failure of one click.
        owner.dialog.dismiss();
        if (errorShown[0]) {
            Toast.makeText(owner.activity, "Something went wrong. try again later",
                    Toast.LENGTH_SHORT).show();
            errorShown[0] = false;
        }

    }

    public WebpDownloadListener(StickerPackLoader owner, boolean[] alert) {
        this.owner = owner;
        this.errorShown = alert;

    }
}
