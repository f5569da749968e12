/*
 * Shows regional sticker packs in a three-column grid and, when one is tapped, downloads it into
 * the cache and asks an external sticker app to enable it. Creating the view requests the regional
 * category, and the grid is redrawn on each emission of the activity's featured-stickers data.
 * Pull-to-refresh repeats that request. A tap records a view and loads an interstitial ad; when
 * the ad fails to load, fails to show or is closed, the same preparation runs: pack fields are
 * set, the id is checked against the cache folder, downloader settings are applied, and the pack
 * is either downloaded or, if its folder exists, enabled at once. The enable step lists the pack
 * folder, stores sticker lists with Hawk and sends the enable intent, and the reply to that intent
 * triggers an in-app review request.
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

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;

import app.stickerpack.viewmodel.FeaturedStickersCallback;
import app.stickerpack.viewmodel.StickerViewModel;
import app.stickers.ui.StickerClickListener2;
import androidx.recyclerview.widget.GridLayoutManager;
import app.stickers.ui.StickerPackAdapter3;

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
import com.downloader.request.DownloadRequest;
import com.downloader.request.DownloadRequestBuilder;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.orhanobut.hawk.Hawk;
import stickers.Sticker;
import stickers.StickerPack;
import dialogs.DialogWindowHelper;
import config.DownloadConfig;
import policy.DownloadErrorPolicy;
import providers.AppContextProvider;
import cache.CacheUtils;
import errors.ErrorReporter;
import core.AppContainer;

/**
 * Fields are public and shared between the ad callbacks, enableStickerPack and the static
 * startDownload, which reads packId, isAnimated and stickerUrls through the fragment passed to it.
 */
