/*
 * Lists sticker packs of the "telegram" category in a three-column grid and, on a tap, prepares
 * that pack for the sticker app. onCreateView queues the category request through the
 * HomeActivity's view model and redraws the grid whenever randomStickers changes; pull-to-refresh
 * repeats the request. onStickerClick records a view and loads an interstitial ad; once the ad
 * fails or closes, it fills the pack fields, configures the downloader and either downloads
 * through downloadTrayIcon or goes straight to enablePack. enablePack stores the packs with Hawk
 * and sends the enable intent with request code 200, which onActivityResult answers with a review
 * request.
 */
package app.sticker.ui;

import android.app.Activity;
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

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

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
import app.stickerpack.viewmodel.StickerViewModel;
import app.stickerpack.viewmodel.RandomStickersCallback;
import app.stickers.ui.StickerClickListener2;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import app.stickers.ui.StickerPackAdapter3;
import androidx.recyclerview.widget.GridLayoutManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import android.graphics.drawable.ColorDrawable;
import com.downloader.PRDownloader;
import com.orhanobut.hawk.Hawk;
import stickers.Sticker;
import stickers.StickerPack;
import com.downloader.request.DownloadRequest;
import com.downloader.request.DownloadRequestBuilder;
import config.DownloadConfig;
import policy.DownloadErrorPolicy;
import providers.AppContextProvider;
import cache.CacheUtils;
import errors.ErrorReporter;
import core.AppContainer;

public class TelegramStickersFragment extends Fragment implements StickerClickListener2 {
    public RecyclerView stickerRecyclerView;
    public HomeActivity homeActivity;
    public RetrofitInstance api;
    public SwipeRefreshLayout swipeRefresh;
    public ArrayList packList;
    public Dialog downloadDialog;
    public Dialog loadingDialog;
    public String stickersId;
    public String packName;
    public boolean isAnimated;
    /**
     * Static, so it is shared by every instance and readable from the static downloadTrayIcon;
     * each pack preparation sets it to the context's cache dir plus "/stickers_asset".
     */
    public static String cacheDir;
    /**
     * Holds one empty string and is passed to every Sticker built in enablePack.
     */
    public ArrayList<String> fileNames;
    public ArrayList<Sticker> webpFiles;
    /**
     * Shared with TelegramDownloadCompleteListener, which increments it for each finished file and
     * enables the pack when it equals the file count.
     */
    public int downloadCount = 0;
    public ArrayList<String> stickerUrls;
    /**
     * Taken from the download dialog and updated by TelegramDownloadProgressListener.
     */
    public TextView progressText;
    /**
     * enablePack adds one StickerPack per folder entry here, and the whole list is saved under
     * "sticker_packs".
     */
    public ArrayList<StickerPack> packs = new ArrayList<>();

