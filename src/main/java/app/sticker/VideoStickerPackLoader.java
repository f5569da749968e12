/*
 * Fetches a video sticker pack's file URLs for a preview, then downloads the clips for conversion.
 * The constructor enqueues one getFile request per sticker. Each answer is handled by a
 * VideoStickerUrlCallback, which adds a URL to urls and reveals the grid and download button once
 * total URLs exist. The button empties the temp folder and downloads every URL into it as .webm
 * files. Each download reports to a WebmDownloadListener that shares this loader's counter and
 * outputNames.
 */
package app.sticker;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import de.pelvolin.whatsapp.stickerpack.R;
import de.pelvolin.whatsapp.stickerpack.api.RetrofitInstance;
import de.pelvolin.whatsapp.stickerpack.api.TelegramStickerApiTG;
import de.pelvolin.whatsapp.stickerpack.apimodels.RootSticker;
import de.pelvolin.whatsapp.stickerpack.telegram.AllStickersPackActivityTG;

import app.stickers.ui.StaticStickerAdapter;

import com.downloader.PRDownloader;
import com.downloader.request.DownloadRequest;
import com.downloader.request.DownloadRequestBuilder;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

public final class VideoStickerPackLoader {
    public AllStickersPackActivityTG activity;
    public File cacheDir;
    public Dialog dialog;
    public StaticStickerAdapter adapter;
    public BottomSheetBehavior<LinearLayout> behavior;
    public LinearLayout bottomSheet;
    public RecyclerView recyclerView;
    public TextView statusText;
    public ArrayList<RootSticker.Sticker> stickers;
    public String packName;
    public String packTitle;
    public Button downloadButton;
    public ArrayList outputNames;
    public ArrayList urls;
    public TelegramStickerApiTG api;
    /**
     * Shared by all WebmDownloadListeners of this loader. It starts at 1, so the last of N
     * completions is the one that finds it equal to N.
     */
    public final int[] counter;
    /**
     * Starts at 1 and is stored here for the conversion-progress callbacks.
     */
    public int progress;
    /**
     * Number of getFile requests sent. VideoStickerUrlCallback compares urls.size() with it to
     * know the preview is complete.
     */
    public int total;
    public File tempDir;

    public VideoStickerPackLoader(AllStickersPackActivityTG activity, Dialog dialog, TextView
            statusText, ArrayList<RootSticker.Sticker> stickers, String packName, String packTitle) {
        this.counter = new int[]{1};
        this.progress = 1;
        this.total = 0;
        this.outputNames = new ArrayList();
        this.urls = new ArrayList();
        this.activity = activity;
        this.dialog = dialog;
        this.statusText = statusText;
        this.stickers = stickers;
        this.packName = packName;
        this.packTitle = packTitle;
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(RetrofitInstance.telegramUrl());
        GsonConverterFactory jsonConverterFactory = GsonConverterFactory.create();
        builder.addConverterFactory(jsonConverterFactory);
        this.api = (TelegramStickerApiTG) builder.build().create(TelegramStickerApiTG.class);
        PRDownloader.initialize(activity);
        this.cacheDir = activity.getCacheDir();
        // Retrofit on Android delivers callbacks on the main thread, so when this constructor runs
        // there, the loop has counted every sticker before any callback reads total. An empty list
        // leaves total at 0 and the sheet hidden.
        Iterator it = stickers.iterator();
        while (it.hasNext()) {
            String fileId = ((RootSticker.Sticker) it.next()).getFile_id();
            this.api.getFile(activity.botToken, fileId).enqueue(new VideoStickerUrlCallback(this));
            total++;
        }
        // Visible but in the hidden state, so the sheet appears only when VideoStickerUrlCallback
        // expands it.
        this.bottomSheet = activity.findViewById(R.id.bottom_sheet);
        bottomSheet.setVisibility(View.VISIBLE);
        this.behavior = BottomSheetBehavior.from(bottomSheet);
        behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        this.downloadButton = activity.findViewById(R.id.fixedButton);
        this.recyclerView = activity.findViewById(R.id.recyclerVieww);



        downloadButton.setVisibility(View.GONE);
        // Whenever the sheet becomes hidden, the download button is hidden too.
        behavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            public void onSlide(View bottomSheet, float slideOffset) {
            }

            public void onStateChanged(View bottomSheet, int newState) {
                if (behavior.getState() == BottomSheetBehavior.STATE_HIDDEN) {
                    downloadButton.setVisibility(View.GONE);
                }

            }
        });

        downloadButton.setOnClickListener((View v) -> {
            behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            bottomSheet.setVisibility(View.GONE);
            downloadButton.setVisibility(View.GONE);

            // Clearing and recreating the temp folder gives each click an empty folder to download
            // into.
            tempDir = new File(cacheDir, "/Telegram/temp/");
            deleteRecursively(tempDir);
            if (!tempDir.exists()) {
                tempDir.mkdirs();
            }
            statusText.setText("Please Wait Downloading Stickers");
            dialog.show();
            // One flag shared by this click's listeners, so only the first failed download shows a
            // toast.
            final boolean[] alert = {true};
            for (int i = 0; i < urls.size(); i++) {

                // For example, URL index 0 is saved as sticker0.webm. The name is recorded in
                // outputNames so WebmDownloadListener can find the clip by index.
                String outputDir = "sticker" + i + ".webm";
                outputNames.add(outputDir);
                DownloadRequestBuilder request = PRDownloader.download((String) urls.get(i), "" + tempDir,
                        outputDir);
                DownloadRequest task = request.build();
                task.setOnStartOrResumeListener(() -> { });
                task.setOnPauseListener(() -> { });
                task.setOnCancelListener(() -> { });
                task.start(new WebmDownloadListener(this, alert));
            }

        });


    }

    /**
     * Children are deleted before their folder, because File.delete fails on a non-empty
     * directory. A null from listFiles skips straight to deleting p.
     */
    public final void deleteRecursively(File p) {
        if (p.isDirectory()) {
            File[] files = p.listFiles();
            if (files != null) {
                for (File f : (files)) {
                    deleteRecursively(f);
                }
            }
        }
        // Also false when p does not exist, as on the first click, so the message appears then
        // too.
        boolean success = p.delete();
        if (!success) {
            System.out.println("Failed to delete folder: " + p.getAbsolutePath());
        }
    }
}
