package app.sticker;

import android.widget.Toast;

import de.pelvolin.whatsapp.stickerpack.apimodels.GetStickerUrlTG;

import hi.z;

import java.io.File;

import kh.Logger2;

/**
 * Collects each sticker's download URL and, once all are in, downloads every TGS file.
 */
public final class StickerPackCallback implements hi.d_2<GetStickerUrlTG.Root> {
    public final StickerDownloader downloader;

    @Override
    public final void h(hi.b_2<GetStickerUrlTG.Root> call, z<GetStickerUrlTG.Root> retrofitResponse)
    {
        if (retrofitResponse.a()) {
            GetStickerUrlTG.Root requestURLTG = retrofitResponse.b;

            if (requestURLTG == null) {
                // A successful response with no body is treated as impossible and crashes.
                throw new AssertionError();
            } else {
                this.downloader.fileUrls.add("https://api.telegram.org/file/bot" + this.downloader.botToken + "/" + requestURLTG.getResult().getFile_path());

                // Runs once, when the last expected URL arrives; earlier replies only append.
                if (this.downloader.fileUrls.size() == this.downloader.pendingCount) {
                    this.downloader.tgsDir = new File(this.downloader.cacheDir, "/Telegram/TGS");
                    // Previous TGS and JSON folders are wiped so files from another pack are not
                    // mixed in.
                    this.downloader.deleteRecursively(new File(String.valueOf(this.downloader.tgsDir)));
                    this.downloader.deleteRecursively(new File(this.downloader.cacheDir, "/Telegram/JSON"));

                    if (!this.downloader.tgsDir.exists()) {
                        this.downloader.tgsDir.mkdirs();
                    }

                    this.downloader.statusText.setText("Please Wait Loading Stickers");
                    // Array gives the listeners one shared mutable counter, starting at 1.
                    int[] counter = new int[]{1};

                    for (int i = 0; i < this.downloader.fileUrls.size(); ++i) {
                        // Names follow URL index, e.g. "sticker0.tgs", not the order the requests
                        // were issued.
                        String currentFileName = "sticker" + i + ".tgs";
                        this.downloader.stickerFileNames.add(currentFileName);
                        b5.d_2 downloadRequest1 = new b5.d_2(this.downloader.fileUrls.get(i), String.valueOf(this.downloader.tgsDir), currentFileName);
                        b5.a_2 task = new b5.a_2(downloadRequest1);
                        task.m = new Logger2();
                        task.n = new y.DownloadStateListener();
                        task.k = new x6.NavHelper();
                        task.d(new TgsConversionListener(this.downloader, counter));
                    }
                }

            }
        } else {
            // An unsuccessful reply is reported but does not count, so the downloads never start.
            Toast.makeText(this.downloader.activity, "notfindpack", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void f(hi.b_2<GetStickerUrlTG.Root> call, Throwable t) {
    }

    public StickerPackCallback(StickerDownloader downloader1) {
        this.downloader = downloader1;
    }
}