    public TelegramStickersFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_telegram, container, false);
        // The cast requires the host to be a HomeActivity; its shared view model supplies both the
        // request and the observed list.
        homeActivity = (HomeActivity) requireActivity();
        stickerRecyclerView = view.findViewById(R.id.rvCategoryViral);
        api = new RetrofitInstance();
        packList = new ArrayList();
        swipeRefresh = view.findViewById(R.id.Swipe);

        StickerViewModel viewModel = homeActivity.viewModel;
        viewModel.retrofitInstance.retrofitAPI.getStickersByCategory("telegram").enqueue(new RandomStickersCallback(viewModel));
        // Bound to the view lifecycle, so updates stop when the view is destroyed; each emission
        // builds a new adapter with this fragment as click listener and ends the refresh spinner.
        homeActivity.viewModel.randomStickers.observe(getViewLifecycleOwner(), stickers -> {
            stickerRecyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 3));
            stickerRecyclerView.setAdapter(new StickerPackAdapter3(stickers.getData(), requireContext(), this));
            swipeRefresh.setRefreshing(false);
        });

        // Refresh only re-queues the request; the observer above stops the spinner once
        // randomStickers emits.
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                StickerViewModel viewModel = homeActivity.viewModel;
                viewModel.retrofitInstance.retrofitAPI.getStickersByCategory("telegram").enqueue(new RandomStickersCallback(viewModel));
            }
        });
        // The background is transparent and the dialog can't be cancelled, so only code can close
        // it; the ad callbacks dismiss it.
        loadingDialog = new Dialog(requireContext());
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        loadingDialog.setCancelable(false);
        loadingDialog.setContentView(R.layout.loading_dialog);
        return view;
    }


    @Override
    public void onStickerClick(DataGetSticker sticker) {
        // The view-count update is sent first, whatever the ad outcome turns out to be.
        api.retrofitAPI.updateStickerView(sticker.getStickersId()).enqueue(new UpdateViewCallback());
        IronSource.loadInterstitial();
        // Each click registers a listener that captures this sticker, so the pack prepared later
        // is the one that was tapped.
        IronSource.setLevelPlayInterstitialListener(new LevelPlayInterstitialListener() {
            @Override
            public void onAdReady(AdInfo adInfo) {
                IronSource.showInterstitial();
                loadingDialog.dismiss();
            }

            @Override
            public void onAdLoadFailed(IronSourceError ironSourceError) {
                // Without an ad, the pack is prepared here directly; the steps are the same as in
                // onAdShowFailed and onAdClosed.
                if (getContext() == null) return; // the screen was left before the ad answered
                loadingDialog.dismiss();
                new ArrayList<>();
                stickersId = sticker.getStickersId();
                sticker.getStickersId();
                packName = sticker.getStickerName();
                // Only the exact string "true" marks the pack as animated.
                if (sticker.getAnimated().equals("true")) {
                    isAnimated = true;
                } else {
                    isAnimated = false;
                }
                // Static cacheDir is set before downloadTrayIcon and enablePack run, because both
                // build paths from it.
                cacheDir = requireContext().getCacheDir() + "/stickers_asset";
                CacheUtils.initialize(requireContext());
                Context context = requireContext();
                DownloadErrorPolicy httpClient = new DownloadErrorPolicy();
                // These settings go into the single DownloadConfig.instance object, not a per-pack
                // copy.
                DownloadConfig config = DownloadConfig.instance;
                config.readTimeout = 20000;
                config.connectTimeout = 20000;
                config.userAgent = "PRDownloader";
                config.errorPolicy = httpClient;
                config.contextProvider = new AppContextProvider(context);
                ErrorReporter.prepare(AppContainer.getInstance().executors.backgroundExecutor);
                downloadDialog = new Dialog(requireContext());
                downloadDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                downloadDialog.setCancelable(false);

                downloadDialog.setContentView(R.layout.download_dialog);
                // progressText must exist before any download starts, since the progress listener
                // writes into it.
                progressText = downloadDialog.findViewById(R.id.textView56);
                stickerUrls = new ArrayList<>();
                // One URL per sticker: a server name "a.webp" becomes backendUrl() +
                // "stickers/a.webp". Index 0 also supplies the tray image for non-animated packs.
                for (int i = 0; i < sticker.getStickers().size(); i++) {
                    stickerUrls.add(RetrofitInstance.backendUrl() + "stickers/" + ((StickerList) sticker.getStickers().get(i)).getStickerUrl());
                }

                Hawk.init(requireActivity()).build();
                fileNames = new ArrayList<>();
                webpFiles = new ArrayList<>();
                fileNames = new ArrayList<>();
                fileNames.add("");
                // packs starts empty for each preparation, which enablePack relies on when it
                // reads packs.get(i).
                packs = new ArrayList<>();

                File folder = new File(cacheDir, "/" + stickersId);
                // This runs before the existence check, so only what it leaves on disk decides
                // between downloading and reusing the folder.
                AddToWhatsappFragment.clearUnfinishedDownload(folder, stickerUrls.size());
                // A missing folder starts a fresh download behind the progress dialog; an existing
                // folder goes to enablePack without downloading.
                if (!folder.exists()) {
                    downloadDialog.show();
                    String imageUrl = stickerUrls.get(0);
                    downloadTrayIcon(TelegramStickersFragment.this);
                } else {
                    enablePack();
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
                if (getContext() == null) return; // the screen was left before the ad answered
                loadingDialog.dismiss();
                new ArrayList<>();
                stickersId = sticker.getStickersId();
                sticker.getStickersId();
                packName = sticker.getStickerName();
                if (sticker.getAnimated().equals("true")) {
                    isAnimated = true;
                } else {
                    isAnimated = false;
                }
                cacheDir = requireContext().getCacheDir() + "/stickers_asset";
                CacheUtils.initialize(requireContext());
                Context context = requireContext();
                DownloadErrorPolicy httpClient = new DownloadErrorPolicy();
                DownloadConfig config = DownloadConfig.instance;
                config.readTimeout = 20000;
                config.connectTimeout = 20000;
                config.userAgent = "PRDownloader";
                config.errorPolicy = httpClient;
                config.contextProvider = new AppContextProvider(context);
                ErrorReporter.prepare(AppContainer.getInstance().executors.backgroundExecutor);
                downloadDialog = new Dialog(requireContext());
                downloadDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                downloadDialog.setCancelable(false);

                downloadDialog.setContentView(R.layout.download_dialog);
                progressText = downloadDialog.findViewById(R.id.textView56);
                stickerUrls = new ArrayList<>();
                for (int i = 0; i < sticker.getStickers().size(); i++) {
                    stickerUrls.add(RetrofitInstance.backendUrl() + "stickers/" + ((StickerList) sticker.getStickers().get(i)).getStickerUrl());
                }
                Hawk.init(requireActivity()).build();
                fileNames = new ArrayList<>();
                webpFiles = new ArrayList<>();
                fileNames = new ArrayList<>();
                fileNames.add("");
                packs = new ArrayList<>();

                File folder = new File(cacheDir, "/" + stickersId);
                AddToWhatsappFragment.clearUnfinishedDownload(folder, stickerUrls.size());
                if (!folder.exists()) {
                    downloadDialog.show();
                    String imageUrl = stickerUrls.get(0);
                    downloadTrayIcon(TelegramStickersFragment.this);
                } else {
                    enablePack();
                }
            }

            @Override
            public void onAdClicked(AdInfo adInfo) {

            }

            @Override
            public void onAdClosed(AdInfo adInfo) {
                if (getContext() == null) return; // the screen was left before the ad answered

                new ArrayList<>();
                stickersId = sticker.getStickersId();
                sticker.getStickersId();
                packName = sticker.getStickerName();
                if (sticker.getAnimated().equals("true")) {
                    isAnimated = true;
                } else {
                    isAnimated = false;
                }
                cacheDir = requireContext().getCacheDir() + "/stickers_asset";
                CacheUtils.initialize(requireContext());
                Context context = requireContext();
                DownloadErrorPolicy httpClient = new DownloadErrorPolicy();
                DownloadConfig config = DownloadConfig.instance;
                config.readTimeout = 20000;
                config.connectTimeout = 20000;
                config.userAgent = "PRDownloader";
                config.errorPolicy = httpClient;
                config.contextProvider = new AppContextProvider(context);
                ErrorReporter.prepare(AppContainer.getInstance().executors.backgroundExecutor);
                downloadDialog = new Dialog(requireContext());
                downloadDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                downloadDialog.setCancelable(false);

                downloadDialog.setContentView(R.layout.download_dialog);
                progressText = downloadDialog.findViewById(R.id.textView56);
                stickerUrls = new ArrayList<>();
                for (int i = 0; i < sticker.getStickers().size(); i++) {
                    stickerUrls.add(RetrofitInstance.backendUrl() + "stickers/" + ((StickerList) sticker.getStickers().get(i)).getStickerUrl());
                }
                Hawk.init(requireActivity()).build();
                fileNames = new ArrayList<>();
                webpFiles = new ArrayList<>();
                fileNames = new ArrayList<>();
                fileNames.add("");
                packs = new ArrayList<>();

                File folder = new File(cacheDir, "/" + stickersId);
                AddToWhatsappFragment.clearUnfinishedDownload(folder, stickerUrls.size());
                if (!folder.exists()) {
                    downloadDialog.show();
                    String imageUrl = stickerUrls.get(0);
                    downloadTrayIcon(TelegramStickersFragment.this);
                } else {
                    enablePack();
                }
            }
        });


    }

    // Downloads the pack's tray image into its "try" folder
    public static void downloadTrayIcon(TelegramStickersFragment fragment) {
        // Animated packs always use the same fixed image; other packs need at least one sticker
        // URL, because index 0 is read.
        String imageUrl = fragment.isAnimated ? "https://i.imgur.com/3w5PgYU.jpg" : fragment.stickerUrls.get(0);
        fragment.downloadCount = 0; // a new pack counts its downloads from 0
        // The file lands in cacheDir/<stickersId>/try/try.png inside the pack folder, where
        // enablePack later lists it as the "try" entry.
        String dirPath = cacheDir + "/" + fragment.stickersId + "/try/";
        DownloadRequestBuilder request = new DownloadRequestBuilder(imageUrl, dirPath, "try.png");
        DownloadRequest downloadTask = request.build();
        // What follows this download is left to LikedDownloadStarter.
        downloadTask.start(new LikedDownloadStarter(fragment));
    }


    /**
     * Turns the pack folder into stored sticker packs and asks the sticker app to enable the pack.
     * The pack folder must exist when this is called, as listFiles gives null for a missing
     * folder.
     */
    public void enablePack() {
        File folder = new File(cacheDir + "/" + stickersId);

        // Get the list of files in the folder
        File[] files = folder.listFiles();

        // Loop through each file in the folder
        for (int i = 0; i < files.length; i++) {
            // A StickerPack is added for every folder entry, including non-.webp entries such as
            // the try folder, so try plus two stickers yields three packs with the same id.
            packs.add(new StickerPack(stickersId, packName, "Telegram Stickers • " + getResources().getString(com.ironsource.sdk.mediation.R.string.app_name), isAnimated, "", ""));
            // Padding depends on the entry count. With two entries (try plus one sticker), that
            // sticker is stored with two "test.webp" entries; with three entries, each sticker
            // gets one; in larger folders each .webp file is added alone.
            if (files.length == 2) {
                if (files[i].getName().endsWith(".webp")) {
                    webpFiles.add(new Sticker(files[i].getName(), fileNames));
                    webpFiles.add(new Sticker("test.webp", fileNames));
                    webpFiles.add(new Sticker("test.webp", fileNames));
                }
            } else if (files.length == 3) {
                if (files[i].getName().endsWith(".webp")) {
                    webpFiles.add(new Sticker(files[i].getName(), fileNames));
                    webpFiles.add(new Sticker("test.webp", fileNames));
                }
            } else {
                if (files[i].getName().endsWith(".webp")) {
                    webpFiles.add(new Sticker(files[i].getName(), fileNames));
                }
            }
            // webpFiles holds only this entry's stickers, since it is cleared at the end of each
            // pass; the value under stickersId is rewritten every pass, and pack i gets what Hawk
            // returns for that key.
            Hawk.put(stickersId, webpFiles);
            // packs.get(i) is the pack added in this pass only while packs started empty, which
            // each ad callback ensures.
            packs.get(i).playStoreLink = "http://play.google.com/store/apps/details?id=" + requireActivity().getPackageName();
            packs.get(i).setStickers((List) Hawk.get(stickersId));
            webpFiles.clear();
        }
        // After the loop, the whole list is saved under the fixed key "sticker_packs".
        Hawk.put("sticker_packs", packs);

        Intent intent = new Intent();
        // The extras carry the pack id, this app's content provider authority and the display
        // name.
        intent.setAction("com.whatsapp.intent.action.ENABLE_STICKER_PACK");
        intent.putExtra("sticker_pack_id", stickersId);
        intent.putExtra("sticker_pack_authority", "de.pelvolin.whatsapp.stickerpack.provider.StickerContentProvider");
        intent.putExtra("sticker_pack_name", packName);

        try {
            // Request code 200 is the one onActivityResult checks.
            startActivityForResult(intent, 200);
        } catch (ActivityNotFoundException e) {
            // When no app handles the action, the error goes to ErrorReporter with the "wpError"
            // label instead of crashing.
            ErrorReporter.report(e, requireContext(), 1, "wpError");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 200) {
            ReviewManager manager = ReviewManagerFactory.create(requireContext());
            manager.requestReviewFlow().addOnCompleteListener(new ReviewCallback());

            if (resultCode == Activity.RESULT_CANCELED && data != null) {
                final String validationError = data.getStringExtra("validation_error");
                if (validationError != null) {
                    Log.d("valerror", validationError);
                }
            }
        }
    }
}
