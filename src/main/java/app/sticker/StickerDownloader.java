/*
 * Turns a sticker pack fetched through the Telegram Bot API into rendered frame images, one
 * sticker at a time. The constructor asks the API for each sticker's file path, and
 * StickerPackCallback downloads the files once all paths are known. The action button then calls
 * downloadNext, which parses the file at downloadIndex into a Lottie composition for
 * LottieLoadCallback, and that callback starts FrameRenderTask. When an FFmpeg run ends,
 * CleanupCallback increments downloadIndex and calls downloadNext again. Once the index reaches
 * jsonPaths.size(), the dialog is dismissed and the activity's onLoaded runs.
 */
package app.sticker;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.stickers.ui.AnimatedStickerAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieTask;
import com.downloader.PRDownloader;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import de.pelvolin.whatsapp.stickerpack.R;
import de.pelvolin.whatsapp.stickerpack.api.RetrofitInstance;
import de.pelvolin.whatsapp.stickerpack.api.TelegramStickerApiTG;
import de.pelvolin.whatsapp.stickerpack.apimodels.RootSticker;
import de.pelvolin.whatsapp.stickerpack.telegram.AllStickersPackActivityTG;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

import listener.LoadCallback;

public final class StickerDownloader {
    /**
     * Index into jsonPaths of the sticker that downloadNext loads; CleanupCallback increments it
     * after each sticker.
     */
    public int downloadIndex = 0;

    public Dialog progressDialog;
    public TextView statusText;
    public AnimatedStickerAdapter adapter;
    public File tgsDir;
    public LottieAnimationView lottieView;
    public Activity context;
    /**
     * Files read by downloadNext in index order; its size, not the size of fileUrls, decides when
     * processing ends.
     */
    public ArrayList<String> jsonPaths = new ArrayList<>();

    /**
     * Sent with every getFile request and embedded in each download URL that StickerPackCallback
     * builds.
     */
    public String botToken = "YOUR_TELEGRAM_BOT_TOKEN";
    public TelegramStickerApiTG retrorofitAPI;
    public String packName;
    public String packAuthor;
    /**
     * Number of getFile requests sent; StickerPackCallback starts the downloads when fileUrls
     * reaches this count.
     */
    public int pendingCount = 0;

    /**
     * Filled in the order the replies arrive, which need not match the order of the stickers
     * passed in.
     */
    public ArrayList<String> fileUrls = new ArrayList<>();
    public ArrayList<String> stickerFileNames = new ArrayList<>();
    public File cacheDir;


    public AllStickersPackActivityTG activity;
    public LinearLayout bottomSheetView;
    public BottomSheetBehavior<LinearLayout> bottomSheetBehavior;
    public Button actionButton;
    public RecyclerView recyclerView;

    public StickerDownloader(AllStickersPackActivityTG activity, Dialog progressDialog, TextView statusText, ArrayList<RootSticker.Sticker> stickerResponse1, String packName, String packAuthor, Activity context, LottieAnimationView lottieViewvv) {
        this.activity = activity;
        this.progressDialog = progressDialog;
        this.statusText = statusText;
        this.packName = packName;
        this.packAuthor = packAuthor;
        this.context = context;
        lottieView = lottieViewvv;
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder.baseUrl(RetrofitInstance.telegramUrl());
        GsonConverterFactory converterFactory = GsonConverterFactory.create();
        retrofitBuilder.addConverterFactory(converterFactory);
        // A Retrofit client on the Telegram base URL that uses Gson to map the reply bodies.
        retrorofitAPI = retrofitBuilder.build().create(TelegramStickerApiTG.class);

        // Must be initialized before StickerPackCallback starts any download.
        PRDownloader.initialize(activity);
        cacheDir = activity.getCacheDir();

        // Resolve each sticker's file path; the TGS downloads start once every URL is known
        for (int i = 0; i < stickerResponse1.size(); i++) {
            // The count is complete before any reply is compared with it. The constructor runs on
            // the UI thread and Retrofit delivers Android callbacks there, so no reply is handled
            // until the loop ends. An empty sticker list sends no requests and so starts nothing.
            pendingCount++;

            retrorofitAPI.getFile(botToken, stickerResponse1.get(i).getFile_id()).enqueue(new StickerPackCallback(this));
        }

        bottomSheetView = activity.findViewById(R.id.bottom_sheet);
        bottomSheetView.setVisibility(View.VISIBLE);
        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetView);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        actionButton = activity.findViewById(R.id.fixedButton);
        recyclerView = activity.findViewById(R.id.recyclerVieww);

