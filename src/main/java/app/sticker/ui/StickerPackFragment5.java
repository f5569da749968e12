/*
 * Shows a three-column grid of stickers from the "cute" category and, when one is tapped, turns it
 * into a sticker pack that an external app is asked to add. A tap records a view on the backend
 * and loads an interstitial ad. Once the ad fails to load, fails to show, or is closed, the tapped
 * item's id, name, animated flag and image URLs are copied into fields. If the pack folder under
 * the cache is missing, a first download is started and handed to StickerPackDownloadStarter;
 * otherwise enableStickerPack lists the folder, saves the packs with Hawk and sends the enable
 * intent, whose result triggers a review request.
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


import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.stickers.ui.StickerClickListener2;
import androidx.recyclerview.widget.GridLayoutManager;
import app.stickers.ui.StickerPackAdapter3;
import app.stickerpack.viewmodel.TopStickersCallback;
import app.stickerpack.viewmodel.StickerViewModel;
import androidx.fragment.app.Fragment;
import com.downloader.PRDownloader;
import com.downloader.PRDownloaderConfig;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.orhanobut.hawk.Hawk;
import stickers.Sticker;
import stickers.StickerPack;
import com.downloader.request.DownloadRequest;
import com.downloader.request.DownloadRequestBuilder;
import errors.ErrorReporter;
import dialogs.DialogWindowHelper;

/**
 * Acts as the adapter's click listener, so each tapped grid cell arrives in onStickerClick.
 */
public class StickerPackFragment5 extends Fragment implements StickerClickListener2 {

    public RecyclerView categoryRecycler;
    public SwipeRefreshLayout swipeRefresh;
    public HomeActivity homeActivity;
    public RetrofitInstance retrofitInstance;

