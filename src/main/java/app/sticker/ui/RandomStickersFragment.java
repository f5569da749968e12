/*
 * Shows a three-column grid of sticker packs for the "random" category and, when one is tapped,
 * runs an interstitial ad before preparing that pack. The grid is fed through the activity's view
 * model: a request is enqueued, and the observed categoryStickers data rebuilds the adapter. A tap
 * records a view and loads an ad. Each ad outcome that ends the ad path (closed, failed to load,
 * failed to show) fills the shared fields packId, packName, animated, stickerUrls and the static
 * stickersDirectory. It then either starts the preview download or, if the pack's cache folder
 * exists, builds the pack list in Hawk and sends the enable intent, whose result requests an
 * in-app review.
 */
package app.sticker.ui;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.stickers.ui.StickerClickListener2;
import androidx.recyclerview.widget.GridLayoutManager;
import app.stickers.ui.StickerPackAdapter3;
import app.stickerpack.viewmodel.CategoryStickersCallback;
import app.stickerpack.viewmodel.StickerViewModel;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;

import de.pelvolin.whatsapp.stickerpack.fragment.AddToWhatsappFragment;
import de.pelvolin.whatsapp.stickerpack.R;
import de.pelvolin.whatsapp.stickerpack.api.RetrofitInstance;
import de.pelvolin.whatsapp.stickerpack.apimodels.DataGetSticker;
import de.pelvolin.whatsapp.stickerpack.apimodels.StickerList;
import de.pelvolin.whatsapp.stickerpack.screen.HomeActivity;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import stickers.Sticker;
import stickers.StickerPack;
import androidx.fragment.app.Fragment;
import com.downloader.PRDownloader;
import com.downloader.request.DownloadRequest;
import com.downloader.request.DownloadRequestBuilder;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.orhanobut.hawk.Hawk;
import dialogs.DialogWindowHelper;
import config.DownloadConfig;
import policy.DownloadErrorPolicy;
import providers.AppContextProvider;
import cache.CacheUtils;
import errors.ErrorReporter;
import core.AppContainer;

/**
 * Receives taps from StickerPackAdapter3 through StickerClickListener2; the public fields below
 * carry state from the ad callbacks into enableStickerPack and the static downloadPreview.
 */
public class RandomStickersFragment extends Fragment implements StickerClickListener2 {

    /**
     * Static so the static helpers can read it; it is set to "<cacheDir>/stickers_asset" in the ad
     * callbacks and is only read after one of them has run.
     */
    public static String stickersDirectory;


    public TextView progressText;
    public Dialog downloadDialog;
    public Dialog loadingDialog;

    /**
     * Scratch buffer in enableStickerPack that holds one file's stickers and is cleared after each
     * iteration.
     */
    public ArrayList stickerItems;
    public ArrayList stickerUrls;
    /**
     * Holds a single empty string and is passed as the tag list of every Sticker built here.
     */
    public ArrayList tagList;
    public ArrayList<StickerPack> packs = new ArrayList<>();
    public HomeActivity activity;
    public RecyclerView recyclerView;
    public RetrofitInstance retrofit;
    public SwipeRefreshLayout swipeRefresh;
    public ArrayList loadedStickers;
    public boolean animated;
    public String packId;
    public String packName;
    /**
     * Reset to 0 by downloadPreview before each new pack download starts.
     */
    public int downloadedCount = 0;