        actionButton.setVisibility(View.GONE);
        bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onSlide(View view, float slideOffset) {
            }

            @Override
            public void onStateChanged(View view, int newState) {
                // Check if the bottom sheet is hidden
                if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_HIDDEN)
                {
                    actionButton.setVisibility(View.GONE);
                }
            }


        });

        // Pressing the button hides the sheet and starts processing at the current downloadIndex.
        actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                actionButton.setVisibility(View.GONE);
                bottomSheetView.setVisibility(View.GONE);
                downloadNext();

            }
        });

    }

    /**
     * Shows the dialog on every call, whether a sticker is loaded or the run finishes. The status
     * counts from one, so index 0 of 5 reads 1/5.
     */
    public void downloadNext()
    {

        progressDialog.show();
        statusText.setText("Downloading... " + (downloadIndex+1) +"/" +jsonPaths.size());
        if(downloadIndex!=jsonPaths.size()) {

            Activity context1=activity;
            String jsonPath=jsonPaths.get(downloadIndex);
            LottieAnimationView lottieView1=lottieView;
            // "sticker3.tgs" becomes "sticker3.json", and a name without ".tgs" stays unchanged;
            // the result becomes the frame task's output name.
            String fileName =new File(jsonPaths.get(downloadIndex)).getName();
            String updatedFilePath = fileName.replace(".tgs", ".json");
            try {
                String filePath = jsonPath;
                FileInputStream fis = new FileInputStream(filePath);
                BufferedReader br = new BufferedReader(new InputStreamReader(fis));
                StringBuilder sb = new StringBuilder();
                String line;
                // readLine drops line breaks. JSON tolerates this because a raw line break can
                // only be whitespace between tokens.
                while ((line = br.readLine()) != null) {
                    sb.append(line);
                }
                br.close();
                String jsonString = sb.toString();


                // The view gets its own parse for display; the composition used for rendering is
                // parsed separately below.
                lottieView1.setAnimationFromJson(jsonString, "" + System.currentTimeMillis());

                 // A time-based key makes this entry in Lottie's composition cache differ from
                 // those of earlier calls.
                 String cacheKey = "" + System.currentTimeMillis();
                LottieTask<LottieComposition> compositionResult = LottieCompositionFactory.fromJsonString(jsonString, cacheKey);

                // Processing of this sticker continues only through this listener.
                compositionResult.addListener(new LottieLoadCallback(this,updatedFilePath,context1));

            } catch (IOException e) {
                // A read failure is only logged, and no listener is registered for this index.
                Log.d("dfdr",String.valueOf(e.getLocalizedMessage()));
            }

        }
        else
        {
            progressDialog.dismiss();
           // Posting the finish step to the main looper runs onLoaded on the UI thread
           // after the dialog dismissal.
           new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    // This assignment compiles only because AllStickersPackActivityTG implements
                    // LoadCallback, so the check below fails only when activity is null.
                    LoadCallback adapter=activity;
                    if (adapter instanceof LoadCallback) {
                        adapter.onLoaded(progressDialog);
                    }
                }
            },10);

        }
    }


    /**
     * Draws the composition at progress f, from 0 at the start to 1 at the end, onto a fresh
     * transparent 300 by 300 ARGB bitmap. Each call uses a new LottieDrawable, so callers share no
     * drawable state.
     */
    public static Bitmap renderLottieBitmap(LottieComposition composition, float f) {
        // Render the Lottie drawable onto a bitmap

        LottieDrawable lottieDrawable = new LottieDrawable();
        lottieDrawable.setComposition(composition);
        Bitmap stickerPackCoverPicture =Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(stickerPackCoverPicture);
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

        // A 512 by 512 composition gets a scale of 300/512 ≈ 0.586, fills the canvas exactly, and
        // both translations are 0.
        float sticker_width = composition.getBounds().width();
        float sticker_height = composition.getBounds().height();

        // Calculate the scale factor to fit the larger dimension within the canvas size
        float scaleFactor = Math.min(300 / sticker_width, 300 / sticker_height);

        // Scale the canvas to fit the scaled Lottie drawable within the canvas
        canvas.scale(scaleFactor, scaleFactor);

        // Calculate the translation to center the sticker within the canvas
        float translateX = (300 - (sticker_width * scaleFactor)) / 2;
        float translateY = (300 - (sticker_height * scaleFactor)) / 2;

        // Translate the canvas to center the sticker within the target size
        canvas.translate(translateX, translateY);



        // Render the animation at the specified progress on the canvas
        lottieDrawable.setProgress(f);
        lottieDrawable.draw(canvas);
        return stickerPackCoverPicture;

    }
    /**
     * Background task that writes frame_0.png, frame_1.png and so on for one composition into the
     * cache Telegram/temp folder, then hands itself to WebpConversionTask on the UI thread.
     */
    public final class FrameRenderTask extends AsyncTask<Void, Void, Void> {
        /**
         * Held weakly so a pending task does not keep the activity alive. If the activity has been
         * collected, no frames are written and no conversion starts.
         */
        public WeakReference<Activity> activityRef;

        public String outputDir;
        public LottieComposition composition;
        public StickerDownloader downloader = StickerDownloader.this;

        public FrameRenderTask( Activity activity, LottieComposition composition, String outputDir) {
            this.composition = composition;
            this.outputDir = outputDir;
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public Void doInBackground(Void... voids) {
            Activity activity = activityRef.get();

            if (activity != null) {
                float frameRate = composition.getFrameRate();
                // Converts the millisecond duration to a frame count, capped at 10000 ms worth of
                // frames.
                int totalFrames = (int) Math.min(composition.getDuration() * frameRate / 1000, 10000 * frameRate / 1000);
                // 3000 ms at 60 fps gives 180 frames, while 12000 ms at 30 fps is capped at 300.
                for (int i = 0; i < totalFrames; i++) {
                    // Progress runs from 0 up to (n-1)/n and never reaches 1; with 4 frames it
                    // takes 0, 0.25, 0.5 and 0.75.
                    float progress = (float) i / totalFrames; // Calculate progress
                    Bitmap stickerBitmap = renderLottieBitmap(composition, progress);

                    try {
                        // Files with the same index as an earlier sticker's frames are
                        // overwritten; CleanupCallback also empties this folder after each FFmpeg
                        // run.
                        FileOutputStream fos = new FileOutputStream(new File(new File(StickerDownloader.this.activity.getCacheDir(), "/Telegram/temp"), String.valueOf("frame_" + i + ".png")));
                        BufferedOutputStream bos = new BufferedOutputStream(fos);
                        stickerBitmap.compress(Bitmap.CompressFormat.PNG, 50, bos);
                        bos.flush();
                        bos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                // Runs once all frames are written, and also when totalFrames is 0.
                activity.runOnUiThread(new WebpConversionTask(this));
            }
            return null;
        }
    }

    /**
     * Deletes children depth-first, so each directory is empty by the time delete is called on it.
     * A failure, including a path that does not exist, is printed and does not stop the walk.
     */
    public void deleteRecursively(File file) {
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            // listFiles can return null on an I/O error, in which case the children are skipped.
            if (files != null) {
                for (File child : files) {
                    deleteRecursively(child);
                }
            }

        }
        if (!file.delete()) {
            System.out.println("Failed to delete folder: " + file.getAbsolutePath());
        }
    }
}
