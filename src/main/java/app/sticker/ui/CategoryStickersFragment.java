/*
 * Shows the festival sticker packs in a three-column grid and, when one is tapped, gets its files
 * onto the device and asks an external sticker app to add the pack. onCreateView requests the
 * category from the backend, and the grid adapter is rebuilt each time the activity's
 * ownerStickers LiveData emits; pull-to-refresh repeats the request. A tap records a view and
 * loads an interstitial ad, and the flow continues in the ad listener: after the ad closes or
 * fails to load or show, the pack's id, name, animated flag, URL list and cache folder are stored
 * in fields. If the pack folder is absent, the static startDownload begins a download; otherwise
 * enableStickerPack builds StickerPack entries, saves them with Hawk and sends the enable intent,
 * whose result comes back to onActivityResult under request code 200.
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

import androidx.recyclerview.widget.GridLayoutManager;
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

import app.stickerpack.viewmodel.OwnerStickersCallback;
import app.stickerpack.viewmodel.StickerViewModel;
import app.stickers.ui.StickerClickListener2;
import app.stickers.ui.StickerPackAdapter3;
import stickers.Sticker;
import stickers.StickerPack;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import com.downloader.PRDownloader;
import com.downloader.request.DownloadRequest;
import com.downloader.request.DownloadRequestBuilder;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.orhanobut.hawk.Hawk;
import androidx.fragment.app.Fragment;
import dialogs.DialogWindowHelper;
import config.DownloadConfig;
import policy.DownloadErrorPolicy;
import providers.AppContextProvider;
import cache.CacheUtils;
import errors.ErrorReporter;
import core.AppContainer;

/**
 * Acts as the adapter's click listener, so each tapped grid item arrives in onStickerClick with
 * its DataGetSticker.
 */
public class CategoryStickersFragment extends Fragment implements StickerClickListener2 {



    public RecyclerView categoryRecycler;
    public ArrayList stickerList;
    /**
     * Scratch list for one pack entry's stickers; it is created per click and cleared after each
     * file in enableStickerPack.
     */
    public ArrayList<Sticker> stickerFiles;
    public HomeActivity homeActivity;

    /**
     * Absolute download URLs for the tapped pack, built as backendUrl + "stickers/" + each item's
     * sticker URL, in the server's order.
     */
    public ArrayList stickerUrls;

    /**
     * Set per click from the server's animated field; true only for the exact string "true".
     */
    public boolean animated;
    public SwipeRefreshLayout swipeRefresh;
    public RetrofitInstance apiClient;
    /**
     * Holds a single empty string, and the same list is passed to every Sticker built in
     * enableStickerPack.
     */
    public ArrayList trayImages;
    /**
     * Replaced by a new empty list on every click, so each enable run starts from no entries.
     */
    public ArrayList<StickerPack> stickerPacks = new ArrayList<>();

    public String packId;
    /**
     * Static, so the static helpers isInsideStickersDir and startDownload can build paths; it is
     * set to cacheDir + "/stickers_asset" on each click.
     */
    public static String stickersDir;
    public String stickerName;