    /**
     * Inflates the grid, starts the first category fetch and builds the non-cancelable loading
     * dialog that the ad callbacks later dismiss.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_random, container, false);
        activity = (HomeActivity) requireActivity();

        recyclerView = (RecyclerView) view.findViewById(R.id.rvCategoryViral);
        retrofit = new RetrofitInstance();
        loadedStickers = new ArrayList<>();

        swipeRefresh = (SwipeRefreshLayout) view.findViewById(R.id.Swipe);
        StickerViewModel viewModel = activity.viewModel;
        // The response is not handled here; CategoryStickersCallback is given the view model, and
        // the result reaches the grid through the categoryStickers observer below.
        viewModel.retrofitInstance.retrofitAPI.getStickersByCategory("random").enqueue(new CategoryStickersCallback(viewModel));
        // Bound to the view lifecycle, so emissions after the view is destroyed are not delivered;
        // each emission replaces the adapter and stops the refresh spinner.
        activity.viewModel.categoryStickers.observe(getViewLifecycleOwner(), stickers -> {
            recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 3));
            recyclerView.setAdapter(new StickerPackAdapter3(stickers.getData(), requireContext(), this));
            swipeRefresh.setRefreshing(false);
        });
        // Pulling to refresh enqueues the same "random" request; the observer above rebuilds the
        // grid when it answers.
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public final void onRefresh() {
                StickerViewModel viewModel = activity.viewModel;
                viewModel.retrofitInstance.retrofitAPI.getStickersByCategory("random").enqueue(new CategoryStickersCallback(viewModel));
            }
        });

        loadingDialog = new Dialog(requireContext());
        DialogWindowHelper.setWindowFlags(0, loadingDialog.getWindow());
        loadingDialog.setCancelable(false);
        loadingDialog.setContentView(R.layout.loading_dialog);

        return view;
    }


    /**
     * Fires the view-count update, then loads an interstitial; all pack preparation happens inside
     * the listener callbacks, never directly in this method.
     */
    @Override
    public final void onStickerClick(DataGetSticker sticker) {

        // Runs independently of the ad, so a view is recorded even if the pack is never prepared.
        retrofit.retrofitAPI.updateStickerView(sticker.getStickersId()).enqueue(new StickerUpdateCallback());

        IronSource.loadInterstitial();
        // The anonymous listener captures this click's sticker, so whichever callback fires
        // prepares that pack.
        IronSource.setLevelPlayInterstitialListener(new LevelPlayInterstitialListener() {
            @Override
            public void onAdClosed(AdInfo adInfo) {
               if (getContext() == null) return; // the screen was left before the ad answered
               packId = sticker.getStickersId();
               packId = sticker.getStickersId();
               packName = sticker.getStickerName();
                // Only the exact lowercase string "true" marks the pack animated; "True" or "1"
                // leave it false, which later selects the first sticker URL as preview.
                if (sticker.getAnimated().equals("true")) {
                    animated = true;
                } else {
                    animated = false;
                }
                // Example: a cache dir of /data/x/cache gives /data/x/cache/stickers_asset; the
                // guard and downloadPreview both resolve pack folders against this value.
                stickersDirectory = requireContext().getCacheDir() + "/stickers_asset";
                CacheUtils.initialize(requireContext());

                Context context = requireContext();
                DownloadErrorPolicy errorPolicy = new DownloadErrorPolicy();
                // DownloadConfig.instance is shared, so each callback overwrites the same
                // settings: 20000 ms, that is 20 seconds, for both timeouts.
                DownloadConfig config = DownloadConfig.instance;
                config.readTimeout = 20000;
                config.connectTimeout = 20000;
                config.userAgent = "PRDownloader";
                config.errorPolicy = errorPolicy;
                config.contextProvider = new AppContextProvider(context);
                ErrorReporter.prepare(AppContainer.getInstance().executors.backgroundExecutor);
                downloadDialog = new Dialog(requireContext());
                DialogWindowHelper.setWindowFlags(0, downloadDialog.getWindow());
                downloadDialog.setCancelable(false);
                downloadDialog.setContentView(R.layout.download_dialog);
                progressText = (TextView) downloadDialog.findViewById(R.id.textView56);
                stickerUrls = new ArrayList();
                // Builds full URLs in sticker order, e.g. an entry "a.webp" becomes backendUrl() +
                // "stickers/a.webp"; index 0 later serves as the preview for non-animated packs.
                for (int i = 0; i < sticker.getStickers().size(); ) {
                    StringBuilder url = new StringBuilder(RetrofitInstance.backendUrl() + "stickers/");
                    stickerUrls.add(url.append(((StickerList) sticker.getStickers().get(i)).getStickerUrl()).toString()); i++;
                }

                // Hawk must be initialised here because enableStickerPack writes and reads sticker
                // lists through it.
                Hawk.init(requireActivity()).build();
                tagList = new ArrayList();
                stickerItems = new ArrayList();
                tagList.add("");
                // packs starts empty because enableStickerPack addresses new entries by the file
                // index i.
                packs = new ArrayList<>();
                // The leading slash is joined onto the parent, so this resolves to
                // <stickersDirectory>/<packId>.
                File catDir = new File(stickersDirectory, new StringBuilder("/").append(packId).toString());
                // Runs before the existence check, so whatever it leaves on disk decides between
                // downloading and reusing.
                AddToWhatsappFragment.clearUnfinishedDownload(catDir, stickerUrls.size());
                // A missing folder means nothing is cached: show progress and download. An
                // existing one goes straight to building and enabling the pack.
                if (!catDir.exists()) {
                    downloadDialog.show();
                    String PREVIEW_URL = (String) stickerUrls.get(0);
                    downloadPreview(RandomStickersFragment.this);

                } else {
                    enableStickerPack();
                }
            }

            @Override
            public void onAdLoadFailed(IronSourceError ironSourceError) {
                if (getContext() == null) return; // the screen was left before the ad answered

                loadingDialog.dismiss();
              packId = sticker.getStickersId();
              packId = sticker.getStickersId();
              packName = sticker.getStickerName();
                if (sticker.getAnimated().equals("true")) {
                    animated = true;
                } else {
                    animated = false;
                }
                stickersDirectory = requireContext().getCacheDir() + "/stickers_asset";
                CacheUtils.initialize(requireContext());

                Context context = requireContext();
                DownloadErrorPolicy errorPolicy = new DownloadErrorPolicy();
                DownloadConfig config = DownloadConfig.instance;
                config.readTimeout = 20000;
                config.connectTimeout = 20000;
                config.userAgent = "PRDownloader";
                config.errorPolicy = errorPolicy;
                config.contextProvider = new AppContextProvider(context);
                ErrorReporter.prepare(AppContainer.getInstance().executors.backgroundExecutor);
                downloadDialog = new Dialog(requireContext());
                DialogWindowHelper.setWindowFlags(0, downloadDialog.getWindow());
                downloadDialog.setCancelable(false);
                downloadDialog.setContentView(R.layout.download_dialog);
                progressText = (TextView) downloadDialog.findViewById(R.id.textView56);
                stickerUrls = new ArrayList();
                for (int i = 0; i < sticker.getStickers().size(); ) {
                    StringBuilder url = new StringBuilder(RetrofitInstance.backendUrl() + "stickers/");
                    stickerUrls.add(url.append(((StickerList) sticker.getStickers().get(i)).getStickerUrl()).toString()); i++;
                }

                Hawk.init(requireActivity()).build();
                tagList = new ArrayList();
                stickerItems = new ArrayList();
                tagList.add("");
                packs = new ArrayList<>();
                File catDir = new File(stickersDirectory, new StringBuilder("/").append(packId).toString());
                AddToWhatsappFragment.clearUnfinishedDownload(catDir, stickerUrls.size());
                if (!catDir.exists()) {
                    downloadDialog.show();
                    String PREVIEW_URL = (String) stickerUrls.get(0);
                  downloadPreview(RandomStickersFragment.this);

                } else {
                  enableStickerPack();
                }
            }

            @Override
            public void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) {
                if (getContext() == null) return; // the screen was left before the ad answered
                loadingDialog.dismiss();

              packId = sticker.getStickersId();
              packId = sticker.getStickersId();
              packName = sticker.getStickerName();
                if (sticker.getAnimated().equals("true")) {
                    animated = true;
                } else {
                    animated = false;
                }
                stickersDirectory = requireContext().getCacheDir() + "/stickers_asset";
                CacheUtils.initialize(requireContext());

                Context context = requireContext();
                DownloadErrorPolicy errorPolicy = new DownloadErrorPolicy();
                DownloadConfig config = DownloadConfig.instance;
                config.readTimeout = 20000;
                config.connectTimeout = 20000;
                config.userAgent = "PRDownloader";
                config.errorPolicy = errorPolicy;
                config.contextProvider = new AppContextProvider(context);
                ErrorReporter.prepare(AppContainer.getInstance().executors.backgroundExecutor);
                downloadDialog = new Dialog(requireContext());
                DialogWindowHelper.setWindowFlags(0, downloadDialog.getWindow());
                downloadDialog.setCancelable(false);
                downloadDialog.setContentView(R.layout.download_dialog);
                progressText = (TextView) downloadDialog.findViewById(R.id.textView56);
                stickerUrls = new ArrayList();
                for (int i = 0; i < sticker.getStickers().size(); ) {
                    StringBuilder url = new StringBuilder(RetrofitInstance.backendUrl() + "stickers/");
                    stickerUrls.add(url.append(((StickerList) sticker.getStickers().get(i)).getStickerUrl()).toString()); i++;
                }

                Hawk.init(requireActivity()).build();
                tagList = new ArrayList();
                stickerItems = new ArrayList();
                tagList.add("");
                packs = new ArrayList<>();
                File catDir = new File(stickersDirectory, new StringBuilder("/").append(packId).toString());
                AddToWhatsappFragment.clearUnfinishedDownload(catDir, stickerUrls.size());
                if (!catDir.exists()) {
                    downloadDialog.show();
                    String PREVIEW_URL = (String) stickerUrls.get(0);
                    downloadPreview(RandomStickersFragment.this);

                } else {
                    enableStickerPack();
                }
            }

            @Override
            public void onAdClicked(AdInfo adInfo) {

            }

            @Override
            public void onAdOpened(AdInfo adInfo) {

            }

            @Override
            public void onAdReady(AdInfo adInfo) {
                IronSource.showInterstitial();
                loadingDialog.dismiss();
            }

            @Override
            public void onAdShowSucceeded(AdInfo adInfo) {

            }
        });
    }

    /**
     * Canonicalises both paths, which resolves ".." and symlinks. "abc" maps to base/abc and
     * passes, ".." maps above base and fails, and "" equals base and fails. An IOException also
     * returns false.
     */
    private static boolean isWithinStickersDirectory(String id) {
        try {
            File base = new File(stickersDirectory).getCanonicalFile();
            File dir = new File(base, String.valueOf(id)).getCanonicalFile();
            return !dir.equals(base) && dir.toPath().startsWith(base.toPath());
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Builds StickerPack entries from the files in the pack folder, stores them in Hawk and asks
     * the external app to add the pack; it does nothing if packId resolves outside
     * stickersDirectory.
     */
    public final void enableStickerPack() {
        if (!isWithinStickersDirectory(packId)) {
            return;
        }
        File catDir = new File(stickersDirectory + "/" + packId);
        File[] files = catDir.listFiles();
        // Each file adds one StickerPack and at most one file's stickers. With two .webp files,
        // each pack gets its file plus two "test.webp" entries, 3 stickers in all; with three
        // files, one padding entry is added.
        for (int i = 0; i < files.length; i++) {
            packs.add(new StickerPack(packId, packName, new StringBuilder("Random Stickers \u2022 ")
                    .append(getResources().getString(R.string.app_name)).toString(), animated, "", ""));

            // packs with only two or three files are padded with test.webp placeholders
            if (files.length == 2) {
                if (files[i].getName().endsWith(".webp")) {
                    stickerItems.add(new Sticker(files[i].getName(), tagList));
                    stickerItems.add(new Sticker("test.webp", tagList));
                    stickerItems.add(new Sticker("test.webp", tagList));

                }

            } else if (files.length == 3) {
                if (files[i].getName().endsWith(".webp")) {
                    stickerItems.add(new Sticker(files[i].getName(), tagList));
                    stickerItems.add(new Sticker("test.webp", tagList));
                }
            } else {
                if (files[i].getName().endsWith(".webp")) {
                    stickerItems.add(new Sticker(files[i].getName(), tagList));

                }
            }
            // The list is stored under packId and read back into packs.get(i) before stickerItems
            // is cleared for the next file.
            Hawk.put(packId, stickerItems);
            packs.get(i).playStoreLink = new StringBuilder("http://play.google.com/store/apps/details?id=")
                    .append(requireActivity().getPackageName()).toString();
            packs.get(i).setStickers((List) Hawk.get(packId));
            stickerItems.clear();
        }
        // The whole list is saved under the key "sticker_packs", replacing any earlier value.
        Hawk.put("sticker_packs",packs);
            Intent intent = new Intent();
            // Request code 200 ties this intent to the check in onActivityResult; the extras carry
            // the pack id, the provider authority and the display name.
            intent.setAction("com.whatsapp.intent.action.ENABLE_STICKER_PACK");
            intent.putExtra("sticker_pack_id", packId);
            intent.putExtra("sticker_pack_authority", "de.pelvolin.whatsapp.stickerpack.provider.StickerContentProvider");
            intent.putExtra("sticker_pack_name", packName);
            try {
                startActivityForResult(intent, 200);
            } catch (final ActivityNotFoundException e) {
                ErrorReporter.report(e, requireContext(), 1, "wpError");
            }

    }


    /**
     * Handles only request 200, the enable-pack intent. A review flow is requested whatever the
     * result.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 200) {
            ReviewManagerFactory.create(requireContext()).requestReviewFlow().addOnCompleteListener(new ReviewCallback());

            // 0 is Activity.RESULT_CANCELED. Any "validation_error" extra from the receiving app
            // is logged under "valerror".
            if (resultCode == 0) {
                if (data != null) {
                    String s = data.getStringExtra("validation_error");
                    if (s != null) {

                        Log.d("valerror", s);
                    }
                }
            }
        }
    }


        /**
         * Static, and reads all its input from the fragment's fields, so packId, animated and
         * stickerUrls must be set before the call. It downloads a single preview image and hands
         * completion to StickerDownloadTask.
         */
        public static void downloadPreview(final RandomStickersFragment stickerFragment) {
        String PREVIEW_URL;;

        // Refuses an id that escapes stickersDirectory and closes the progress dialog, so it is
        // not left open with no download running.
        if (!isWithinStickersDirectory(stickerFragment.packId)) {
            if (stickerFragment.downloadDialog != null) {
                stickerFragment.downloadDialog.dismiss();
            }
            return;
        }

        // Animated packs use a fixed image URL. Otherwise the first sticker URL is used, which
        // needs at least one entry in stickerUrls.
        if (stickerFragment.animated) {
            PREVIEW_URL = "https://i.imgur.com/3w5PgYU.jpg";
        } else {
            PREVIEW_URL = (String) stickerFragment.stickerUrls.get(0);
        }
            // Example: packId "42" gives <stickersDirectory>/42/try/, and the file is saved there
            // as try.png.
            String tryDirectory = new StringBuilder().append(stickersDirectory).append("/").append(stickerFragment.packId).append("/try/").toString();
        stickerFragment.downloadedCount = 0; // a new pack counts its downloads from 0
        DownloadRequestBuilder request = new DownloadRequestBuilder(PREVIEW_URL,tryDirectory,"try.png");
        DownloadRequest task = request.build();
        task.start(new StickerDownloadTask(stickerFragment));
    }


}
