/*
 * Turns the rendered PNG frames in cache/Telegram/temp into one animated WebP in the pack's result
 * folder. The pack name, author and URL count name the folder, with the literal true between them.
 * The asynchronous FFmpeg call reports to a CleanupCallback built from the same downloader.
 */
package app.sticker;

import java.io.File;

import com.arthenica.mobileffmpeg.FFmpeg;

public final class WebpConversionTask implements Runnable {
    public final StickerDownloader.FrameRenderTask task;
    public void run() {
        StickerDownloader.FrameRenderTask task = this.task;
        StickerDownloader downloader = task.downloader;
        String filename = task.outputDir;
        File cacheDir = downloader.activity.getCacheDir();
        File dir = new File(new StringBuilder()
                .append(cacheDir).append("/Telegram/Stickers/").append(downloader.packName)
                .append("&").append(downloader.packAuthor).append("&true&")
                .append(downloader.fileUrls.size()).append("/").toString());
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File results = new File(new StringBuilder().append(new File(String.valueOf(cacheDir)))
                .append("/Telegram/temp").toString());

        // Strips ".json" from the task's outputDir, so sticker2.json becomes sticker2.webp.
        String value = filename.replace(".json", "");
        // Reads the numbered frame_%d.png sequence, fits it inside 512x512 keeping the aspect
        // ratio, pads to 512x512 centred, and encodes at 5 fps, quality 20, looping forever.
        String[] strings = new String[]{"-i", new StringBuilder().append(results)
                .append("/frame_%d.png").toString(), "-vcodec", "libwebp_anim", "-vf", "scale=512" +
                ":512:force_original_aspect_ratio=decrease,format=rgba,pad=512:512:-1:-1,fps=5",
                "-q:v", "20", "-loop", "0", new StringBuilder().append(dir).append("/")
                .append(value).append(".webp").toString()};
        CleanupCallback cleanupCallback = new CleanupCallback(downloader);
        FFmpeg.executeAsync(strings, cleanupCallback);
    }

    public WebpConversionTask(StickerDownloader.FrameRenderTask task) {
        this.task = task;
    }
}