    public TextView progressText;
    public Dialog downloadDialog;
    /**
     * Built once per view with a non-cancelable window; in the shown code it is only dismissed by
     * the ad callbacks.
     */
    public Dialog loadingDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.fragment_festival, container, false);


        homeActivity = (HomeActivity) requireActivity();

        categoryRecycler = rootView.findViewById(R.id.rvCategoryViral);

        apiClient = new RetrofitInstance();


        stickerList = new ArrayList<>();


        swipeRefresh=rootView.findViewById(R.id.Swipe);


        StickerViewModel viewModel = homeActivity.stickerViewModel;



        // The literal "festivals" picks the category; the callback receives the view model so the
        // response can be handled outside this fragment.
        viewModel.retrofitInstance.retrofitAPI.getStickersByCategory("festivals").enqueue(new OwnerStickersCallback(viewModel));
        // Tied to the view lifecycle so the observer stops with the view; each emission builds a
        // fresh adapter over stickers.getData() and stops the refresh spinner.
        homeActivity.viewModel.ownerStickers.observe(getViewLifecycleOwner(), stickers -> {
                categoryRecycler.setLayoutManager(new GridLayoutManager(requireContext(),3));
                categoryRecycler.setNestedScrollingEnabled(true);
                StickerPackAdapter3 adapter = new StickerPackAdapter3(stickers.getData(), requireContext(), CategoryStickersFragment.this);
                swipeRefresh.setRefreshing(false);
                categoryRecycler.setAdapter(adapter);

        });

        // A refresh only re-enqueues the request; the spinner stops when the observer above fires
        // again.
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                StickerViewModel viewModel = homeActivity.stickerViewModel;
                viewModel.retrofitInstance.retrofitAPI.getStickersByCategory("festivals").enqueue(new OwnerStickersCallback(viewModel));

            }
        });

        loadingDialog=new Dialog(requireContext());
        DialogWindowHelper.setWindowFlags(0, loadingDialog.getWindow());
        loadingDialog.setCancelable(false);
        loadingDialog.setContentView(R.layout.loading_dialog);
        return rootView;

    }

    /**
     * Precondition: packId, stickerName, animated, stickerFiles and trayImages must already be set
     * by a click callback and Hawk must be initialised, or the calls below fail.
     */
    public void enableStickerPack() {

        // Stops before any file access when packId would resolve outside stickersDir.
        if (!isInsideStickersDir(packId)) {
            return;
        }

        // listFiles returns null when the folder is missing; in the click flow this method runs
        // only in the branch where the folder already exists.
        File[] singleStickers = new File(stickersDir + "/" + packId).listFiles();

        for (int i = 0; i < singleStickers.length; i++) {

            // One StickerPack is added per directory entry, all with the same id and name, so
            // index i always matches the entry added in this iteration.
            stickerPacks.add(new StickerPack(packId, stickerName, "Festival Stickers • " + getResources().getString(R.string.app_name), animated, "", ""));

            // Short packs are padded with placeholder stickers
            if (singleStickers.length == 2) {
                // Example with two files a.webp and b.webp: iteration 0 yields [a, test, test] and
                // iteration 1 yields [b, test, test]. Entries not ending in .webp add nothing in
                // any branch.
                if (singleStickers[i].getName().endsWith(".webp")) {
                    stickerFiles.add(new Sticker(singleStickers[i].getName(), trayImages));
                    stickerFiles.add(new Sticker("test.webp", trayImages));
                    stickerFiles.add(new Sticker("test.webp", trayImages));
                }
            } else if (singleStickers.length == 3) {
                if (singleStickers[i].getName().endsWith(".webp")) {
                    stickerFiles.add(new Sticker(singleStickers[i].getName(), trayImages));
                    stickerFiles.add(new Sticker("test.webp", trayImages));
                }
            } else {
                if (singleStickers[i].getName().endsWith(".webp")) {
                    stickerFiles.add(new Sticker(singleStickers[i].getName(), trayImages));
                }
            }
            // The current list is stored under packId and read straight back into pack i before
            // being cleared for the next file.
            Hawk.put(packId, stickerFiles);

            // Every entry gets a store link built from this app's own package name.
            stickerPacks.get(i).playStoreLink = "http://play.google.com/store/apps/details?id=" +  requireActivity().getPackageName();
            stickerPacks.get(i).setStickers((List<Sticker>) Hawk.get(packId));
            stickerFiles.clear();

        }

        // The full entry list is saved under "sticker_packs" before the intent is sent, so it is
        // in storage when the other app is started.
        Hawk.put("sticker_packs", stickerPacks);

        Intent intent = new Intent();
        intent.setAction("com.whatsapp.intent.action.ENABLE_STICKER_PACK");
        intent.putExtra("sticker_pack_id", packId);
        // The authority names this app's content provider, through which the other app reads the
        // pack's data.
        intent.putExtra("sticker_pack_authority", "de.pelvolin.whatsapp.stickerpack.provider.StickerContentProvider");
        intent.putExtra("sticker_pack_name", stickerName);
        // Request code 200 is what onActivityResult checks; without a handler for the action, the
        // exception is passed to ErrorReporter instead of crashing.
        try {
            startActivityForResult(intent, 200);
        } catch (ActivityNotFoundException exception) {
            ErrorReporter.report(exception, this.requireContext(), 1, "wpError");
        }

    }

    @Override
    public final void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A review flow is requested for any result of the enable request, whether it succeeded or
        // was cancelled.
        if (requestCode == 200) {
            ReviewManagerFactory.create(requireContext()).requestReviewFlow().addOnCompleteListener(new ReviewCallback());

            // On result 0 (RESULT_CANCELED), the other app may return a validation_error extra,
            // which is only logged.
            if (resultCode == 0 && data != null) {
                final String validationError = data.getStringExtra("validation_error");
                if (validationError != null) {
                    Log.d("valerror", validationError);
                }
            }
        }
    }

    @Override
    public void onStickerClick(final DataGetSticker sticker) {
        final String stickerId = sticker.getStickersId();
        // The view count is sent for every tap, before and regardless of the ad outcome.
        apiClient.retrofitAPI.updateStickerView(stickerId).enqueue(new ApiCallback());


        // The load begins before the listener is set, and each tap sets a new listener that
        // replaces the previous one.
        IronSource.loadInterstitial();

        IronSource.setLevelPlayInterstitialListener(new LevelPlayInterstitialListener() {
            @Override
            public void onAdReady(AdInfo adInfo) {
                // Showing the ad does not start the download; that happens in onAdClosed or in the
                // failure callbacks.
                IronSource.showInterstitial();
                loadingDialog.dismiss();
            }

            @Override
            public void onAdLoadFailed(IronSourceError ironSourceError) {
                if (getContext() == null) return; // the screen was left before the ad answered
                loadingDialog.dismiss();

                // The same preparation as onAdClosed runs here, so the pack still downloads or
                // enables when no ad can be loaded.
                packId = sticker.getStickersId();

        stickerName = sticker.getStickerName();

        // equals is called on the value, so a null animated field would throw here.
        if (sticker.getAnimated().equals("true")) {
            animated = true;
        } else {
            animated = false;
        }

        // Each call overwrites the static folder path, which startDownload and isInsideStickersDir
        // then read.
        stickersDir = requireContext().getCacheDir() + "/stickers_asset";

        CacheUtils.initialize(requireContext());

        Context context = requireContext();
        DownloadErrorPolicy errorPolicy = new DownloadErrorPolicy();
        // DownloadConfig is a shared instance, so these values are rewritten on every tap and
        // apply to later downloads as well.
        DownloadConfig downloadConfig = DownloadConfig.instance;
        downloadConfig.readTimeout = 20000;
        downloadConfig.connectTimeout = 20000;
        downloadConfig.userAgent = "PRDownloader";
        downloadConfig.errorPolicy = errorPolicy;
        downloadConfig.contextProvider = new AppContextProvider(context);
        ErrorReporter.prepare(AppContainer.getInstance().executors.backgroundExecutor);

        downloadDialog = new Dialog(requireContext());
        DialogWindowHelper.setWindowFlags(0, downloadDialog.getWindow());
        downloadDialog.setCancelable(false);
        downloadDialog.setContentView(R.layout.download_dialog);

        progressText = downloadDialog.findViewById(R.id.textView56);

        stickerUrls = new ArrayList<>();
        // Indexes match the server's sticker order; the casts assume every item is a StickerList.
        for (int i = 0; i < sticker.getStickers().size(); i++) {
            stickerUrls.add(RetrofitInstance.backendUrl() + "stickers/" + ((StickerList) sticker.getStickers().get(i)).getStickerUrl());
        }

        // Hawk must be built before enableStickerPack calls put and get.
        Hawk.init(requireActivity()).build();

        stickerFiles = new ArrayList<>();
        trayImages = new ArrayList<>();
        trayImages.add("");
        stickerPacks = new ArrayList<>();

        // Runs before the existence check, passing the pack folder and the expected file count, so
        // the check below sees the folder as this call leaves it.
        AddToWhatsappFragment.clearUnfinishedDownload(new File(stickersDir, "/" + packId), stickerUrls.size());
        if (!new File(stickersDir, "/" + packId).exists()) {
            downloadDialog.show();

            // get(0) needs at least one sticker URL; an empty list throws
            // IndexOutOfBoundsException here.
            String firstUrl = (String) stickerUrls.get(0);
            startDownload(CategoryStickersFragment.this);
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
                if (getContext() == null) return; // the screen was left before the ad answered
                loadingDialog.dismiss();

        // Same preparation as onAdLoadFailed, covering an ad that loaded but could not be shown.
        packId = sticker.getStickersId();

        stickerName = sticker.getStickerName();

        if (sticker.getAnimated().equals("true")) {
            animated = true;
        } else {
            animated = false;
        }

        stickersDir = requireContext().getCacheDir() + "/stickers_asset";

        CacheUtils.initialize(requireContext());

        Context context = requireContext();
        DownloadErrorPolicy errorPolicy = new DownloadErrorPolicy();
        DownloadConfig downloadConfig = DownloadConfig.instance;
        downloadConfig.readTimeout = 20000;
        downloadConfig.connectTimeout = 20000;
        downloadConfig.userAgent = "PRDownloader";
        downloadConfig.errorPolicy = errorPolicy;
        downloadConfig.contextProvider = new AppContextProvider(context);
        ErrorReporter.prepare(AppContainer.getInstance().executors.backgroundExecutor);

        downloadDialog = new Dialog(requireContext());
        DialogWindowHelper.setWindowFlags(0, downloadDialog.getWindow());
        downloadDialog.setCancelable(false);
        downloadDialog.setContentView(R.layout.download_dialog);

        progressText = downloadDialog.findViewById(R.id.textView56);

        stickerUrls = new ArrayList<>();
        for (int i = 0; i < sticker.getStickers().size(); i++) {
            stickerUrls.add(RetrofitInstance.backendUrl() + "stickers/" + ((StickerList) sticker.getStickers().get(i)).getStickerUrl());
        }

        Hawk.init(requireActivity()).build();

        stickerFiles = new ArrayList<>();
        trayImages = new ArrayList<>();
        trayImages.add("");
        stickerPacks = new ArrayList<>();

        AddToWhatsappFragment.clearUnfinishedDownload(new File(stickersDir, "/" + packId), stickerUrls.size());
        if (!new File(stickersDir, "/" + packId).exists()) {
            downloadDialog.show();

            String firstUrl = (String) stickerUrls.get(0);
            startDownload(CategoryStickersFragment.this);
        } else {
            enableStickerPack();
        }

            }

            @Override
            public void onAdClicked(AdInfo adInfo) {

            }

            @Override
            public void onAdClosed(AdInfo adInfo) {
                if (getContext() == null) return; // the screen was left before the ad answered

                // The main path after an ad is closed: it repeats the preparation from the failure
                // callbacks and then downloads or enables the pack.
                packId = sticker.getStickersId();

                stickerName = sticker.getStickerName();

                if (sticker.getAnimated().equals("true")) {
                    animated = true;
                } else {
                    animated = false;
                }

                stickersDir = requireContext().getCacheDir() + "/stickers_asset";

                CacheUtils.initialize(requireContext());

                Context context = requireContext();
                DownloadErrorPolicy errorPolicy = new DownloadErrorPolicy();
                DownloadConfig downloadConfig = DownloadConfig.instance;
                downloadConfig.readTimeout = 20000;
                downloadConfig.connectTimeout = 20000;
                downloadConfig.userAgent = "PRDownloader";
                downloadConfig.errorPolicy = errorPolicy;
                downloadConfig.contextProvider = new AppContextProvider(context);
                ErrorReporter.prepare(AppContainer.getInstance().executors.backgroundExecutor);

                downloadDialog = new Dialog(requireContext());
                DialogWindowHelper.setWindowFlags(0, downloadDialog.getWindow());
                downloadDialog.setCancelable(false);
                downloadDialog.setContentView(R.layout.download_dialog);

                progressText = downloadDialog.findViewById(R.id.textView56);

                stickerUrls = new ArrayList<>();
                for (int i = 0; i < sticker.getStickers().size(); i++) {
                    stickerUrls.add(RetrofitInstance.backendUrl() + "stickers/" + ((StickerList) sticker.getStickers().get(i)).getStickerUrl());
                }

                Hawk.init(requireActivity()).build();

                stickerFiles = new ArrayList<>();
                trayImages = new ArrayList<>();
                trayImages.add("");
                stickerPacks = new ArrayList<>();

                AddToWhatsappFragment.clearUnfinishedDownload(new File(stickersDir, "/" + packId), stickerUrls.size());
                // The download dialog is shown only when the folder is missing; an existing folder
                // goes straight to enableStickerPack with no dialog.
                if (!new File(stickersDir, "/" + packId).exists()) {
                    downloadDialog.show();

                    String firstUrl = (String) stickerUrls.get(0);
                    startDownload(CategoryStickersFragment.this);
                } else {
                    enableStickerPack();
                }

            }
        });

    }

    /**
     * Both paths are canonicalised, so ".." and symbolic links are resolved before comparing.
     * Example: id "../x" resolves to a sibling of stickers_asset and returns false, while "123"
     * resolves to stickers_asset/123 and returns true.
     */
    private static boolean isInsideStickersDir(String id) {
        try {
            File base = new File(stickersDir).getCanonicalFile();
            File target = new File(stickersDir + "/" + id).getCanonicalFile();
            // Requiring the separator after the base rejects the base folder itself and sibling
            // names that share its prefix, such as "stickers_asset2".
            return target.getPath().startsWith(base.getPath() + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Static, and it works through the passed fragment's fields, so the fragment must already hold
     * packId, animated and stickerUrls from a click.
     */
    public static void startDownload(final CategoryStickersFragment fragment) {
        // A rejected id closes the download dialog, if one exists, and returns without starting
        // anything.
        if (!isInsideStickersDir(fragment.packId)) {
            if (fragment.downloadDialog != null) {
                fragment.downloadDialog.dismiss();
            }
            return;
        }
        String urlStr;
        // Animated packs download from a fixed address; other packs use the first sticker URL.
        if (fragment.animated) {
            urlStr = "https://i.imgur.com/3w5PgYU.jpg";
        } else {
            urlStr = (String) fragment.stickerUrls.get(0);
        }
        fragment.pendingCount = 0; // a new pack counts its downloads from 0
        // The file is written to <stickersDir>/<packId>/try/try.png, which also creates the pack
        // folder that the click flow tests with exists().
        DownloadRequestBuilder downloadRequest = new DownloadRequestBuilder(urlStr, stickersDir + "/" + fragment.packId + "/try/", "try.png");
        DownloadRequest request = downloadRequest.build();

        // The download runs asynchronously, and WebpDownloadTask receives this request's callbacks
        // along with the fragment.
        request.start(new WebpDownloadTask(fragment));
    }

    /**
     * Public so code outside this class can read and change it; startDownload sets it to 0 for
     * each new pack.
     */
    public int pendingCount = 0;

}
