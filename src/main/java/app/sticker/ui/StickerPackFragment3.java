/*
 * Shows a three-column grid of stickers from the "bts" category. When one is tapped, it records
 * the view, tries an IronSource interstitial, downloads the pack's images into the app cache and
 * asks the messaging app to enable the pack. onCreateView requests the list through the activity's
 * StickerViewModel and fills the RecyclerView from its LiveData; taps arrive through
 * onStickerClick. The ad listener's load-failed, show-failed and closed callbacks each set the
 * shared pack fields, then call downloadAssets when the pack folder is absent or enableStickerPack
 * when it exists. enableStickerPack saves the packs with Hawk and starts the enable intent with
 * request code 200, which onActivityResult handles.
 */
package app.sticker.ui;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;

import app.stickerpack.viewmodel.NewStickersCallback;
import app.stickerpack.viewmodel.StickerViewModel;
import app.stickers.ui.StickerClickListener2;
import app.stickers.ui.StickerPackAdapter3;
import androidx.recyclerview.widget.GridLayoutManager;
import com.downloader.request.DownloadRequest;
import com.downloader.request.DownloadRequestBuilder;

import de.pelvolin.whatsapp.stickerpack.fragment.AddToWhatsappFragment;
import de.pelvolin.whatsapp.stickerpack.R;
import de.pelvolin.whatsapp.stickerpack.api.RetrofitInstance;
import de.pelvolin.whatsapp.stickerpack.apimodels.DataGetSticker;
import de.pelvolin.whatsapp.stickerpack.apimodels.StickerList;
import de.pelvolin.whatsapp.stickerpack.screen.HomeActivity;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import com.downloader.PRDownloader;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.orhanobut.hawk.Hawk;
import stickers.Sticker;
import stickers.StickerPack;
import config.DownloadConfig;
import policy.DownloadErrorPolicy;
import providers.AppContextProvider;
import cache.CacheUtils;
import errors.ErrorReporter;
import core.AppContainer;

/**
 * Acts as the click listener for StickerPackAdapter3, so each tapped grid cell reports its
 * DataGetSticker back to onStickerClick.
 */
