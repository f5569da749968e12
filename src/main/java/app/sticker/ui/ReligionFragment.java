/*
 * Shows the "religion" sticker category in a three-column grid. Tapping a sticker records the
 * view, loads an IronSource interstitial, and prepares the pack once the ad closes or fails to
 * load or show. That preparation fills the fragment's fields: id, name, animated flag, URLs, tags
 * and fresh lists. If the pack folder is missing, downloadTryAsset starts the download and
 * DownloadCompletionCounter later calls enableStickerPack; if the folder exists, enableStickerPack
 * runs at once. enableStickerPack saves the sticker lists and packs with Hawk and sends the enable
 * intent with request code 200, whose result returns to onActivityResult.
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

import app.stickers.ui.StickerClickListener2;
import androidx.recyclerview.widget.GridLayoutManager;
import app.stickers.ui.StickerPackAdapter3;
import app.stickerpack.viewmodel.StickerViewModel;
import app.stickerpack.viewmodel.TagStickersCallback;

import de.pelvolin.whatsapp.stickerpack.fragment.AddToWhatsappFragment;
import de.pelvolin.whatsapp.stickerpack.R;
import de.pelvolin.whatsapp.stickerpack.api.RetrofitInstance;
import de.pelvolin.whatsapp.stickerpack.apimodels.DataGetSticker;
import de.pelvolin.whatsapp.stickerpack.apimodels.StickerList;
import de.pelvolin.whatsapp.stickerpack.screen.HomeActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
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

public class ReligionFragment extends Fragment implements StickerClickListener2 {

    public RecyclerView recyclerView;
    public HomeActivity homeActivity;
    public RetrofitInstance api;
    public ArrayList stickerCategories;
    /**
     * Set from the tapped sticker; it decides the preview URL in downloadTryAsset and is stored in
     * every StickerPack.
     */
    public boolean animated;
    /**
     * The pack id names the cache subfolder, serves as the Hawk key of the sticker list, and is
     * sent as the sticker_pack_id extra.
     */
    public String stickersId;
    /**
     * Built anew on every handled ad outcome; DownloadCompletionCounter dismisses it on error or
     * when all downloads finish.
     */
    public Dialog downloadDialog;
    /**
     * Static, so every instance shares it. It stays null until the first handled ad outcome, and
     * enableStickerPack and downloadTryAsset build paths from it.
     */
    public static String cacheDirPath;
    public ArrayList<String> downloadUrls;
    /**
     * A scratch list that enableStickerPack refills for each folder entry, then clears.
     */
    public ArrayList<Sticker> webpStickers;
    public String packName;
    /**
     * Holds a single empty string and is passed to every Sticker as its tag list.
     */
    public ArrayList<String> tags;
    /**
     * Must be empty when enableStickerPack starts so that packs.get(i) is the pack added in the
     * same pass; the ad callbacks reset it before each call.
     */
    public ArrayList<StickerPack> packs = new ArrayList<>();
    public SwipeRefreshLayout swipeRefresh;
    /**
     * Counted up by DownloadCompletionCounter and reset when a pack download starts, so a second
     * pack download does not compare against a count left from the earlier one.
     */
    public int downloadedCount = 0;
    public Dialog loadingDialog;
    /**
     * The text view inside downloadDialog, looked up again whenever that dialog is rebuilt.
     */
    public TextView progressText;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_religion, container, false);

        homeActivity = (HomeActivity) requireActivity();
        recyclerView = view.findViewById(R.id.rvCategoryViral);
        api = new RetrofitInstance();
        stickerCategories = new ArrayList<>();
        swipeRefresh = view.findViewById(R.id.Swipe);

        StickerViewModel stickerViewModel = homeActivity.stickerViewModel;
        // The request runs through the activity's stickerViewModel. The grid itself is fed by
        // homeActivity.viewModel.tagStickers, observed below.
        stickerViewModel.retrofitInstance.retrofitAPI.getStickersByCategory("religion").enqueue(new TagStickersCallback(stickerViewModel));

        // Tied to the view lifecycle. Each emission replaces the layout manager and adapter and
        // stops the refresh spinner, ending both the first load and a pull-to-refresh.
        homeActivity.viewModel.tagStickers.observe(getViewLifecycleOwner(), stickers -> {
            recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 3));
            recyclerView.setAdapter(new StickerPackAdapter3(stickers.getData(), requireContext(), this));
            swipeRefresh.setRefreshing(false);
        });

        // Pull-to-refresh sends the same "religion" request again.
        swipeRefresh.setOnRefreshListener(() -> {

            StickerViewModel stickerViewModel1 = homeActivity.stickerViewModel;
            stickerViewModel1.retrofitInstance.retrofitAPI.getStickersByCategory("religion").enqueue(new TagStickersCallback(stickerViewModel1));

        });

        // Non-cancelable, so only the dismiss calls in the ad listener close it.
        loadingDialog = new Dialog(requireContext());
        DialogWindowHelper.setWindowFlags(0, loadingDialog.getWindow());
        loadingDialog.setCancelable(false);
        loadingDialog.setContentView(R.layout.loading_dialog);

        return view;
    }

    /**
     * Expects cacheDirPath, stickersId, packName, animated, tags, webpStickers and an empty packs
     * list to be set, and Hawk to be initialized; the ad callbacks do all of this before calling
     * it.
     */
    public final void enableStickerPack() {


        final File stickerDir = new File(cacheDirPath + "/" + stickersId);
        File[] files = stickerDir.listFiles();

        // Each entry of the pack folder, file or subfolder, adds its own StickerPack.
        for (int i = 0; i < files.length; i++) {
            String fileName = files[i].getName();

            // The third argument combines the category label with the app name around a bullet;
            // the last two arguments are empty strings.
            packs.add(new StickerPack(
                    stickersId,
                    packName,
                    "Religion Stickers" + " " + "\u2022" + " " + getResources().getString(R.string.app_name),
                    animated,
                    "",
                    ""
            ));

            // Low entry counts are padded with test.webp stickers. With two entries, a .webp file
            // yields three stickers; with three entries, two; with any other count, one. For
            // example, a folder holding "abcd.webp" and "try" has two entries, so the pass for
            // abcd.webp adds abcd.webp plus two test.webp, while the pass for "try" adds none.
            if(files.length == 2){
                if (fileName.endsWith(".webp")) {
                    webpStickers.add(new Sticker(fileName, tags));
                    webpStickers.add(new Sticker("test.webp", tags));
                    webpStickers.add(new Sticker("test.webp", tags));
                }
            } else if (files.length == 3) {

                if (fileName.endsWith(".webp")) {
                    webpStickers.add(new Sticker(fileName, tags));
                    webpStickers.add(new Sticker("test.webp", tags));
                }

            }
            else {
                if (fileName.endsWith(".webp")){
                    webpStickers.add(new Sticker(fileName, tags));
                }
            }

            // The shared webpStickers list is stored and then cleared below, so what stays under
            // stickersId is the copy that Hawk stores.
            Hawk.put(stickersId, webpStickers);
            // The link is this app's store page, built from its package name.
            packs.get(i).playStoreLink = "http://play.google.com/store/apps/details?id=" + requireActivity().getPackageName();
            packs.get(i).setStickers((List) Hawk.get(stickersId));
            webpStickers.clear();

        }

        // The full packs list, one pack per folder entry, is saved under the "sticker_packs" key.
        Hawk.put("sticker_packs", packs);

        // The extras name the pack id, the content provider authority and the pack name for
        // whichever app handles the ENABLE_STICKER_PACK action.
        final Intent intent = new Intent();
        intent.setAction("com.whatsapp.intent.action.ENABLE_STICKER_PACK");
        intent.putExtra("sticker_pack_id", stickersId);
        intent.putExtra("sticker_pack_authority", "de.pelvolin.whatsapp.stickerpack.provider.StickerContentProvider");
        intent.putExtra("sticker_pack_name", packName);

        // Request code 200 is the one onActivityResult checks. If no app handles the action,
        // ActivityNotFoundException goes to ErrorReporter instead of crashing.
        try {
            startActivityForResult(intent, 200);
        } catch (ActivityNotFoundException e) {
            ErrorReporter.report(e, requireContext(), 1, "wpError");
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 200) {

            // The review flow is requested whatever the result; ReligionReviewListener ignores its
            // outcome.
            ReviewManagerFactory.create(requireContext()).requestReviewFlow().addOnCompleteListener(new ReligionReviewListener());

            // A cancelled result may carry a "validation_error" extra, which is logged under
            // "valerror".
            if (resultCode == Activity.RESULT_CANCELED) {
                if (data != null) {
                    final String validationError = data.getStringExtra("validation_error");
                    if (validationError != null) {
                        Log.d("valerror",validationError);
                    }
                }
            }

        }
    }

    /**
     * Static and driven entirely by the given fragment's fields. It downloads one preview file to
     * try/try.png inside the pack folder and passes completion to PackImageDownloaderAlt.
     */
    public static void downloadTryAsset(ReligionFragment fragment) {

        String url;

        // Animated packs use a fixed image address. Other packs use the first sticker URL, so
        // downloadUrls must not be empty here.
        if(fragment.animated){
            url = "https://i.imgur.com/3w5PgYU.jpg";
        } else {
            url = fragment.downloadUrls.get(0);
        }

        fragment.downloadedCount = 0; // a new pack counts its downloads from 0
        DownloadRequestBuilder request = new DownloadRequestBuilder(url, cacheDirPath + "/" + fragment.stickersId + "/try/", "try.png");
        DownloadRequest task = request.build();
        task.start(new PackImageDownloaderAlt(fragment));
    }

    @Override
    public final void onStickerClick(DataGetSticker sticker) {

        // The view count is reported first, whether or not an ad appears.
        String stickerId = sticker.getStickersId();
        api.retrofitAPI.updateStickerView(stickerId).enqueue(new ReligionStickerViewCallback());

        // The listener is set after the load call and captures this sticker, so the pack prepared
        // later is the one tapped.
        IronSource.loadInterstitial();

        IronSource.setLevelPlayInterstitialListener(new LevelPlayInterstitialListener() {
            @Override
            public void onAdReady(AdInfo adInfo) {
                // A ready ad is shown at once, and the loading dialog closes. Pack preparation
                // then waits for onAdClosed or onAdShowFailed.
                IronSource.showInterstitial();
                loadingDialog.dismiss();
            }

            @Override
            public void onAdLoadFailed(IronSourceError ironSourceError) {
                if (getContext() == null) return; // the screen was left before the ad answered
                loadingDialog.dismiss();

                new ArrayList<>();

                // packName is assigned twice, and the second assignment wins, so it holds the
                // sticker name, not the id.
                stickersId = sticker.getStickersId();
                packName = sticker.getStickersId();
                packName = sticker.getStickerName();
                // Only the exact string "true" sets animated; "True", "1" or any other value gives
                // false.
                if (sticker.getAnimated().equals("true")) {
                    animated = true;
                } else {
                    animated = false;
                }

                // Written to the static field, so later calls in any instance build paths under
                // this cache folder.
                cacheDirPath = requireContext().getCacheDir() + "/stickers_asset";

                CacheUtils.initialize(requireContext());

                Context context = requireContext();
                DownloadErrorPolicy httpClient = new DownloadErrorPolicy();
                // DownloadConfig.instance is shared. Each handled tap overwrites its 20000
                // timeouts, user agent, error policy and a context provider built from this
                // fragment's context.
                DownloadConfig components = DownloadConfig.instance;
                components.readTimeout = 20000;
                components.connectTimeout = 20000;
                components.userAgent = "PRDownloader";
                components.errorPolicy = httpClient;
                components.contextProvider = new AppContextProvider(context);
                ErrorReporter.prepare(AppContainer.getInstance().executors.backgroundExecutor);

                // A fresh non-cancelable download dialog replaces any earlier one, and
                // progressText is looked up inside it.
                downloadDialog = new Dialog(requireContext());
                DialogWindowHelper.setWindowFlags(0, downloadDialog.getWindow());
                downloadDialog.setCancelable(false);
                downloadDialog.setContentView(R.layout.download_dialog);

                progressText = downloadDialog.findViewById(R.id.textView56);

                downloadUrls = new ArrayList<>();

                for (int i = 0; i < sticker.getStickers().size(); i++) {
                    // Each relative sticker URL is joined to the backendUrl() server prefix.
                    downloadUrls.add(RetrofitInstance.backendUrl() + "stickers/" + ((StickerList) sticker.getStickers().get(i)).getStickerUrl());
                }

                // Hawk must be initialized before enableStickerPack calls put and get.
                Hawk.init(requireActivity()).build();

                // Fresh lists make the packs.get(i) indexing in enableStickerPack line up with
                // this pass; tags gets its single empty string just below.
                tags = new ArrayList<>();
                webpStickers = new ArrayList<>();

                new ArrayList<>();
                tags.add("");
                packs = new ArrayList<>();

                // Check if stickers are already downloaded or not
                File file = new File(cacheDirPath, "/" + stickersId);

                // The folder and the expected file count go to clearUnfinishedDownload before the
                // existence test, so the test sees the folder as that call leaves it.
                AddToWhatsappFragment.clearUnfinishedDownload(file, downloadUrls.size());
                // A missing folder means the pack is downloaded, starting with the preview; an
                // existing folder is reused without downloading.
                if (!file.exists()) {

                    downloadDialog.show();
                    String firstUrl = downloadUrls.get(0);
                    downloadTryAsset(ReligionFragment.this);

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
                // This runs the same preparation as onAdLoadFailed; a change to any of the three
                // copies must be made in all of them.
                if (getContext() == null) return; // the screen was left before the ad answered
                loadingDialog.dismiss();

                new ArrayList<>();

                stickersId = sticker.getStickersId();
                packName = sticker.getStickersId();
                packName = sticker.getStickerName();
                if (sticker.getAnimated().equals("true")) {
                    animated = true;
                } else {
                    animated = false;
                }

                cacheDirPath = requireContext().getCacheDir() + "/stickers_asset";

                CacheUtils.initialize(requireContext());

                Context context = requireContext();
                DownloadErrorPolicy httpClient = new DownloadErrorPolicy();
                DownloadConfig components = DownloadConfig.instance;
                components.readTimeout = 20000;
                components.connectTimeout = 20000;
                components.userAgent = "PRDownloader";
                components.errorPolicy = httpClient;
                components.contextProvider = new AppContextProvider(context);
                ErrorReporter.prepare(AppContainer.getInstance().executors.backgroundExecutor);

                downloadDialog = new Dialog(requireContext());
                DialogWindowHelper.setWindowFlags(0, downloadDialog.getWindow());
                downloadDialog.setCancelable(false);
                downloadDialog.setContentView(R.layout.download_dialog);

                progressText = downloadDialog.findViewById(R.id.textView56);

                downloadUrls = new ArrayList<>();

                for (int i = 0; i < sticker.getStickers().size(); i++) {
                    downloadUrls.add(RetrofitInstance.backendUrl() + "stickers/" + ((StickerList) sticker.getStickers().get(i)).getStickerUrl());
                }

                Hawk.init(requireActivity()).build();

                tags = new ArrayList<>();
                webpStickers = new ArrayList<>();

                new ArrayList<>();
                tags.add("");
                packs = new ArrayList<>();

                // Check if stickers are already downloaded or not
                File file = new File(cacheDirPath, "/" + stickersId);

                AddToWhatsappFragment.clearUnfinishedDownload(file, downloadUrls.size());
                if (!file.exists()) {

                    downloadDialog.show();
                    String firstUrl = downloadUrls.get(0);
                    downloadTryAsset(ReligionFragment.this);

                } else {
                    enableStickerPack();
                }
            }

            @Override
            public void onAdClicked(AdInfo adInfo) {

            }

            @Override
            public void onAdClosed(AdInfo adInfo) {
                // The same preparation again, but loadingDialog is not dismissed, because
                // onAdReady already closed it when the ad was shown.
                if (getContext() == null) return; // the screen was left before the ad answered

                new ArrayList<>();

                stickersId = sticker.getStickersId();
                packName = sticker.getStickersId();
                packName = sticker.getStickerName();
                if (sticker.getAnimated().equals("true")) {
                    animated = true;
                } else {
                    animated = false;
                }

                cacheDirPath = requireContext().getCacheDir() + "/stickers_asset";

                CacheUtils.initialize(requireContext());

                Context context = requireContext();
                DownloadErrorPolicy httpClient = new DownloadErrorPolicy();
                DownloadConfig components = DownloadConfig.instance;
                components.readTimeout = 20000;
                components.connectTimeout = 20000;
                components.userAgent = "PRDownloader";
                components.errorPolicy = httpClient;
                components.contextProvider = new AppContextProvider(context);
                ErrorReporter.prepare(AppContainer.getInstance().executors.backgroundExecutor);

                downloadDialog = new Dialog(requireContext());
                DialogWindowHelper.setWindowFlags(0, downloadDialog.getWindow());
                downloadDialog.setCancelable(false);
                downloadDialog.setContentView(R.layout.download_dialog);

                progressText = downloadDialog.findViewById(R.id.textView56);

                downloadUrls = new ArrayList<>();

                for (int i = 0; i < sticker.getStickers().size(); i++) {
                    downloadUrls.add(RetrofitInstance.backendUrl() + "stickers/" + ((StickerList) sticker.getStickers().get(i)).getStickerUrl());
                }

                Hawk.init(requireActivity()).build();

                tags = new ArrayList<>();
                webpStickers = new ArrayList<>();

                new ArrayList<>();
                tags.add("");
                packs = new ArrayList<>();

                // Check if stickers are already downloaded or not
                File file = new File(cacheDirPath, "/" + stickersId);

                AddToWhatsappFragment.clearUnfinishedDownload(file, downloadUrls.size());
                if (!file.exists()) {

                    downloadDialog.show();
                    String firstUrl = downloadUrls.get(0);
                    downloadTryAsset(ReligionFragment.this);

                } else {
                    enableStickerPack();
                }

            }
        });
    }

}