    public ArrayList stickerList;
    /**
     * Working list of Sticker entries; enableStickerPack fills it for one folder entry at a time,
     * stores it under packId and clears it.
     */
    public ArrayList<Sticker> stickerItems;
    /**
     * Gets one entry in the ad callbacks, and that same list is passed to every Sticker built for
     * the pack.
     */
    public ArrayList<String> tags;
    public Dialog loadingDialog;
    /**
     * Rebuilt on each pack setup and shown only while the first download runs.
     */
    public Dialog downloadDialog;
    /**
     * Id of the tapped item; it names the pack folder under stickersCacheDir, the Hawk key for its
     * stickers and the id sent in the enable intent.
     */
    public String packId;
    public String packName;
    public TextView progressText;
    /**
     * Reset to 0 by downloadFile each time a pack starts downloading.
     */
    public int downloadCount = 0;
    /**
     * True only when the item's animated value is exactly "true"; it also picks which image
     * downloadFile fetches.
     */
    public boolean animated;
    public ArrayList<String> stickerUrls;
    /**
     * Static because the static isInsideCacheDir reads it, so the ad callbacks must set it before
     * calling that check.
     */
    public static String stickersCacheDir;
    /**
     * Replaced with a new list before each pack setup; enableStickerPack appends to it and saves
     * it under "sticker_packs".
     */
    public ArrayList<StickerPack> packs = new ArrayList<>();



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cute, container, false);
        homeActivity = (HomeActivity) requireActivity();
        categoryRecycler = view.findViewById(R.id.rvCategoryViral);
        retrofitInstance = new RetrofitInstance();
        stickerList = new ArrayList<>();
        swipeRefresh = view.findViewById(R.id.Swipe);
        StickerViewModel stickerViewModel = homeActivity.stickerViewModel;
        // Requests the category list at once; the grid is filled by the topStickers observer
        // below, not by this call directly.
        stickerViewModel.retrofitInstance.retrofitAPI.getStickersByCategory("cute").enqueue(new TopStickersCallback(stickerViewModel));
        // Observed with the view lifecycle owner, so updates stop once the view is destroyed; each
        // emission replaces the layout manager and adapter and ends any refresh spinner, including
        // one started by a pull.
        homeActivity.viewModel.topStickers.observe(getViewLifecycleOwner(), stickers -> {
            categoryRecycler.setLayoutManager(new GridLayoutManager(requireContext(), 3));
            categoryRecycler.setAdapter(new StickerPackAdapter3(stickers.getData(), requireContext(), this));
            swipeRefresh.setRefreshing(false);
        });

        // A pull sends the same request again; the spinner stays on until the observer above
        // receives new data.
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                StickerViewModel stickerViewModel = homeActivity.stickerViewModel;
                stickerViewModel.retrofitInstance.retrofitAPI.getStickersByCategory("cute").enqueue(new TopStickersCallback(stickerViewModel));
            }
        });

        // Non-cancelable, so only code can close it; the ad callbacks dismiss it.
        loadingDialog = new Dialog(requireContext());
        DialogWindowHelper.setWindowFlags(0, loadingDialog.getWindow());
        loadingDialog.setCancelable(false);
        loadingDialog.setContentView(R.layout.loading_dialog);

        return view;
    }

    @Override
    public void onStickerClick(DataGetSticker data) {
        String stickerId = data.getStickersId();
        // Records a view for the tapped item; ResponseCallback handles the reply.
        retrofitInstance.retrofitAPI.updateStickerView(stickerId).enqueue(new ResponseCallback());

        // Starts loading an interstitial; the listener set next decides whether the ad is shown or
        // the pack setup runs.
        IronSource.loadInterstitial();

        IronSource.setLevelPlayInterstitialListener(new LevelPlayInterstitialListener() {
            @Override
            public void onAdReady(AdInfo adInfo) {
                // Shows the ad as soon as it is ready; pack setup then waits for onAdClosed.
                IronSource.showInterstitial();
                loadingDialog.dismiss();
            }

            @Override
            public void onAdLoadFailed(IronSourceError ironSourceError) {
                if (getContext() == null) return; // the screen was left before the ad answered
                loadingDialog.dismiss();
                new ArrayList<List<String>>();
                packId = data.getStickersId();
                data.getStickersId();
                packName = data.getStickerName();
                String firstDataAnimatedValue = data.getAnimated();

                // Any other value, including "false", leaves the pack static.
                if (firstDataAnimatedValue.equals("true")) {
                    animated = true;
                } else {
                    animated = false;
                }

                // Set before isInsideCacheDir, which reads this static path to resolve the pack
                // folder.
                stickersCacheDir = requireContext().getCacheDir()+"/stickers_asset";
                // Stops the setup when the id would put the pack folder outside the cache folder,
                // for example an id of "../x".
                if (!isInsideCacheDir(packId)) {
                    return;
                }

                PRDownloader.initialize(requireContext());

                Context context = requireContext();
                // Downloader settings
                PRDownloader.initialize(context, PRDownloaderConfig.newBuilder().setDatabaseEnabled(true).setReadTimeout(20000).setConnectTimeout(20000).build());

                downloadDialog = new Dialog(requireContext());
                DialogWindowHelper.setWindowFlags(0, downloadDialog.getWindow());
                downloadDialog.setCancelable(false);
                downloadDialog.setContentView(R.layout.download_dialog);

                progressText = downloadDialog.findViewById(R.id.textView56);

                stickerUrls = new ArrayList<>();
                // Example: a sticker URL "a.webp" becomes backendUrl() + "stickers/a.webp"; the
                // order follows the item's sticker list, so index 0 is its first sticker.
                for (int i = 0; i < data.getStickers().size(); i++) {
                    StickerList sticker = (StickerList)data.getStickers().get(i);
                    stickerUrls.add(RetrofitInstance.backendUrl() + "stickers/"+sticker.getStickerUrl());
                }

                // Hawk must be initialised before enableStickerPack calls Hawk.put and Hawk.get.
                Hawk.init(requireActivity()).build();

                tags = new ArrayList<>();
                stickerItems = new ArrayList<>();
                new ArrayList<>();
                tags.add("");
                // Cleared so the packs from an earlier tap are not saved again with this one.
                packs = new ArrayList<>();
                File stickerDir = new File(stickersCacheDir, "/" + packId);

                // Called with the expected sticker count before the exists test, so that test sees
                // the folder as this call leaves it.
                AddToWhatsappFragment.clearUnfinishedDownload(stickerDir, stickerUrls.size());
                if (!stickerDir.exists()){
                    downloadDialog.show();
                    // Only the first URL is passed; the download starter receives this fragment
                    // and carries on from there.
                    downloadFile(stickerUrls.get(0));
                }else{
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
                // Same steps as onAdLoadFailed, so the pack is set up whether the ad never loaded
                // or could not be shown.
                if (getContext() == null) return; // the screen was left before the ad answered
                loadingDialog.dismiss();
                new ArrayList<List<String>>();
                packId = data.getStickersId();
                data.getStickersId();
                packName = data.getStickerName();
                String firstDataAnimatedValue = data.getAnimated();

                if (firstDataAnimatedValue.equals("true")) {
                    animated = true;
                } else {
                    animated = false;
                }

                stickersCacheDir = requireContext().getCacheDir()+"/stickers_asset";
                if (!isInsideCacheDir(packId)) {
                    return;
                }

                PRDownloader.initialize(requireContext());

                Context context = requireContext();
                // Downloader settings
                PRDownloader.initialize(context, PRDownloaderConfig.newBuilder().setDatabaseEnabled(true).setReadTimeout(20000).setConnectTimeout(20000).build());

                downloadDialog = new Dialog(requireContext());
                DialogWindowHelper.setWindowFlags(0, downloadDialog.getWindow());
                downloadDialog.setCancelable(false);
                downloadDialog.setContentView(R.layout.download_dialog);

                progressText = downloadDialog.findViewById(R.id.textView56);

                stickerUrls = new ArrayList<>();
                for (int i = 0; i < data.getStickers().size(); i++) {
                    StickerList sticker = (StickerList)data.getStickers().get(i);
                    stickerUrls.add(RetrofitInstance.backendUrl() + "stickers/"+sticker.getStickerUrl());
                }

                Hawk.init(requireActivity()).build();

                tags = new ArrayList<>();
                stickerItems = new ArrayList<>();
                new ArrayList<>();
                tags.add("");
                packs = new ArrayList<>();
                File stickerDir = new File(stickersCacheDir, "/" + packId);

                AddToWhatsappFragment.clearUnfinishedDownload(stickerDir, stickerUrls.size());
                if (!stickerDir.exists()){
                    downloadDialog.show();
                    downloadFile(stickerUrls.get(0));
                }else{
                    enableStickerPack();
                }
            }

            @Override
            public void onAdClicked(AdInfo adInfo) {

            }

            @Override
            public void onAdClosed(AdInfo adInfo) {
                // Runs the same pack setup after the user closes the ad; the loading dialog was
                // already dismissed in onAdReady.
                if (getContext() == null) return; // the screen was left before the ad answered

                new ArrayList<List<String>>();
                packId = data.getStickersId();
                data.getStickersId();
                packName = data.getStickerName();
                String firstDataAnimatedValue = data.getAnimated();

                if (firstDataAnimatedValue.equals("true")) {
                    animated = true;
                } else {
                    animated = false;
                }

                stickersCacheDir = requireContext().getCacheDir()+"/stickers_asset";
                if (!isInsideCacheDir(packId)) {
                    return;
                }
                PRDownloader.initialize(requireContext());

                Context context = requireContext();
                // Downloader settings
                PRDownloader.initialize(context, PRDownloaderConfig.newBuilder().setDatabaseEnabled(true).setReadTimeout(20000).setConnectTimeout(20000).build());
                downloadDialog = new Dialog(requireContext());
                DialogWindowHelper.setWindowFlags(0, downloadDialog.getWindow());
                downloadDialog.setCancelable(false);
                downloadDialog.setContentView(R.layout.download_dialog);

                progressText = downloadDialog.findViewById(R.id.textView56);

                stickerUrls = new ArrayList<>();
                for (int i = 0; i < data.getStickers().size(); i++) {
                    StickerList sticker = (StickerList)data.getStickers().get(i);
                    stickerUrls.add(RetrofitInstance.backendUrl() + "stickers/"+sticker.getStickerUrl());
                }

                Hawk.init(requireActivity()).build();

                tags = new ArrayList<>();
                stickerItems = new ArrayList<>();
                new ArrayList<>();
                tags.add("");
                packs = new ArrayList<>();
                File stickerDir = new File(stickersCacheDir, "/" + packId);

                AddToWhatsappFragment.clearUnfinishedDownload(stickerDir, stickerUrls.size());
                if (!stickerDir.exists()){
                    downloadDialog.show();
                    downloadFile(stickerUrls.get(0));
                }else{
                    enableStickerPack();
                }
            }
        });
    }

    // Whether the pack folder for the given id lies below the sticker cache folder
    private static boolean isInsideCacheDir(String id) {
        // A null id is rejected before any path is built.
        if (id == null) {
            return false;
        }
        try {
            // Canonical paths resolve ".." and links, so "abc" maps to base/abc while "../abc"
            // maps to a sibling of base.
            File base = new File(stickersCacheDir).getCanonicalFile();
            File target = new File(base, id).getCanonicalFile();
            // The separator is appended so that a sibling such as stickers_asset2 fails the prefix
            // test and base itself is also rejected.
            return target.getPath().startsWith(base.getPath() + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    // Downloads a first image into the pack's "try" folder; the stickers follow once it completes
    public void downloadFile(String url) {
        String smallUrl = url;
        // Downloads count from 0 for each new pack.
        downloadCount = 0; // a new pack counts its downloads from 0
        String fileName = "try.png";

        if (animated == false) {
            // Static packs fetch the given sticker URL into <cache>/<packId>/try/try.png.
            DownloadRequestBuilder request = new DownloadRequestBuilder(smallUrl, stickersCacheDir + "/" + packId + "/try/", fileName);
            DownloadRequest task = request.build();
            task.start(new StickerPackDownloadStarter(this));
        } else {
            // For animated packs the passed URL is not used; a fixed image address is fetched into
            // the same try.png path instead.
            smallUrl = "https://i.imgur.com/3w5PgYU.jpg";

            DownloadRequestBuilder request = new DownloadRequestBuilder(smallUrl, stickersCacheDir + "/" + packId + "/try/", fileName);
            DownloadRequest task = request.build();
            task.start(new StickerPackDownloadStarter(this));
        }
    }

    public void enableStickerPack() {

        // Directories are listed too, so the try folder created by downloadFile counts toward
        // imageFiles.length.
        File[] imageFiles = new File(stickersCacheDir + "/" + packId).listFiles();
        for (int i = 0; i < imageFiles.length; i++) {
            // One StickerPack is added per folder entry, so packs.get(i) below is the pack of this
            // iteration; all of them share packId and packName.
            packs.add(new StickerPack(packId, packName, "Cute Stickers • " + getResources().getString(R.string.app_name), animated, "", ""));
            // With 2 entries, each .webp entry is padded with two "test.webp" stickers, for
            // example one .webp plus the try folder gives 3 stickers; with 3 entries one pad is
            // added per .webp; otherwise only the .webp names are used.
            if (imageFiles.length == 2) {
                if (imageFiles[i].getName().endsWith(".webp")) {
                    stickerItems.add(new Sticker(imageFiles[i].getName(), tags));
                    stickerItems.add(new Sticker("test.webp", tags));
                    stickerItems.add(new Sticker("test.webp", tags));
                }
            } else if (imageFiles.length == 3) {
                if (imageFiles[i].getName().endsWith(".webp")) {
                    stickerItems.add(new Sticker(imageFiles[i].getName(), tags));
                    stickerItems.add(new Sticker("test.webp", tags));
                }
            } else {
                if (imageFiles[i].getName().endsWith(".webp")) {
                    stickerItems.add(new Sticker(imageFiles[i].getName(), tags));
                }
            }

            // The list is stored under packId, read back into this iteration's pack and then
            // cleared for the next entry.
            Hawk.put(packId, stickerItems);
            // Builds the store details link from this app's package name.
            packs.get(i).playStoreLink = ("http://play.google.com/store/apps/details?id=" + requireActivity().getPackageName());
            packs.get(i).setStickers((List<Sticker>) Hawk.get(packId));
            stickerItems.clear();
        }

        // Saves the full pack list under "sticker_packs".
        Hawk.put("sticker_packs", packs);

        // Asks the external app to enable the pack by id, content provider authority and name.
        Intent intent = new Intent();
        intent.setAction("com.whatsapp.intent.action.ENABLE_STICKER_PACK");
        intent.putExtra("sticker_pack_id", packId);
        intent.putExtra("sticker_pack_authority", "de.pelvolin.whatsapp.stickerpack.provider.StickerContentProvider");
        intent.putExtra("sticker_pack_name", packName);
        try {
            // Request code 200 is the one matched in onActivityResult.
            startActivityForResult(intent, 200);
        } catch (ActivityNotFoundException e) {
            // Reported with code 1 and the "wpError" tag when no app handles the intent.
            ErrorReporter.report(e, requireContext(), 1, "wpError");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 200) {
            // A review flow is requested on every return with code 200, whatever the result code.
            ReviewManagerFactory.create(requireContext()).requestReviewFlow().addOnCompleteListener(new ReviewCallback());

            // On cancel, the validation_error extra is logged when the returned intent has one.
            if (resultCode == Activity.RESULT_CANCELED) {
                if (data != null) {
                    final String validationError = data.getStringExtra("validation_error");
                    if (validationError != null) {
                        Log.d("valerror", validationError);
                    }
                }
            }
        }
    }
}