public class RegionalStickersFragment extends Fragment implements StickerClickListener2 {
    public HomeActivity homeActivity;
    public RecyclerView recyclerView;
    public ArrayList<Sticker> stickerList;
    public RetrofitInstance apiInstance;
    public ArrayList<String> tags;
    public ArrayList<Sticker> webpFiles;
    /**
     * Rebuilt empty on each prepared tap. enableStickerPack relies on this, because it reads
     * packs.get(i) right after adding an entry, and that is the new entry only when the list
     * started empty.
     */
    public ArrayList<StickerPack> packs = new ArrayList<>();
    public String packId;
    public String packName;
    /**
     * Static, so every instance shares one value. The ad callbacks set it to the cache's
     * stickers_asset folder before isInsideStickersDir, startDownload or enableStickerPack read
     * it.
     */
    public static String stickersDir;
    public Dialog loadingDialog;
    public Dialog downloadDialog;
    public TextView progressText;
    public SwipeRefreshLayout swipeRefresh;
    public boolean isAnimated = false;
    public ArrayList<String> stickerUrls;
    /**
     * startDownload resets this to 0 for each new pack; nothing else in this class changes it.
     */
    public int downloadCounter = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_regional, container, false);
        homeActivity = (HomeActivity) requireActivity();
        recyclerView = v.findViewById(R.id.rvCategoryViral);
        apiInstance = new RetrofitInstance();
        stickerList = new ArrayList<>();
        swipeRefresh = v.findViewById(R.id.Swipe);
        StickerViewModel viewModel = homeActivity.stickerViewModel;
        // Starts the regional category request at once; the reply arrives asynchronously through a
        // callback that is given the activity's sticker view model.
        viewModel.retrofitInstance.retrofitAPI.getStickersByCategory("regional").enqueue(new FeaturedStickersCallback(viewModel));
        // Observed with the view's lifecycle, so emissions stop reaching these views once they are
        // destroyed. Each emission builds a new 3-column grid and adapter from the data and stops
        // the refresh spinner; no other line in this class turns the spinner off.
        homeActivity.viewModel.featuredStickers.observe(getViewLifecycleOwner(), stickers -> {
            recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 3));
            recyclerView.setAdapter(new StickerPackAdapter3(stickers.getData(), requireContext(), this));
            swipeRefresh.setRefreshing(false);
        });

        // Sends the same request again; the spinner keeps turning until the observer above
        // receives data.
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                StickerViewModel viewModel = homeActivity.stickerViewModel;
                viewModel.retrofitInstance.retrofitAPI.getStickersByCategory("regional").enqueue(new FeaturedStickersCallback(viewModel));
            }
        });

        // Built once per view and not cancelable by back or outside taps; the ad-ready and
        // ad-failure callbacks dismiss it.
        loadingDialog = new Dialog(requireContext());
        DialogWindowHelper.setWindowFlags(0, loadingDialog.getWindow());
        loadingDialog.setCancelable(false);
        loadingDialog.setContentView(R.layout.loading_dialog);
        return v;
    }

    /**
     * Builds stored pack data from the entries already in <stickersDir>/<packId>, then asks the
     * external app to enable the pack. One StickerPack is added per directory entry. Each entry's
     * .webp name goes into webpFiles, which is saved under packId, attached to that pack and
     * cleared before the next entry.
     */
    public final void enableStickerPack() {
        File file1 = new File(stickersDir + "/" + packId);
        File[] allStickerImages = file1.listFiles();

        for (int i = 0; i < allStickerImages.length; i++) {
            packs.add(new StickerPack(
                    packId,
                    packName,
                    "Regional Stickers • " + getResources().getString(R.string.app_name),
                    isAnimated,
                    "",
                    ""));
            // Packs with only two or three files are padded with test.webp entries.
            if (allStickerImages.length == 2) {
                // Example: a folder holding a.webp and the try subfolder has length 2, so the
                // a.webp pass stores [a.webp, test.webp, test.webp] and the try pass stores an
                // empty list.
                if (allStickerImages[i].getName().endsWith(".webp")) {
                    webpFiles.add(new Sticker(allStickerImages[i].getName(), tags));
                    webpFiles.add(new Sticker("test.webp", tags));
                    webpFiles.add(new Sticker("test.webp", tags));
                }
            } else if (allStickerImages.length == 3) {
                // With three entries, each .webp name gets one padding entry. For example, two
                // webp files plus the try folder give two lists of two.
                if (allStickerImages[i].getName().endsWith(".webp")) {
                    webpFiles.add(new Sticker(allStickerImages[i].getName(), tags));
                    webpFiles.add(new Sticker("test.webp", tags));
                }
            } else {
                // With four or more entries only real .webp names are stored, without padding. An
                // entry with another extension still adds a pack but leaves that pack's list
                // empty.
                if (allStickerImages[i].getName().endsWith(".webp")) {
                    webpFiles.add(new Sticker(allStickerImages[i].getName(), tags));
                }
            }
            // Each pass overwrites the value under packId, so a later pass replaces what an
            // earlier one stored.
            Hawk.put(packId, webpFiles);
            // Links to this app's own package. Index i is the pack added in this pass only because
            // packs started empty.
            packs.get(i).playStoreLink = "http://play.google.com/store/apps/details?id=" + requireActivity().getPackageName();
            packs.get(i).setStickers(Hawk.get(packId));
            // Cleared so the next directory entry starts from an empty list.
            webpFiles.clear();
        }
        // Stores the whole pack list under one fixed key after the loop.
        Hawk.put("sticker_packs", packs);

        // Carries the pack id, content-provider authority and pack name. Request code 200 ties the
        // reply to onActivityResult.
        Intent intent = new Intent();
        intent.setAction("com.whatsapp.intent.action.ENABLE_STICKER_PACK");
        intent.putExtra("sticker_pack_id", packId);
        intent.putExtra("sticker_pack_authority", "de.pelvolin.whatsapp.stickerpack.provider.StickerContentProvider");
        intent.putExtra("sticker_pack_name", packName);
        try {
            startActivityForResult(intent, 200);
        } catch (ActivityNotFoundException e) {
            // If no app handles the action, the exception is reported and the fragment carries on.
            ErrorReporter.report(e, requireContext(), 1, "wpError");
        }
    }

    /**
     * Acts only on request 200. The review flow is requested whatever the result code; on result
     * code 0 (cancelled), the validation_error extra is logged if it is present.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 200) {
            ReviewManagerFactory.create(requireContext()).requestReviewFlow().addOnCompleteListener(new ReviewCompleteListener());
            if (resultCode == 0 && data != null) {
                String validationError = data.getStringExtra("validation_error");
                if (validationError != null) {
                    Log.d("valerror", validationError);
                }
            }
        }
    }

    /**
     * Records a view for the tapped pack, then loads an interstitial and installs a listener. Its
     * load-failed, show-failed and closed callbacks each run the same preparation for this
     * sticker; onAdReady only shows the ad.
     */
    @Override
    public void onStickerClick(final DataGetSticker sticker) {
        String id = sticker.getStickersId();
        // The view-count reply goes to StickerViewCallback and does not hold up the ad or the
        // download.
        apiInstance.retrofitAPI.updateStickerView(id).enqueue(new StickerViewCallback());

        com.ironsource.mediationsdk.IronSource.loadInterstitial();
        IronSource.setLevelPlayInterstitialListener(new LevelPlayInterstitialListener() {
            @Override
            public void onAdReady(AdInfo adInfo) {
                // Showing the ad leads to onAdClosed, which does the pack preparation on this
                // path.
                com.ironsource.mediationsdk.IronSource.showInterstitial();
                loadingDialog.dismiss();
            }

            @Override
            public void onAdLoadFailed(IronSourceError ironSourceError) {
                if (getContext() == null) return; // the screen was left before the ad answered
                loadingDialog.dismiss();
                packId = sticker.getStickersId();
                packName = sticker.getStickerName();
                // Any value other than the exact string "true" marks the pack as static.
                if (sticker.getAnimated().equals("true")) {
                    isAnimated = true;
                } else {
                    isAnimated = false;
                }
                // Must be set here, because isInsideStickersDir and startDownload read this static
                // field.
                stickersDir = requireContext().getCacheDir() + "/stickers_asset";
                // Stops before any file work when the id would resolve outside the cache folder or
                // to the folder itself.
                if (!isInsideStickersDir(packId)) {
                    return;
                }
                CacheUtils.initialize(requireContext());
                Context context = requireContext();
                DownloadErrorPolicy strategy = new DownloadErrorPolicy();
                // Shared singleton settings; each tap writes the same values (20 * 1000 = 20000
                // for both timeouts) again.
                DownloadConfig config = DownloadConfig.instance;
                config.readTimeout = 20 * 1000;
                config.connectTimeout = 20 * 1000;
                config.userAgent = "PRDownloader";
                config.errorPolicy = strategy;
                config.contextProvider = new AppContextProvider(context);
                ErrorReporter.prepare(AppContainer.getInstance().executors.backgroundExecutor);
                downloadDialog = new Dialog(requireContext());
                DialogWindowHelper.setWindowFlags(0, downloadDialog.getWindow());
                downloadDialog.setCancelable(false);
                downloadDialog.setContentView(R.layout.download_dialog);
                // Stored in a field so code outside this callback can reach the dialog's text
                // view.
                progressText = downloadDialog.findViewById(R.id.textView56);
                stickerUrls = new ArrayList<>();
                // Builds one URL per sticker as backend base + "stickers/" + relative path. For
                // example, the path a.webp gives <base>stickers/a.webp.
                for (int i = 0; i < sticker.getStickers().size(); i++) {
                    StickerList stickerList = (StickerList) sticker.getStickers().get(i);
                    stickerUrls.add((RetrofitInstance.backendUrl() + "stickers/" + stickerList.getStickerUrl()));
                }
                // Hawk is built before enableStickerPack stores lists with it.
                Hawk.init(requireActivity()).build();
                tags = new ArrayList<>();
                webpFiles = new ArrayList<>();
                // Every stored Sticker shares this one-element tag list holding an empty string.
                tags.add("");
                packs = new ArrayList<>();
                // Receives the pack folder and the expected file count, and runs before the
                // existence check below, so any change it makes to the folder affects the choice
                // that follows.
                AddToWhatsappFragment.clearUnfinishedDownload(new File(stickersDir, "/" + packId), stickerUrls.size());
                // A missing folder leads to a download with the progress dialog; an existing one
                // is enabled straight away. stickerUrls.get(0) needs at least one URL, because an
                // empty list throws here.
                if (!new File(stickersDir, "/" + packId).exists()) {
                    downloadDialog.show();
                    String url = stickerUrls.get(0);
                    startDownload(RegionalStickersFragment.this);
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

            // Runs the same preparation as onAdLoadFailed.
            @Override
            public void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) {
                if (getContext() == null) return; // the screen was left before the ad answered
                loadingDialog.dismiss();
                packId = sticker.getStickersId();
                packName = sticker.getStickerName();
                if (sticker.getAnimated().equals("true")) {
                    isAnimated = true;
                } else {
                    isAnimated = false;
                }
                stickersDir = requireContext().getCacheDir() + "/stickers_asset";
                if (!isInsideStickersDir(packId)) {
                    return;
                }
                CacheUtils.initialize(requireContext());
                Context context = requireContext();
                DownloadErrorPolicy strategy = new DownloadErrorPolicy();
                DownloadConfig config = DownloadConfig.instance;
                config.readTimeout = 20 * 1000;
                config.connectTimeout = 20 * 1000;
                config.userAgent = "PRDownloader";
                config.errorPolicy = strategy;
                config.contextProvider = new AppContextProvider(context);
                ErrorReporter.prepare(AppContainer.getInstance().executors.backgroundExecutor);
                downloadDialog = new Dialog(requireContext());
                DialogWindowHelper.setWindowFlags(0, downloadDialog.getWindow());
                downloadDialog.setCancelable(false);
                downloadDialog.setContentView(R.layout.download_dialog);
                progressText = downloadDialog.findViewById(R.id.textView56);
                stickerUrls = new ArrayList<>();
                for (int i = 0; i < sticker.getStickers().size(); i++) {
                    StickerList stickerList = (StickerList) sticker.getStickers().get(i);
                    stickerUrls.add((RetrofitInstance.backendUrl() + "stickers/" + stickerList.getStickerUrl()));
                }
                Hawk.init(requireActivity()).build();
                tags = new ArrayList<>();
                webpFiles = new ArrayList<>();
                tags.add("");
                packs = new ArrayList<>();
                AddToWhatsappFragment.clearUnfinishedDownload(new File(stickersDir, "/" + packId), stickerUrls.size());
                if (!new File(stickersDir, "/" + packId).exists()) {
                    downloadDialog.show();
                    String url = stickerUrls.get(0);
                    startDownload(RegionalStickersFragment.this);
                } else {
                    enableStickerPack();
                }
            }

            @Override
            public void onAdClicked(AdInfo adInfo) {

            }

            @Override
            public void onAdClosed(AdInfo adInfo) {
                // Runs the same preparation as the failure paths, except that the loading dialog
                // is not dismissed here.
                if (getContext() == null) return; // the screen was left before the ad answered
                packId = sticker.getStickersId();
                packName = sticker.getStickerName();
                if (sticker.getAnimated().equals("true")) {
                    isAnimated = true;
                } else {
                    isAnimated = false;
                }
                stickersDir = requireContext().getCacheDir() + "/stickers_asset";
                if (!isInsideStickersDir(packId)) {
                    return;
                }
                CacheUtils.initialize(requireContext());
                Context context = requireContext();
                DownloadErrorPolicy strategy = new DownloadErrorPolicy();
                DownloadConfig config = DownloadConfig.instance;
                config.readTimeout = 20 * 1000;
                config.connectTimeout = 20 * 1000;
                config.userAgent = "PRDownloader";
                config.errorPolicy = strategy;
                config.contextProvider = new AppContextProvider(context);
                ErrorReporter.prepare(AppContainer.getInstance().executors.backgroundExecutor);
                downloadDialog = new Dialog(requireContext());
                DialogWindowHelper.setWindowFlags(0, downloadDialog.getWindow());
                downloadDialog.setCancelable(false);
                downloadDialog.setContentView(R.layout.download_dialog);
                progressText = downloadDialog.findViewById(R.id.textView56);
                stickerUrls = new ArrayList<>();
                for (int i = 0; i < sticker.getStickers().size(); i++) {
                    StickerList stickerList = (StickerList) sticker.getStickers().get(i);
                    stickerUrls.add((RetrofitInstance.backendUrl() + "stickers/" + stickerList.getStickerUrl()));
                }
                Hawk.init(requireActivity()).build();
                tags = new ArrayList<>();
                webpFiles = new ArrayList<>();
                tags.add("");
                packs = new ArrayList<>();
                AddToWhatsappFragment.clearUnfinishedDownload(new File(stickersDir, "/" + packId), stickerUrls.size());
                if (!new File(stickersDir, "/" + packId).exists()) {
                    downloadDialog.show();
                    String url = stickerUrls.get(0);
                    startDownload(RegionalStickersFragment.this);
                } else {
                    enableStickerPack();
                }
            }
        });

    }

    /**
     * Canonical forms resolve "..", "." and symbolic links before the comparison. Examples: "abc"
     * gives base/abc and passes; "../x" leaves the base and fails; "" or "." resolves to base
     * itself and fails. Path.startsWith compares whole name elements, so a sibling folder such as
     * stickers_asset2 does not match. Reads the static stickersDir, so callers set it first; a
     * null id or an I/O error returns false.
     */
    private static boolean isInsideStickersDir(String id) {
        if (id == null) {
            return false;
        }
        try {
            File base = new File(stickersDir).getCanonicalFile();
            File target = new File(base, id).getCanonicalFile();
            return !target.equals(base) && target.toPath().startsWith(base.toPath());
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Static entry point that starts one download for the pack currently held in the fragment's
     * fields. The fragment's isAnimated, stickerUrls and packId must already be set, as the ad
     * callbacks do.
     */
    public static void startDownload(RegionalStickersFragment fragment) {
        String finalUrl;
        if (fragment.isAnimated) {
            // Animated packs fetch this fixed image as try.png instead of the first sticker URL.
            finalUrl = "https://i.imgur.com/3w5PgYU.jpg";
        } else {
            // Static packs need a non-empty stickerUrls, because get(0) throws on an empty list.
            finalUrl = fragment.stickerUrls.get(0);
        }
        fragment.downloadCounter = 0; // a new pack counts its downloads from 0
        // Lands inside the pack folder; for example, pack 42 gives <stickersDir>/42/try/try.png.
        String tryPath = stickersDir + "/" + fragment.packId + "/try/";
        String iconFile = "try.png";
        DownloadRequestBuilder prDownloader = new DownloadRequestBuilder(finalUrl, tryPath, iconFile);
        DownloadRequest task = prDownloader.build();
        // Runs asynchronously; FollowedPackDownloader receives the fragment itself and handles the
        // download's outcome.
        task.start(new FollowedPackDownloader(fragment));
    }
}