public class StickerPackFragment3 extends Fragment implements StickerClickListener2 {
    /**
     * Rebuilt empty by the ad callbacks before enableStickerPack runs, so the index i used there
     * matches the entry just added in the same iteration.
     */
    public ArrayList<StickerPack> packs = new ArrayList<>();
    /**
     * Set back to 0 by downloadAssets each time a pack download begins.
     */
    public int pendingCount = 0;
    /**
     * Scratch list of Sticker objects for one folder entry; enableStickerPack fills it, saves it
     * under packId and clears it before the next entry.
     */
    public ArrayList stickerImages;
    /**
     * Holds a single empty string after the ad callbacks run, and is passed as the second argument
     * of every Sticker built in enableStickerPack.
     */
    public ArrayList placeholders;
    public RetrofitInstance apiClient;
    public RecyclerView categoryList;
    public HomeActivity homeActivity;
    public SwipeRefreshLayout swipeRefresh;
    public ArrayList categoryItems;
    /**
     * Full image URLs of the tapped pack, built as backendUrl() + "stickers/" + each sticker's
     * URL; downloadAssets reads entry 0 for non-animated packs.
     */
    public ArrayList imageUrls;
    public String packId;
    public Dialog loadingDialog, downloadDialog;
    public TextView progressText;
    public boolean isAnimated;
    /**
     * Static, so downloadAssets can read it without an instance; the ad callbacks set it to the
     * app cache directory plus "/stickers_asset" before any pack path is built.
     */
    public static String cacheDir;
    /**
     * packId, packName and isAnimated are overwritten on every handled tap, so they always
     * describe the most recently handled sticker.
     */
    public String packName;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the shared category layout; the grid and the pull-to-refresh view are looked up
        // from it below.
        View view = inflater.inflate(R.layout.fragment_bts, container, false);
        this.homeActivity = (HomeActivity) this.requireActivity();
        this.categoryList = (RecyclerView) view.findViewById(R.id.rvCategoryViral);
        this.apiClient = new RetrofitInstance();
        this.categoryItems = new ArrayList();
        this.swipeRefresh = view.findViewById(R.id.Swipe);
        StickerViewModel viewModel = this.homeActivity.stickerViewModel;
        // Starts the first fetch; the response reaches the screen only through the newStickers
        // LiveData observed next, not through a return value here.
        viewModel.retrofitInstance.retrofitAPI.getStickersByCategory("bts").enqueue(new NewStickersCallback(viewModel));
        viewModel = this.homeActivity.stickerViewModel;
        // Runs on every new result, including refreshes, and builds a fresh 3-column layout
        // manager and adapter each time.
        viewModel.newStickers.observe(this.getViewLifecycleOwner(), stickers -> {
            categoryList.setLayoutManager(new GridLayoutManager(requireContext(), 3));
            categoryList.setAdapter(new StickerPackAdapter3(stickers.getData(), requireContext(), this));
            // Stops the pull-to-refresh spinner once data arrives, ending the refresh started by
            // the listener below.
            swipeRefresh.setRefreshing(false);
        });
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public final void onRefresh() {
                StickerViewModel viewModel = StickerPackFragment3.this.homeActivity.stickerViewModel;
                // Repeats the same "bts" request; the observer above swaps in the new list when it
                // lands.
                viewModel.retrofitInstance.retrofitAPI.getStickersByCategory("bts").enqueue(new NewStickersCallback(viewModel));
            }
        });
        loadingDialog = new Dialog(this.requireContext());
        // Color 0 is fully transparent, so only the dialog's own layout is visible.
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // Not cancelable, so the user cannot dismiss it with back or an outside tap; the ad
        // callbacks dismiss it.
        loadingDialog.setCancelable(false);
        loadingDialog.setContentView(R.layout.loading_dialog);
        return view;
    }

    /**
     * Turns the files already in cacheDir/packId into StickerPack entries, saves them with Hawk
     * and asks the messaging app to enable the pack. Needs cacheDir, packId, packName,
     * stickerImages and placeholders set first, which the ad callbacks do.
     */
    public void enableStickerPack() {
        File folder = new File(cacheDir + "/" + packId);
        File[] files = folder.listFiles();

        // One StickerPack is added for every directory entry, including entries that are not .webp
        // files, such as the "try" folder made by downloadAssets.
        for (int i = 0; i < files.length; i++) {
            packs.add(new StickerPack(
                    packId,
                    packName,
                    "Bts Stickers \u2022 " + getResources()
                            .getString(R.string.app_name),
                    isAnimated,
                    "",
                    ""

            ));
            // Small packs are padded with placeholder stickers
            if (files.length == 2) {
                // Example: a folder holding a.webp and one other entry has length 2, so a.webp
                // plus two "test.webp" entries give three stickers.
                if (files[i].getName().endsWith(".webp")) {
                    stickerImages.add(new Sticker(files[i].getName(), placeholders));
                    stickerImages.add(new Sticker("test.webp", placeholders));
                    stickerImages.add(new Sticker("test.webp", placeholders));
                }
            } else if (files.length == 3) {
                // With length 3, each .webp entry gets one "test.webp" companion; folders of any
                // other size add only their .webp files.
                if (files[i].getName().endsWith(".webp")) {
                    stickerImages.add(new Sticker(files[i].getName(), placeholders));
                    stickerImages.add(new Sticker("test.webp", placeholders));
                }
            } else {
                if (files[i].getName().endsWith(".webp")) {
                    stickerImages.add(new Sticker(files[i].getName(), placeholders));
                }
            }
            // Saves this entry's sticker list under the pack id, and the line after next reads it
            // back into the matching pack.
            Hawk.put(packId, stickerImages);
            packs.get(i).playStoreLink =
                    "http://play.google.com/store/apps/details?id="
                            + requireActivity().getPackageName();
            packs.get(i).setStickers(Hawk.get(packId));
            // Clearing here keeps each folder entry's stickers from piling onto the next entry's
            // list.
            stickerImages.clear();
        }

        // Saved after the loop, so the stored list holds one entry per folder entry.
        Hawk.put("sticker_packs", packs);
        Intent intent = new Intent();
        intent.setAction("com.whatsapp.intent.action.ENABLE_STICKER_PACK");
        intent.putExtra("sticker_pack_id", packId);
        // The authority names this app's content provider, from which the messaging app reads the
        // pack's stickers.
        intent.putExtra("sticker_pack_authority", "de.pelvolin.whatsapp.stickerpack.provider.StickerContentProvider");
        intent.putExtra("sticker_pack_name", packName);
        try {
            // Request code 200 is the one onActivityResult checks for.
            this.startActivityForResult(intent, 200);
        } catch (ActivityNotFoundException e) {
            // Reached when no installed app handles the action; the error is passed to
            // ErrorReporter with code 1 and tag "wpError" and nothing else happens.
            ErrorReporter.report(e, this.requireContext(), 1, "wpError");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only answers the enable request started in enableStickerPack; other request codes just
        // fall through to super.
        if (requestCode == 200) {
            // Asks for the Play in-app review flow after every answer to the enable request,
            // whether it succeeded or not.
            ReviewManagerFactory.create(requireContext()).requestReviewFlow().addOnCompleteListener(new ReviewFlowListener());
            // 0 is Activity.RESULT_CANCELED; in that case the reply may carry a "validation_error"
            // extra, which is only logged.
            if (resultCode == 0 && data != null) {
                String errorMessage = data.getStringExtra("validation_error");
                if (errorMessage != null) {
                    Log.d("valerror", errorMessage);
                }
            }
        }
    }

    /**
     * Returns true only when the canonical path lies strictly below cacheDir. Example: packId
     * "../x" resolves outside and gives false, the cache root itself gives false because of the
     * added separator, and any IOException also gives false.
     */
    private static boolean isWithinCacheDir(File folder) {
        try {
            String base = new File(cacheDir).getCanonicalPath();
            String target = folder.getCanonicalPath();
            return target.startsWith(base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Starts one PRDownloader request saving a single "try.png" into cacheDir/packId/try/.
     * Animated packs fetch a fixed image; other packs fetch imageUrls entry 0, so that list must
     * not be empty. StickerFileDownloader gets this fragment to carry on when the request reports
     * back.
     */
    public static void downloadAssets(StickerPackFragment3 stickerPackFragment3) {
        DownloadRequestBuilder request;
        String url;
        String out;
// Set before the download starts, so a count left from an earlier pack never reaches the new
// download.
stickerPackFragment3.pendingCount = 0; // a new pack counts its downloads from 0
        if (stickerPackFragment3.isAnimated) {
            url = "https://i.imgur.com/3w5PgYU.jpg";
            out = StickerPackFragment3.cacheDir + "/" + stickerPackFragment3.packId + "/try/";
            request = new DownloadRequestBuilder(url, out, "try.png");
        } else {
            url = (String) stickerPackFragment3.imageUrls.get(0);
            out = StickerPackFragment3.cacheDir + "/" + stickerPackFragment3.packId + "/try/";
            request = new DownloadRequestBuilder(url, out, "try.png");
        }
        // build() only prepares the request; nothing is fetched until start() below.
        DownloadRequest task = request.build();
        task.start(new StickerFileDownloader(stickerPackFragment3));
    }

    @Override
    public void onStickerClick(final DataGetSticker sticker) {
        String downloadId = sticker.getStickersId();
        // Records the view on the server whatever happens with the ad.
        apiClient.retrofitAPI.updateStickerView(downloadId).enqueue(new StickerUpdateCallback());
        // Loading starts before the listener is set on the next line; the download flow runs only
        // from that listener's callbacks.
        IronSource.loadInterstitial();

        IronSource.setLevelPlayInterstitialListener(new LevelPlayInterstitialListener() {
            @Override
            public void onAdReady(AdInfo adInfo) {
                // When the ad shows, the download waits for onAdClosed below.
                IronSource.showInterstitial();
                loadingDialog.dismiss();
            }

            @Override
            public void onAdLoadFailed(IronSourceError ironSourceError) {
                // requireContext() throws once the fragment is detached, so the callback stops
                // here rather than crash.
                if (getContext() == null) return; // the screen was left before the ad answered

                loadingDialog.dismiss();
                new ArrayList<>();
                packId = sticker.getStickersId();
                sticker.getStickersId();
                packName = sticker.getStickerName();
                // Only the exact string "true" marks the pack as animated; any other value,
                // including "True", means static.
                if (sticker.getAnimated().equals("true")) {
                    isAnimated = true;
                } else {
                    isAnimated = false;
                }
                // Assigned before isWithinCacheDir and enableStickerPack run, since both build
                // paths from it.
                cacheDir = requireContext().getCacheDir() + "/" + "stickers_asset";

                CacheUtils.initialize(requireContext());

                Context context = requireContext();

                DownloadErrorPolicy errorPolicy;
                errorPolicy = new DownloadErrorPolicy();

                // The same DownloadConfig instance is changed on every handled tap, each time with
                // the same two 20_000 timeouts, user agent, error policy and context provider.
                DownloadConfig config = DownloadConfig.instance;
                config.readTimeout = 20_000;
                config.connectTimeout = 20_000;
                config.userAgent = "PRDownloader";
                config.errorPolicy = errorPolicy;
                config.contextProvider = new AppContextProvider(context);
                ErrorReporter.prepare(AppContainer.getInstance().executors.backgroundExecutor);

                downloadDialog = new Dialog(requireContext());
                downloadDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                downloadDialog.setCancelable(false);
                downloadDialog.setContentView(R.layout.download_dialog);

                progressText = downloadDialog.findViewById(R.id.textView56);
                imageUrls = new ArrayList<String>();
                // Keeps the server's sticker order, which makes entry 0 the image downloadAssets
                // fetches for a static pack.
                for (int j = 0; j < sticker.getStickers().size(); j++) {
                    StickerList stickerItem = sticker.getStickers().get(j);
                    imageUrls.add(RetrofitInstance.backendUrl() + "stickers/" + stickerItem.getStickerUrl());
                }
                // Hawk must be built before enableStickerPack calls put and get.
                Hawk.init(requireActivity()).build();

                placeholders = new ArrayList<String>();
                stickerImages = new ArrayList<String>();
                new ArrayList();
                // Gives every Sticker the same one-element list holding an empty string.
                placeholders.add("");
                // Starting empty keeps packs.get(i) in enableStickerPack pointing at the entry
                // added in the same loop pass.
                packs = new ArrayList<StickerPack>();
                File packFolder = new File(cacheDir, "/" + packId);
                // Stops the whole flow if packId would put the folder outside the cache root, so
                // no files are written or read there.
                if (!isWithinCacheDir(packFolder)) {
                    return;
                }
                // Runs before the exists() check, so whatever it does to a partial folder decides
                // whether a download or the enable step follows.
                AddToWhatsappFragment.clearUnfinishedDownload(packFolder, imageUrls.size());
                // A missing folder means a fresh download behind the download dialog; an existing
                // folder goes straight to enabling.
                if (!packFolder.exists()) {
                    downloadDialog.show();
                    String signature = (String) imageUrls.get(0);
                    StickerPackFragment3.downloadAssets(StickerPackFragment3.this);
                } else {
                    enableStickerPack();
                }
            }

            @Override
            public void onAdOpened(AdInfo adInfo) {

            }

            @Override
            public void onAdShowSucceeded(AdInfo adInfo) {

            }

            @Override
            public void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) {
                // Same flow as onAdLoadFailed: a failed show lets the user carry on to the
                // download at once.
                if (getContext() == null) return; // the screen was left before the ad answered

                loadingDialog.dismiss();
                new ArrayList<>();
                packId = sticker.getStickersId();
                sticker.getStickersId();
                packName = sticker.getStickerName();
                if (sticker.getAnimated().equals("true")) {
                    isAnimated = true;
                } else {
                    isAnimated = false;
                }
                // Recomputed here because this callback can be the first one to run for a tap.
                cacheDir = requireContext().getCacheDir() + "/" + "stickers_asset";

                CacheUtils.initialize(requireContext());

                Context context = requireContext();

                DownloadErrorPolicy errorPolicy;
                errorPolicy = new DownloadErrorPolicy();

                DownloadConfig config = DownloadConfig.instance;
                config.readTimeout = 20_000;
                config.connectTimeout = 20_000;
                config.userAgent = "PRDownloader";
                config.errorPolicy = errorPolicy;
                config.contextProvider = new AppContextProvider(context);
                ErrorReporter.prepare(AppContainer.getInstance().executors.backgroundExecutor);

                downloadDialog = new Dialog(requireContext());
                downloadDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                downloadDialog.setCancelable(false);
                downloadDialog.setContentView(R.layout.download_dialog);

                progressText = downloadDialog.findViewById(R.id.textView56);
                imageUrls = new ArrayList<String>();
                for (int j = 0; j < sticker.getStickers().size(); j++) {
                    StickerList stickerItem = sticker.getStickers().get(j);
                    imageUrls.add(RetrofitInstance.backendUrl() + "stickers/" + stickerItem.getStickerUrl());
                }
                Hawk.init(requireActivity()).build();

                placeholders = new ArrayList<String>();
                stickerImages = new ArrayList<String>();
                new ArrayList();
                placeholders.add("");
                packs = new ArrayList<StickerPack>();
                File packFolder = new File(cacheDir, "/" + packId);
                if (!isWithinCacheDir(packFolder)) {
                    return;
                }
                // As in onAdLoadFailed, this cleanup runs before the exists() check that chooses
                // between download and enable.
                AddToWhatsappFragment.clearUnfinishedDownload(packFolder, imageUrls.size());
                if (!packFolder.exists()) {
                    downloadDialog.show();
                    String signature = (String) imageUrls.get(0);
                    StickerPackFragment3.downloadAssets(StickerPackFragment3.this);
                } else {
                    enableStickerPack();
                }
            }

            @Override
            public void onAdClosed(AdInfo adInfo) {
                // Same flow as the failure callbacks, started once the shown ad is closed, but
                // without dismissing loadingDialog, which onAdReady already dismissed.
                if (getContext() == null) return; // the screen was left before the ad answered
                new ArrayList<>();
                packId = sticker.getStickersId();
                sticker.getStickersId();
                packName = sticker.getStickerName();
                if (sticker.getAnimated().equals("true")) {
                    isAnimated = true;
                } else {
                    isAnimated = false;
                }
                cacheDir = requireContext().getCacheDir() + "/" + "stickers_asset";

                CacheUtils.initialize(requireContext());

                Context context = requireContext();

                DownloadErrorPolicy errorPolicy;
                errorPolicy = new DownloadErrorPolicy();

                DownloadConfig config = DownloadConfig.instance;
                config.readTimeout = 20_000;
                config.connectTimeout = 20_000;
                config.userAgent = "PRDownloader";
                config.errorPolicy = errorPolicy;
                config.contextProvider = new AppContextProvider(context);
                ErrorReporter.prepare(AppContainer.getInstance().executors.backgroundExecutor);

                downloadDialog = new Dialog(requireContext());
                downloadDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                downloadDialog.setCancelable(false);
                downloadDialog.setContentView(R.layout.download_dialog);

                progressText = downloadDialog.findViewById(R.id.textView56);
                imageUrls = new ArrayList<String>();
                for (int j = 0; j < sticker.getStickers().size(); j++) {
                    StickerList stickerItem = sticker.getStickers().get(j);
                    imageUrls.add(RetrofitInstance.backendUrl() + "stickers/" + stickerItem.getStickerUrl());
                }
                Hawk.init(requireActivity()).build();

                placeholders = new ArrayList<String>();
                stickerImages = new ArrayList<String>();
                new ArrayList();
                placeholders.add("");
                packs = new ArrayList<StickerPack>();
                // As in the other callbacks, the leading "/" is read as relative to cacheDir, so
                // the folder is cacheDir/packId.
                File packFolder = new File(cacheDir, "/" + packId);
                if (!isWithinCacheDir(packFolder)) {
                    return;
                }
                AddToWhatsappFragment.clearUnfinishedDownload(packFolder, imageUrls.size());
                // An existing folder skips the download dialog entirely and moves straight to
                // enableStickerPack.
                if (!packFolder.exists()) {
                    downloadDialog.show();
                    String signature = (String) imageUrls.get(0);
                    StickerPackFragment3.downloadAssets(StickerPackFragment3.this);
                } else {
                    enableStickerPack();
                }
            }

            @Override
            public void onAdClicked(AdInfo adInfo) {

            }
        });
    }

}
