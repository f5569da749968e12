/*
 * Receives the end of each animated-sticker download for a StickerDownloader. Once the batch has
 * finished, it turns every downloaded file into a JSON text file. Completions and errors both pass
 * through onDownloadComplete, which only increments the shared counter until it equals the number
 * of URLs. That final call reads each file in the downloader's tgs folder, gunzips it, and writes
 * the text under cache/Telegram/JSON. It records each path in jsonPaths and refreshes the grid,
 * dialog and sheet.
 */
package app.sticker;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import app.stickers.ui.AnimatedStickerAdapter;

import com.downloader.Error;
import com.downloader.OnDownloadListener;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.Writer;
import java.util.Objects;
import java.util.zip.GZIPInputStream;

public final class TgsConversionListener implements OnDownloadListener {
    public final StickerDownloader screen;
    /**
     * Shared with the other listeners of the same batch, so completions are counted together
     * across all downloads.
     */
    public final int[] counter;
    @Override
    public void onDownloadComplete() {
        // The number shown is the counter's value before this call increments it.
        screen.statusText.setText(new StringBuilder().append("Loading Stickers ").append(
                counter[0]).append("/").append(screen.fileUrls.size()).toString());
        if (counter[0] == screen.fileUrls.size()) {
            StickerDownloader stickerDownloader = this.screen;
            Objects.requireNonNull(stickerDownloader);
            File file = new File(new StringBuilder().append(stickerDownloader.tgsDir).toString());
            final File[] filesArray = file.listFiles();
            // An unreadable or unlistable folder ends the batch here. Nothing is converted, and
            // the grid, dialog and sheet are left as they were.
            if (!file.canRead() || filesArray == null) {
                Log.d("Null?", "it is null");
                return;
            }
            // Every file in the folder is processed, not only those from this batch, in listFiles
            // order, which is not guaranteed to be sorted.
            for (final File fileEntry : filesArray) {
                String tgsFilePath = fileEntry.getAbsolutePath();
                String tgsFileName = fileEntry.getName();
                try {
                    File sourceFile = new File(tgsFilePath);
                    // The whole compressed file is read into memory so it can be gunzipped from a
                    // byte array.
                    InputStream inputStream = new FileInputStream(sourceFile);
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();

                    byte[] buffer = new byte[4096];
                    int bytesRead;
                    while ((bytesRead = inputStream.read(buffer)) != -1) {
                        byteArrayOutputStream.write(buffer, 0, bytesRead);
                    }
                    inputStream.close();
                    byteArrayOutputStream.close();

                    byte[] gzippedBytes = byteArrayOutputStream.toByteArray();
                    byte[] decompressedBytes = null;

                    // Decompress the byte array to get JSON bytes
                    try {
                        // Input that is not valid gzip raises IOException here. decompressedBytes
                        // then stays null and the file is skipped without a JSON file.
                        GZIPInputStream gzipInputStream = new GZIPInputStream(new ByteArrayInputStream(gzippedBytes));
                        ByteArrayOutputStream decompressedOutputStream = new ByteArrayOutputStream();

                        buffer = new byte[1024];
                        while ((bytesRead = gzipInputStream.read(buffer)) != -1) {
                            decompressedOutputStream.write(buffer, 0, bytesRead);
                        }
                        gzipInputStream.close();
                        decompressedOutputStream.close();

                        decompressedBytes = decompressedOutputStream.toByteArray();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    if (decompressedBytes != null) {
                        String jsonString = null;
                        try {
                            // Decodes with the platform default charset.
                            jsonString = new String(decompressedBytes);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Replaces every ".tgs" in the name, so sticker4.tgs becomes
                        // sticker4.json; a name without ".tgs" is kept unchanged.
                        String jsonFileName = tgsFileName.replace(".tgs", ".json");
                        if (jsonString != null) {

                            File directory = new File(screen.cacheDir, "/Telegram/JSON");
                            if (!directory.exists()) {
                                directory.mkdirs();
                            }
                            String savedJsonFilePath = null;
                            try {
                                File savedJsonFile = new File(directory, jsonFileName);
                                Writer writer = new FileWriter(savedJsonFile);
                                writer.write(jsonString);
                                writer.close();
                                savedJsonFilePath = savedJsonFile.getAbsolutePath();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            // If writing failed, the path stays null and the file is left out of
                            // jsonPaths, but the grid below is still rebuilt.
                            if (savedJsonFilePath != null) {
                                Log.d("TgsToLottieConverter", "Lottie JSON saved to: " + savedJsonFilePath);
                                screen.jsonPaths.add(savedJsonFilePath);
                            }
                            // This block runs for each decoded file, so the adapter is recreated
                            // each time with all paths collected so far. After the last file, it
                            // holds every saved JSON path.
                            screen.recyclerView.setLayoutManager(new GridLayoutManager(screen.activity, 3));
                            screen.adapter = new AnimatedStickerAdapter(screen.jsonPaths);
                            screen.recyclerView.setAdapter(screen.adapter);
                            screen.adapter.notifyDataSetChanged();
                            screen.progressDialog.dismiss();
                            screen.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                            screen.actionButton.setVisibility(View.VISIBLE);
                        }

                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }


            }
        } else {
            counter[0]++;
        }


    }

    @Override
    public void onError(Error error) {
        // Counts a failed download as finished, so the counter still advances and the batch can
        // reach the conversion step.
        Log.d("animError", "" + error);
        onDownloadComplete();
    }

    public TgsConversionListener(StickerDownloader screen, int[] counter) {
        this.screen = screen;
        this.counter = counter;
    }
}
