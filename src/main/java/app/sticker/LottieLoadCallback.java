/*
 * Receives the parsed Lottie composition for one sticker from StickerDownloader.downloadNext. On a
 * result it starts a FrameRenderTask that writes every frame in the background. On the calling
 * thread it renders the last frame as a 96-pixel PNG tray icon in the pack's cache directory. A
 * null result only shows a toast.
 */
package app.sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.Toast;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieListener;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class LottieLoadCallback implements LottieListener<LottieComposition> {
    public final StickerDownloader downloader;
    public final String fileName;
    public final Context context;
    /**
     * LottieTask calls a listener a second time when its result lands while the listener is being added;
     * the sticker is rendered once.
     */
    public boolean started;



    @Override
    public final void onResult(LottieComposition compositionResult) {
        LottieComposition composition = compositionResult;
        if (started) {
            return;
        }
        // The flag is set before any work, so a repeated delivery neither starts a second
        // FrameRenderTask nor rewrites the icon.
        started = true;
        if (composition != null) {
             // Start the AsyncTask to render frames in the background

            downloader.new FrameRenderTask(downloader.context, composition, fileName).execute();

            Bitmap stickerPackCoverPicture1 = StickerDownloader.renderLottieBitmap(composition,1.0F); // Render the final frame of the animation
            boolean cropBool = true;
            File locationDir;
            FileOutputStream fos;


            // The folder name joins the pack name, the author, the literal true and the URL count
            // with '&'; pack A by B with 12 URLs gives "A&B&true&12".
            locationDir = new File(downloader.cacheDir+ "/Telegram/Stickers/" + downloader.packName + "&" + downloader.packAuthor + "&"+ cropBool +"&" + downloader.fileUrls.size() + "/");


            File trayIcon = new File(locationDir, "try.png");
            try {
                fos = new FileOutputStream(String.valueOf(trayIcon));
                BufferedOutputStream bos = new BufferedOutputStream(fos);
                // Downscales the 300-pixel render to 96 by 96 without filtering. The PNG quality
                // argument is ignored because PNG is lossless.
                Bitmap scaled = Bitmap.createScaledBitmap(stickerPackCoverPicture1, 96, 96, false);
                scaled.compress(Bitmap.CompressFormat.PNG, 50, bos);
                bos.flush();
                bos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
        else {
            Toast.makeText(context, "Failed to load Lottie composition", Toast.LENGTH_SHORT).show();
        }
    }
    public LottieLoadCallback(StickerDownloader downloader, String fileName, Context context) {

        this.downloader = downloader;
        this.fileName = fileName;
        this.context = context;
    }
}
