/*
 * Receives the end of each .webm download of a VideoStickerPackLoader. Every completion but the
 * last only increments the loader's shared counter. The last one creates the pack's result folder
 * and starts one asynchronous FFmpeg conversion per clip into an animated WebP, each reporting to
 * a VideoConversionProgress. It also starts a conversion that makes a 96x96 tray image. An error
 * dismisses the dialog and shows a toast at most once per click.
 */
package app.sticker;

import android.widget.Toast;

import com.arthenica.mobileffmpeg.FFmpeg;

import com.downloader.Error;

import com.downloader.OnDownloadListener;

import java.io.File;

public final class WebmDownloadListener implements OnDownloadListener {
    public final VideoStickerPackLoader owner;
    public final boolean[] errorShown;

    public void onDownloadComplete() {
        this.owner.statusText.setText(new StringBuilder().append("Downloading Stickers 1/").append(this.owner.urls.size()).toString());
        // With 3 URLs and the counter starting at 1, the first two completions raise it to 3, and
        // the third, finding 3 == 3, starts the conversions.
        if (this.owner.counter[0] == this.owner.urls.size()) {
            // The folder name joins packName, packTitle, the literal true and the clip count with
            // "&", which keeps video results apart from the static "&false&" folders.
            File resultsDir = new File(new StringBuilder().append(this.owner.cacheDir).append("/Telegram/Stickers/").append(this.owner.packName).append("&").append(this.owner.packTitle).append("&true&").append(this.owner.outputNames.size()).toString());
            // If this folder already exists, nothing is converted.
            if (!resultsDir.exists()) {
                resultsDir.mkdirs();
                VideoStickerPackLoader loader = this.owner;

                for (int i = 0; i < loader.outputNames.size(); i++) {

                    // Fits each clip inside 512x512 keeping its aspect ratio, switches to RGBA and
                    // pads to 512x512 centred. It then samples at 10 fps and writes an animated
                    // WebP at quality 20 that loops forever, as resized<i>.webp.
                    String[] args = new String[]{"-i", new StringBuilder().append(loader.cacheDir).append("/Telegram/temp/").append((String) loader.outputNames.get(i)).toString(), "-vcodec", "libwebp_anim", "-vf", "scale=512:512:force_original_aspect_ratio=decrease,format=rgba,pad=512:512:-1:-1,fps=10", "-q:v", "20", "-loop", "0", new StringBuilder().append(loader.cacheDir).append("/Telegram/Stickers/").append(loader.packName).append("&").append(loader.packTitle).append("&true&").append(loader.outputNames.size()).append("/resized").append(i).append(".webp").toString()};
                    FFmpeg.executeAsync(args, new VideoConversionProgress(this.owner));
                }
                loader = this.owner;
                // The tray image comes from the first downloaded clip.
                String trayInputPath = new StringBuilder().append(loader.cacheDir).append("/Telegram/temp/").append((String) loader.outputNames.get(0)).toString();
                String trayOutputPath = new StringBuilder().append(loader.cacheDir).append("/Telegram/Stickers/").append(loader.packName).append("&").append(loader.packTitle).append("&true&").append(loader.outputNames.size()).append("/try.png").toString();

                String[] trayArgs = new String[]{"-i", trayInputPath, "-vf", "scale=96:96:force_original_aspect_ratio=decrease,format=rgba,pad=96:96:-1:-1:color=#00000000", "-frames:v", "1", trayOutputPath};
                // Takes one frame, fitted and padded to 96x96, as try.png. Its result is not
                // checked.
                FFmpeg.executeAsync(trayArgs, (id, rc) -> { });
            }

        } else {
            this.owner.counter[0]++;
        }

    }

    public void onError(Error error) {
        this.owner.dialog.dismiss();
        // The flag is shared by all listeners of one click, so only the first failure shows the
        // toast.
        if (this.errorShown[0]) {
            Toast.makeText(this.owner.activity, "Something went wrong. try again later", Toast.LENGTH_SHORT).show();
            this.errorShown[0] = (false);
        }

    }

    public WebmDownloadListener(VideoStickerPackLoader owner, boolean[] alert) {
        this.owner = owner;
        this.errorShown = alert;
    }
}
