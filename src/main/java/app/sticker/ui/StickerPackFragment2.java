/*
 * Shows the love category of sticker packs in a three-column grid and, when a pack is tapped, gets
 * it ready for the sticker app that handles the enable-pack action. A tap reports a view and asks
 * for an interstitial ad. When the ad fails to load, fails to show or is closed, the fragment
 * fills its pack fields, sets up the shared download settings, then either starts a download or,
 * if the pack's folder already exists, calls enableStickerPack at once. Download listeners such as
 * FragmentLoadCounter work on the public fields loadedCount, downloadDialog and the pack fields,
 * so those must be set before downloadTryImage runs.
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

import app.stickers.ui.StickerClickListener2;
import androidx.recyclerview.widget.GridLayoutManager;
import app.stickers.ui.StickerPackAdapter3;
import app.stickerpack.viewmodel.PopularStickersCallback;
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
import java.util.ArrayList;
import java.util.List;
import com.downloader.PRDownloader;
import com.downloader.OnDownloadListener;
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

public class StickerPackFragment2 extends Fragment implements StickerClickListener2 {

    /**
     * Number of sticker files finished for the current pack; FragmentLoadCounter adds one per
     * completed download and, when it equals its total, calls enableStickerPack and closes
     * downloadDialog. Example: with 5 URLs, the fifth completion triggers both.
     */
    public int loadedCount = 0;
    public String packName;
    public RecyclerView recyclerView;
    /**
     * Static, so every instance and the download listeners share one base folder; it is set to the
     * cache dir plus /stickers_asset on each ad outcome and stays null until the first one.
     */
    public static String stickersDir;

    /**
     * Full download URLs for the tapped pack, rebuilt on each ad outcome; for a static pack, index
     * 0 also serves as the try image.
     */
    public ArrayList stickerUrls;

    /**
     * Non-cancellable loading dialog built in onCreateView; the ad callbacks dismiss it.
     */
    public Dialog loadingDialog;
    public String packId;
    public ArrayList stickerList;
    public HomeActivity homeActivity;
    public boolean animated;

    public RetrofitInstance retrofit;
    public SwipeRefreshLayout swipeRefresh;
    /**
     * Non-cancellable progress dialog shown while a pack downloads; FragmentLoadCounter closes it
     * on the last completion or on any download error.
     */
    public Dialog downloadDialog;
    public TextView progressText;

    public ArrayList categories;
    /**
     * Pack entries that enableStickerPack writes to Hawk under sticker_packs; replaced with a
     * fresh list on each ad outcome.
     */
    public ArrayList<StickerPack> packs = new ArrayList<>();
    /**
     * Holds one empty string and is given as the tag list of every Sticker built here.
     */
    public ArrayList tagList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_love, container, false);
        homeActivity = (HomeActivity) requireActivity();
        recyclerView = rootView.findViewById(R.id.rvCategoryViral);
        retrofit = new RetrofitInstance();
        categories = new ArrayList();
        swipeRefresh = rootView.findViewById(R.id.Swipe);
        StickerViewModel viewModel = homeActivity.viewModel;
        // The reply goes to PopularStickersCallback with the view model; the grid is filled only
        // through the popularStickers observer below.
        viewModel.retrofitInstance.retrofitAPI.getStickersByCategory("love").enqueue(new PopularStickersCallback(viewModel));
        // Runs for each value the LiveData emits while the view lifecycle is active, so every
        // refresh rebuilds the layout manager and adapter from scratch and stops the refresh
        // spinner.
        homeActivity.viewModel.popularStickers.observe(getViewLifecycleOwner(), stickers -> {
            recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 3));
            recyclerView.setAdapter(new StickerPackAdapter3(stickers.getData(), requireContext(), this));
            swipeRefresh.setRefreshing(false);
        });
        // A pull re-sends the same love-category request; the spinner is turned off only when the
        // observer above receives a new value.
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public final void onRefresh() {
                StickerViewModel model = homeActivity.viewModel;
                model.retrofitInstance.retrofitAPI.getStickersByCategory("love").enqueue(new PopularStickersCallback(model));
            }
        });
        loadingDialog = new Dialog(this.requireContext());
        DialogWindowHelper.setWindowFlags(0, loadingDialog.getWindow());
        loadingDialog.setCancelable(false);
        loadingDialog.setContentView(R.layout.loading_dialog);
        return rootView;
    }

    /**
     * Builds the pack entries from what is on disk and asks the sticker app to add the pack. The
     * folder stickersDir/packId must exist, since listFiles on a missing folder returns null. Each
     * folder entry, including a try subfolder if present, gets its own StickerPack whose stickers
     * come only from that entry. With exactly 2 entries a .webp gets two test.webp entries after
     * it, with 3 entries one; so try plus abcd.webp gives one pack with no stickers and one with
     * abcd.webp, test.webp, test.webp.
     */
    public final void enableStickerPack() {
        File[] files = (new File(stickersDir + '/' + packId)).listFiles();
        for (int i = 0; i < files.length; i++) {
            packs.add(new StickerPack(packId, packName, "Love Stickers • " + this.getResources().getString(R.string.app_name), animated, "", ""));
            if (files.length == 2) {
                if (files[i].getName().endsWith(".webp")) {
                    stickerList.add(new Sticker(files[i].getName(), tagList));
                    stickerList.add(new Sticker("test.webp", tagList));
                    stickerList.add(new Sticker("test.webp", tagList));
                }
            } else if (files.length == 3) {
                if (files[i].getName().endsWith(".webp")) {
                    stickerList.add(new Sticker(files[i].getName(), tagList));
                    stickerList.add(new Sticker("test.webp", tagList));
                }
            } else if (files[i].getName().endsWith(".webp")) {
                stickerList.add(new Sticker(files[i].getName(), tagList));
            }
            // The list is stored under packId and read back from Hawk for packs.get(i);
            // stickerList is then cleared so the next entry starts empty. packs.get(i) matches the
            // entry just added only because packs starts empty, which the ad callbacks ensure by
            // replacing it before this runs.
            Hawk.put(this.packId, stickerList);
            (packs.get(i)).playStoreLink = "http://play.google.com/store/apps/details?id=" + this.requireActivity().getPackageName();
            (packs.get(i)).setStickers((List) Hawk.get(this.packId));
            stickerList.clear();
        }

        // Saves all entries built above under the sticker_packs key; each call overwrites the
        // previous value.
        Hawk.put("sticker_packs", packs);


        // Asks the sticker app to add the pack, identified by packId, the provider authority and
        // packName; request code 200 links the reply to onActivityResult.
        Intent intent = new Intent();
        intent.setAction("com.whatsapp.intent.action.ENABLE_STICKER_PACK");
        intent.putExtra("sticker_pack_id", this.packId);
        intent.putExtra("sticker_pack_authority", "de.pelvolin.whatsapp.stickerpack.provider.StickerContentProvider");
        intent.putExtra("sticker_pack_name", this.packName);
        try {
            this.startActivityForResult(intent, 200);
        } catch (ActivityNotFoundException e) {
            // If no app handles the action, the exception goes to ErrorReporter with tag wpError
            // instead of crashing the screen.
            ErrorReporter.report(e, requireContext(), 1, "wpError");
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only replies to the enable-pack request are handled; any reply, accepted or not, starts
        // a review-flow request whose result ReviewListener ignores.
        if (requestCode == 200) {
            ReviewManagerFactory.create(requireContext()).requestReviewFlow().addOnCompleteListener(new ReviewListener());
            // Result code 0 is RESULT_CANCELED; the reply may then carry a reason under
            // validation_error, which is only logged under valerror.
            if (resultCode == 0 && data != null) {
                String error = data.getStringExtra("validation_error");
                if (error != null) {
                    Log.d("valerror", error);
                }
            }

        }

    }

    /**
     * Downloads one image to packId/try/try.png as the first step of a pack: a fixed image for
     * animated packs, otherwise the first sticker URL, with PackImageDownloader receiving the
     * result. Being static, it reads packId, animated and stickerUrls from the given fragment, so
     * those must be set first; a static pack with no URLs makes get(0) throw.
     */
    public static void downloadTryImage(final StickerPackFragment2 fragment) {
        String downloadURI = fragment.animated ? "https://i.imgur.com/3w5PgYU.jpg" : (String) fragment.stickerUrls.get(0);
        fragment.loadedCount = 0; // a new pack counts its downloads from 0
        final String desp = stickersDir + "/" + fragment.packId + "/try/";
        String fileName = "try.png";
        DownloadRequestBuilder request = new DownloadRequestBuilder(downloadURI, desp, fileName);
        DownloadRequest task = request.build();
        OnDownloadListener listener = new PackImageDownloader(fragment);
        task.start(listener);
    }

    @Override
    public void onStickerClick(final DataGetSticker dataSticker) {
        String object = dataSticker.getStickersId();
        // Each tap sends a view update for this pack id; its reply only goes to
        // StickerUpdateCallback and does not hold up what follows.
        retrofit.retrofitAPI.updateStickerView(object).enqueue(new StickerUpdateCallback());
        IronSource.loadInterstitial();
        // Which listener method runs decides whether the pack is prepared: onAdLoadFailed,
        // onAdShowFailed and onAdClosed do it, while onAdReady only shows the ad.
        IronSource.setLevelPlayInterstitialListener(new LevelPlayInterstitialListener() {
            @Override
            public void onAdReady(AdInfo adInfo) {
                // Showing the ad here means the pack is set up later, in onAdClosed or
                // onAdShowFailed.
                IronSource.showInterstitial();
                loadingDialog.dismiss();

            }

            @Override
            public void onAdLoadFailed(IronSourceError ironSourceError) {
                if (getContext() == null) return; // the screen was left before the ad answered
                loadingDialog.dismiss();
                new ArrayList();
                // The pack fields are set from the tapped item first, because downloadTryImage and
                // enableStickerPack read them from the fragment.
                StickerPackFragment2.this.packId = dataSticker.getStickersId();
                dataSticker.getStickersId();
                packName = dataSticker.getStickerName();
                // getAnimated is a string; only the exact, case-sensitive value true marks the
                // pack animated.
                if (dataSticker.getAnimated().equals("true")) {
                    animated = true;
                } else {
                    animated = false;
                }

                // Recomputed on each ad outcome and written to the static field, so listeners and
                // other instances see the same path.
                stickersDir = requireContext().getCacheDir() + "/stickers_asset";
                CacheUtils.initialize(requireContext());
                Context context = requireContext();
                DownloadErrorPolicy httpClient = new DownloadErrorPolicy();
                // These values are set on one shared config instance, so they stay in place for
                // later taps and other screens too.
                DownloadConfig config = DownloadConfig.instance;
                config.readTimeout = 20000;
                config.connectTimeout = 20000;
                config.userAgent = "PRDownloader";
                config.errorPolicy = httpClient;
                config.contextProvider = new AppContextProvider(context);
                ErrorReporter.prepare(AppContainer.getInstance().executors.backgroundExecutor);


                // A new dialog per tap; its text view is kept in progressText for other classes to
                // write progress into.
                downloadDialog = new Dialog((Context) requireContext());
                DialogWindowHelper.setWindowFlags(0, downloadDialog.getWindow());
                downloadDialog.setCancelable(false);
                downloadDialog.setContentView(R.layout.download_dialog);
                progressText = (TextView) downloadDialog.findViewById(R.id.textView56);
                stickerUrls = new ArrayList();

                // Each sticker name from the server is added to the backendUrl() host path to make its
                // download URL.
                for (int i = 0; i < dataSticker.getStickers().size(); i++) {
                    stickerUrls.add(RetrofitInstance.backendUrl() + "stickers/" + ((StickerList) dataSticker.getStickers().get(i)).getStickerUrl());
                }

                // Hawk must be built before enableStickerPack reads and writes it.
                Hawk.init(requireActivity()).build();
                tagList = new ArrayList();
                stickerList = new ArrayList();
                new ArrayList();
                tagList.add("");
                // packs, stickerList and tagList start fresh for this pack so enableStickerPack's
                // packs.get(i) lines up with its own adds.
                packs = new ArrayList();
                // The leading slash in the child name is joined into the path by File, giving
                // stickersDir/packId.
                File listFile = new File(stickersDir, "/" + packId);
                // Runs before the exists check, so the decision below sees the folder as that call
                // leaves it, given the expected count stickerUrls.size().
                AddToWhatsappFragment.clearUnfinishedDownload(listFile, stickerUrls.size());
                final boolean packExists = listFile.exists();
                // A missing folder means a fresh download with the dialog shown; an existing one
                // is enabled straight away without any download.
                if (!packExists) {
                    downloadDialog.show();
                    String downloadURI = (String) stickerUrls.get(0);
                    downloadTryImage(StickerPackFragment2.this);
                } else {
                    enableStickerPack();
                }
            }

            @Override
            public void onAdOpened(AdInfo adInfo) {

            }

            @Override
            public void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) {
                if (getContext() == null) return; // the screen was left before the ad answered
                loadingDialog.dismiss();
                new ArrayList();
                StickerPackFragment2.this.packId = dataSticker.getStickersId();
                dataSticker.getStickersId();
                packName = dataSticker.getStickerName();
                if (dataSticker.getAnimated().equals("true")) {
                    animated = true;
                } else {
                    animated = false;
                }

                // As above, the base folder and the shared download settings are reset before the
                // download dialog is built.
                stickersDir = requireContext().getCacheDir() + "/stickers_asset";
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


                downloadDialog = new Dialog((Context) requireContext());
                DialogWindowHelper.setWindowFlags(0, downloadDialog.getWindow());
                downloadDialog.setCancelable(false);
                downloadDialog.setContentView(R.layout.download_dialog);
                progressText = (TextView) downloadDialog.findViewById(R.id.textView56);
                stickerUrls = new ArrayList();

                for (int i = 0; i < dataSticker.getStickers().size(); i++) {
                    stickerUrls.add(RetrofitInstance.backendUrl() + "stickers/" + ((StickerList) dataSticker.getStickers().get(i)).getStickerUrl());
                }

                Hawk.init(requireActivity()).build();
                tagList = new ArrayList();
                stickerList = new ArrayList();
                new ArrayList();
                tagList.add("");
                packs = new ArrayList();
                File listFile = new File(stickersDir, "/" + packId);
                // As in onAdLoadFailed, leftovers are handled before the folder's existence
                // chooses between downloading and enabling.
                AddToWhatsappFragment.clearUnfinishedDownload(listFile, stickerUrls.size());
                final boolean packExists = listFile.exists();
                if (!packExists) {
                    downloadDialog.show();
                    String downloadURI = (String) stickerUrls.get(0);
                    downloadTryImage(StickerPackFragment2.this);
                } else {
                    enableStickerPack();
                }
            }

            @Override
            public void onAdClicked(AdInfo adInfo) {

            }

            @Override
            public void onAdShowSucceeded(AdInfo adInfo) {

            }

            @Override
            public void onAdClosed(AdInfo adInfo) {
                if (getContext() == null) return; // the screen was left before the ad answered
                new ArrayList();
                StickerPackFragment2.this.packId = dataSticker.getStickersId();
                dataSticker.getStickersId();
                packName = dataSticker.getStickerName();
                if (dataSticker.getAnimated().equals("true")) {
                    animated = true;
                } else {
                    animated = false;
                }

                stickersDir = requireContext().getCacheDir() + "/stickers_asset";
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


                downloadDialog = new Dialog((Context) requireContext());
                DialogWindowHelper.setWindowFlags(0, downloadDialog.getWindow());
                downloadDialog.setCancelable(false);
                downloadDialog.setContentView(R.layout.download_dialog);
                progressText = (TextView) downloadDialog.findViewById(R.id.textView56);
                stickerUrls = new ArrayList();

                for (int i = 0; i < dataSticker.getStickers().size(); i++) {
                    stickerUrls.add(RetrofitInstance.backendUrl() + "stickers/" + ((StickerList) dataSticker.getStickers().get(i)).getStickerUrl());
                }

                Hawk.init(requireActivity()).build();
                tagList = new ArrayList();
                stickerList = new ArrayList();
                new ArrayList();
                tagList.add("");
                packs = new ArrayList();
                File listFile = new File(stickersDir, "/" + packId);
                AddToWhatsappFragment.clearUnfinishedDownload(listFile, stickerUrls.size());
                final boolean packExists = listFile.exists();
                // Same branch as above: download when the folder is missing, otherwise enable the
                // pack directly.
                if (!packExists) {
                    downloadDialog.show();
                    String downloadURI = (String) stickerUrls.get(0);
                    downloadTryImage(StickerPackFragment2.this);
                } else {
                    enableStickerPack();
                }

            }
        });
    }


}
