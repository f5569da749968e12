/*
 * Handles the reply to one getFile request. Each successful reply adds a download URL to the
 * shared StickerDownloader. The reply that brings fileUrls up to pendingCount resets the cache
 * folders and starts a PRDownloader download for every URL, each reported to a
 * TgsConversionListener. Failed and unsuccessful replies only show a toast.
 */
package app.sticker;

import android.widget.Toast;

import com.downloader.PRDownloader;
import com.downloader.request.DownloadRequest;

import de.pelvolin.whatsapp.stickerpack.api.RetrofitInstance;
import de.pelvolin.whatsapp.stickerpack.apimodels.GetStickerUrlTG;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.io.File;

public final class StickerPackCallback implements Callback<GetStickerUrlTG.Root> {
    public final StickerDownloader downloader;

    @Override
    public final void onResponse(Call<GetStickerUrlTG.Root> call, Response<GetStickerUrlTG.Root> retrofitResponse)
    {
        if (retrofitResponse.isSuccessful()) {
            GetStickerUrlTG.Root requestURLTG = retrofitResponse.body();

            if (requestURLTG == null) {
                // A successful reply without a body throws instead of being skipped.
                throw new AssertionError();
            } else {
                // The URL is the base URL plus "file/bot", the token, "/" and the file_path from
                // the reply.
                this.downloader.fileUrls.add(RetrofitInstance.telegramUrl() + "file/bot" + this.downloader.botToken + "/" + requestURLTG.getResult().getFile_path());

                // Exact equality means the downloads start only once. If any request failed, the
                // count is never reached and nothing is downloaded.
                if (this.downloader.fileUrls.size() == this.downloader.pendingCount) {
                    this.downloader.tgsDir = new File(this.downloader.cacheDir, "/Telegram/TGS");
                    // TGS and JSON folders from an earlier pack are removed before the new
                    // downloads; a missing folder only prints a message.
                    this.downloader.deleteRecursively(new File(String.valueOf(this.downloader.tgsDir)));
                    this.downloader.deleteRecursively(new File(this.downloader.cacheDir, "/Telegram/JSON"));

                    if (!this.downloader.tgsDir.exists()) {
                        this.downloader.tgsDir.mkdirs();
                    }
                    // FrameRenderTask writes the frames of each sticker there.
                    new File(this.downloader.cacheDir, "/Telegram/temp").mkdirs();

                    this.downloader.statusText.setText("Please Wait Loading Stickers");
                    // One array is shared by every listener, giving them a single mutable count
                    // that starts at 1.
                    int[] counter = new int[]{1};

                    for (int i = 0; i < this.downloader.fileUrls.size(); ++i) {
                        // Names follow fileUrls order, so the third URL is saved as sticker2.tgs
                        // in the TGS folder.
                        String currentFileName = "sticker" + i + ".tgs";
                        this.downloader.stickerFileNames.add(currentFileName);
                        DownloadRequest task = PRDownloader.download(this.downloader.fileUrls.get(i), String.valueOf(this.downloader.tgsDir), currentFileName).build();
                        task.setOnStartOrResumeListener(() -> { });
                        task.setOnPauseListener(() -> { });
                        task.setOnProgressListener(progress -> { });
                        task.start(new TgsConversionListener(this.downloader, counter));
                    }
                }

            }
        } else {
            Toast.makeText(this.downloader.activity, "notfindpack", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onFailure(Call<GetStickerUrlTG.Root> call, Throwable t) {
        // A failed request is reported like an unsuccessful reply and does not count either.
        Toast.makeText(this.downloader.activity, "notfindpack", Toast.LENGTH_SHORT).show();
    }

    public StickerPackCallback(StickerDownloader downloader1) {
        this.downloader = downloader1;
    }
}
