/*
 * Shows the "funny" sticker category in a three-column grid fed by the activity's shared
 * StickerViewModel, and lets a swipe reload it. A tap records a view, loads an IronSource
 * interstitial and, once the ad closes or fails, starts the pack flow. That flow fills packId,
 * packName, animated and stickerUrls, then either starts a download or, if the pack is already
 * cached, builds the pack from its files. enableStickerPack stores the pack through Hawk and asks
 * the messaging app to add it with request code 200. onActivityResult then requests a Play review
 * and logs any validation error returned.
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

import de.pelvolin.whatsapp.stickerpack.fragment.AddToWhatsappFragment;
import de.pelvolin.whatsapp.stickerpack.R;
import de.pelvolin.whatsapp.stickerpack.api.RetrofitInstance;
import de.pelvolin.whatsapp.stickerpack.apimodels.DataGetSticker;
import de.pelvolin.whatsapp.stickerpack.apimodels.StickerList;
import de.pelvolin.whatsapp.stickerpack.screen.HomeActivity;

import app.stickers.ui.StickerClickListener2;
import androidx.recyclerview.widget.GridLayoutManager;
import app.stickers.ui.StickerPackAdapter3;
import app.stickerpack.viewmodel.SeasonStickersCallback;
import app.stickerpack.viewmodel.StickerViewModel;


import java.io.File;
import java.util.ArrayList;
import java.util.List;
import com.downloader.PRDownloader;
import com.downloader.PRDownloaderConfig;
import com.downloader.request.DownloadRequest;
import com.downloader.request.DownloadRequestBuilder;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.orhanobut.hawk.Hawk;
import stickers.Sticker;
import stickers.StickerPack;
import errors.ErrorReporter;
import dialogs.DialogWindowHelper;

public class FunnyStickersFragment extends Fragment implements StickerClickListener2 {
    /**
     * Holds one StickerPack per entry of the pack directory. It is reset at each flow start and
     * written to Hawk in enableStickerPack.
     */
    public ArrayList<StickerPack> packList = new ArrayList();
    /**
     * Full download URLs, in the same order as the tapped pack's sticker list.
     */
    public ArrayList<String> stickerUrls;
    /**
     * A one-element list holding an empty string, handed to every Sticker that enableStickerPack
     * builds.
     */
    public ArrayList<String> stickerNames;
    /**
     * Scratch list reused for each directory entry: it is filled, saved to Hawk, then cleared
     * inside the loop.
     */
    public ArrayList<Sticker> stickerFiles;
    public String packId;
    public String packName;
    public Dialog loadingDialog;
    public RecyclerView recyclerView;

    public RetrofitInstance stickerApi;
    /**
     * Reset to 0 by startDownload each time a pack download begins.
     */
    public int downloadedCount = 0;
    public boolean animated;
    public Dialog downloadDialog;
    public TextView progressText;
    /**
     * Static, so the static startDownload can build paths without an instance field. It is set to
     * the cache directory plus "/stickers_asset" before any download.
     */
    public static String cacheDirPath;
    public HomeActivity homeActivity;
    public SwipeRefreshLayout swipeRefresh;
    public ArrayList<String> pendingStickers;

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup viewGroup, final Bundle bundle) {
        final View inflate = inflater.inflate(R.layout.fragment_funny, viewGroup, false);
        this.homeActivity = (HomeActivity) this.requireActivity();
        this.recyclerView = inflate.findViewById(R.id.rvCategoryViral);
        this.stickerApi = new RetrofitInstance();
        this.pendingStickers = new ArrayList<>();
        this.swipeRefresh = inflate.findViewById(R.id.Swipe);

        StickerViewModel mainViewModel = this.homeActivity.viewModel;
        mainViewModel.retrofitInstance.retrofitAPI.getStickersByCategory("funny").enqueue(new SeasonStickersCallback(mainViewModel));

        StickerViewModel mainViewModel2 = this.homeActivity.viewModel;
        // Bound to the view lifecycle, so emissions stop once the view is destroyed. Each emission
        // replaces the adapter with a fresh one that reports taps back to this fragment and clears
        // the swipe spinner.
        mainViewModel2.seasonStickers.observe(getViewLifecycleOwner(), stickers -> {
            recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 3));
            recyclerView.setAdapter(new StickerPackAdapter3(stickers.getData(), requireContext(), this));
            swipeRefresh.setRefreshing(false);
        });

        // A swipe repeats the same category request; the spinner is only turned off by the
        // observer above.
        this.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public final void onRefresh() {
                StickerViewModel mainViewModel = FunnyStickersFragment.this.homeActivity.viewModel;
                mainViewModel.retrofitInstance.retrofitAPI.getStickersByCategory("funny").enqueue(new SeasonStickersCallback(mainViewModel));
            }
        });
        // Cannot be cancelled by the user; only the ad callbacks below dismiss it.
        loadingDialog = new Dialog(this.requireContext());
        DialogWindowHelper.setWindowFlags(0, loadingDialog.getWindow());

        loadingDialog.setCancelable(false);
        loadingDialog.setContentView(R.layout.loading_dialog);
        return inflate;
    }

    @Override
    public final void onStickerClick(final DataGetSticker sticker) {
        String stickersId = sticker.getStickersId();
        RetrofitInstance api = this.stickerApi;
        // Fire-and-forget request to count a view for the tapped pack, sent before the ad is
        // loaded.
        api.retrofitAPI.updateStickerView(stickersId).enqueue(new StickerUpdateCallback());

        IronSource.loadInterstitial();
        // The SDK keeps one global listener, so each tap replaces the previous one. The pack
        // captured here is the one the flow will download.
        IronSource.setLevelPlayInterstitialListener(new LevelPlayInterstitialListener() {
            @Override
            public final void onAdReady(AdInfo adInfo) {
                // The ad is shown as soon as it is ready. The pack flow waits for onAdClosed, so
                // the user gets the pack after dismissing the ad.
                IronSource.showInterstitial();
                FunnyStickersFragment.this.loadingDialog.dismiss();
            }

            @Override
            public final void onAdLoadFailed(IronSourceError ironSourceError) {
                if (FunnyStickersFragment.this.getContext() == null) return; // the screen was left before the ad answered
                // Without an ad the flow runs immediately, so a failed load never blocks the pack.
                FunnyStickersFragment.this.loadingDialog.dismiss();
                startStickersFlow();
            }

            @Override
            public final void onAdOpened(AdInfo adInfo) {

            }

            @Override
            public final void onAdShowSucceeded(AdInfo adInfo) {

            }

            @Override
            public final void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) {
                if (FunnyStickersFragment.this.getContext() == null) return; // the screen was left before the ad answered
                FunnyStickersFragment.this.loadingDialog.dismiss();
                startStickersFlow();
            }

            @Override
            public final void onAdClicked(AdInfo adInfo) {

            }

            @Override
            public final void onAdClosed(AdInfo adInfo) {
                if (FunnyStickersFragment.this.getContext() == null) return; // the screen was left before the ad answered
                startStickersFlow();
            }

            // Must run while the fragment is attached, since every step uses requireContext or
            // requireActivity.
            private void startStickersFlow(){
                List<DataGetSticker> stickers = new ArrayList<>();
                FunnyStickersFragment.this.packId = sticker.getStickersId();
                List<StickerList> packv = sticker.getStickers();
                // Exact string comparison: only a lowercase "true" marks the pack animated; any
                // other value gives a static pack.
                if (sticker.getAnimated().equals("true")) {
                    FunnyStickersFragment.this.animated = true;
                } else {
                    FunnyStickersFragment.this.animated = false;
                }
                FunnyStickersFragment.this.packName = sticker.getStickerName();
                FunnyStickersFragment.cacheDirPath = FunnyStickersFragment.this.requireContext().getCacheDir() + "/stickers_asset";
                PRDownloader.initialize(FunnyStickersFragment.this.requireContext());
                // Configure the downloader before fetching the pack.
                final Context context = FunnyStickersFragment.this.requireContext();
                // Sets both connect and read timeouts to 20000 ms, which is 20 seconds, and turns
                // on the library's database option.
                PRDownloader.initialize(context, PRDownloaderConfig.newBuilder().setDatabaseEnabled(true).setReadTimeout(20000).setConnectTimeout(20000).build());

                FunnyStickersFragment.this.downloadDialog = new Dialog(FunnyStickersFragment.this.requireContext());

                DialogWindowHelper.setWindowFlags(0, FunnyStickersFragment.this.downloadDialog.getWindow());

                FunnyStickersFragment.this.downloadDialog.setCancelable(false);
                FunnyStickersFragment.this.downloadDialog.setContentView(R.layout.download_dialog);
                // Stored in a field so the dialog's label stays reachable after this method
                // returns.
                FunnyStickersFragment.this.progressText = FunnyStickersFragment.this.downloadDialog.findViewById(R.id.textView56);
                FunnyStickersFragment.this.stickerUrls = new ArrayList();
                for (int i = 0; i < packv.size(); ++i) {
                    // Each URL is the backend base, then "stickers/", then the sticker's own path.
                    // A sticker path "a.webp" becomes backendUrl() + "stickers/a.webp".
                    FunnyStickersFragment.this.stickerUrls.add(RetrofitInstance.backendUrl() + "stickers/" + ((StickerList) packv.get(i)).getStickerUrl());
                }
                // Hawk must be initialised before enableStickerPack reads and writes through it.
                Hawk.init(FunnyStickersFragment.this.requireActivity()).build();
                FunnyStickersFragment.this.stickerNames = new ArrayList();
                FunnyStickersFragment.this.stickerFiles = new ArrayList();
                FunnyStickersFragment.this.stickerNames = new ArrayList();
                FunnyStickersFragment.this.stickerNames.add("");
                FunnyStickersFragment.this.packList = new ArrayList();
                // Runs before the existence check, so whatever it does to the pack directory is
                // what that check sees.
                AddToWhatsappFragment.clearUnfinishedDownload(new File(FunnyStickersFragment.cacheDirPath, "/" + FunnyStickersFragment.this.packId), FunnyStickersFragment.this.stickerUrls.size());
                // A missing pack directory means a download is needed; an existing one is used as
                // is and the pack is enabled straight away.
                if (!new File(FunnyStickersFragment.cacheDirPath, "/" + FunnyStickersFragment.this.packId).exists()) {
                    FunnyStickersFragment.this.downloadDialog.show();
                    FunnyStickersFragment captionFragment = FunnyStickersFragment.this;
                    String link = captionFragment.stickerUrls.get(0);
                    startDownload(captionFragment);
                } else {
                    FunnyStickersFragment.this.enableStickerPack();
                }
            }
        });
    }

    /**
     * Static, and works entirely through the fragment passed in. Animated packs fetch a fixed
     * image URL, while static packs fetch their first sticker URL, which requires at least one
     * entry in stickerUrls. The file is saved as try.png under <cache>/<packId>/try/, and the
     * callback receives the fragment so it can continue the flow.
     */
    public static void startDownload(FunnyStickersFragment captionFragment) {

        String url = captionFragment.animated ? "https://i.imgur.com/3w5PgYU.jpg" : captionFragment.stickerUrls.get(0);
        captionFragment.downloadedCount = 0; // a new pack counts its downloads from 0
        String cachePath = cacheDirPath + "/" + captionFragment.packId + "/try/";
        String name = "try.png";

        DownloadRequestBuilder request = new DownloadRequestBuilder(url, cachePath, name);
        DownloadRequest downloadTask = request.build();
        downloadTask.start(new StickerUploadCallbackTwo(captionFragment));
    }

    /**
     * Requires the pack directory to exist, since listFiles returns null for a missing directory
     * and files.length would then fail. Each directory entry adds one StickerPack to packList, and
     * only entries ending in .webp add stickers to it.
     */
    public final void enableStickerPack() {

        File from = new File(FunnyStickersFragment.cacheDirPath + "/" + this.packId);
        File files[] = from.listFiles();
        for (int i = 0; i < files.length; ++i) {
            this.packList.add(new StickerPack(this.packId, this.packName, "Funny Stickers \u2022 " + this.getResources().getString(R.string.app_name), (boolean) this.animated, "", ""));
            // Small packs are padded with placeholder stickers.
            if (files.length == 2) {
                if (files[i].getName().endsWith(".webp")) {
                    this.stickerFiles.add(new Sticker(files[i].getName(), this.stickerNames));
                    this.stickerFiles.add(new Sticker("test.webp", this.stickerNames));
                    this.stickerFiles.add(new Sticker("test.webp", this.stickerNames));
                }
            } else if (files.length == 3) {
                if (files[i].getName().endsWith(".webp")) {
                    this.stickerFiles.add(new Sticker(files[i].getName(), this.stickerNames));
                    this.stickerFiles.add(new Sticker("test.webp", this.stickerNames));
                }
            } else if (files[i].getName().endsWith(".webp")) {
                this.stickerFiles.add(new Sticker(files[i].getName(), this.stickerNames));
            }

            // The buffered stickers are saved under the pack id, read back into the pack at index
            // i, and then cleared, so the next entry starts from an empty list.
            Hawk.put(this.packId, this.stickerFiles);
            // Every pack carries the Play Store page of this app, built from its own package name.
            this.packList.get(i).playStoreLink = "http://play.google.com/store/apps/details?id=" + this.requireActivity().getPackageName();
            this.packList.get(i).setStickers((List) Hawk.get(this.packId));
            this.stickerFiles.clear();
        }
        // The full list is stored under "sticker_packs" before the enable request is sent.
        Hawk.put("sticker_packs", this.packList);
        Intent intent = new Intent();
        // The extras carry the pack id, the authority of this app's sticker content provider, and
        // the display name the messaging app will show.
        intent.setAction("com.whatsapp.intent.action.ENABLE_STICKER_PACK");
        intent.putExtra("sticker_pack_id", this.packId);
        intent.putExtra("sticker_pack_authority", "de.pelvolin.whatsapp.stickerpack.provider.StickerContentProvider");
        intent.putExtra("sticker_pack_name", this.packName);
        try {
            this.startActivityForResult(intent, 200);
        } catch (ActivityNotFoundException ex) {
            // With no app able to handle the action, the exception is reported rather than thrown,
            // and the user sees nothing further here.
            ErrorReporter.report(ex, requireContext(), 1, "wpError");
        }
    }

    @Override
    public final void onActivityResult(final int requestCode, final int resultCode, final Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == 200) {
            // Any answer to request 200 triggers the review flow, whether the pack was added or
            // refused.
            ReviewManagerFactory.create(this.requireContext()).requestReviewFlow().addOnCompleteListener(new ReviewFlowListener());
            // Result code 0 is RESULT_CANCELED. When the messaging app refuses the pack it may
            // attach a "validation_error" extra, which is only logged under the tag "valerror".
            if (resultCode == 0 && intent != null) {
                final String stringExtra = intent.getStringExtra("validation_error");
                if (stringExtra != null) {
                    Log.d("valerror", stringExtra);

                }
            }
        }
    }
}
