/*
 * Shows the "viral" sticker category as a three-column grid and turns a tapped item into a sticker
 * pack registered with an external sticker app. Category data is requested through the host
 * activity's shared view model, and the observed result rebuilds the adapter; a pull to refresh
 * repeats the request. A tap records a view, then loads an interstitial ad; once the ad fails or
 * closes, the listener copies the tapped sticker into the fragment's fields, configures
 * downloading and builds the URL list. It then either starts startDownload or calls
 * addStickerPack, which reads the pack folder, stores packs in Hawk and sends the enable intent
 * whose result comes back in onActivityResult.
 */
package de.pelvolin.whatsapp.stickerpack.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.stickers.ui.StickerClickListener2;




import stickers.Sticker;
import stickers.StickerPack;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;

import de.pelvolin.whatsapp.stickerpack.R;
import de.pelvolin.whatsapp.stickerpack.api.RetrofitInstance;
import de.pelvolin.whatsapp.stickerpack.apimodels.DataGetSticker;
import de.pelvolin.whatsapp.stickerpack.apimodels.StickerList;
import de.pelvolin.whatsapp.stickerpack.screen.HomeActivity;

import app.sticker.ui.ViralDownloadTask;
import app.stickers.ui.StickerPackAdapter3;

import app.stickerpack.viewmodel.StickerViewModel;
import app.stickerpack.viewmodel.TeamStickersCallback;







import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import com.downloader.PRDownloader;
import com.downloader.request.DownloadRequest;
import com.downloader.request.DownloadRequestBuilder;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.orhanobut.hawk.Hawk;
import config.DownloadConfig;
import policy.DownloadErrorPolicy;
import providers.AppContextProvider;
import cache.CacheUtils;
import errors.ErrorReporter;
import core.AppContainer;

/**
 * This fragment is passed as the click listener to StickerPackAdapter3, so taps from the grid
 * arrive in onStickerClick.
 */
public class ViralFragment extends Fragment implements StickerClickListener2 {

    /**
     * Holds one entry per directory entry listed by addStickerPack. It is replaced with an empty
     * list before each pack, and the whole list is saved under "sticker_packs".
     */
    public ArrayList<StickerPack> stickerPacks = new ArrayList<>();
    public HomeActivity homeActivity;
    public RecyclerView categoryRecycler;
    public ArrayList viralStickers;
    public SwipeRefreshLayout swipeRefresh;

    /**
     * Static, so every instance shares it. The ad callbacks set it to the cache directory plus
     * "/stickers_asset", and the static isInsideBasePath and startDownload read it.
     */
    public static String stickersBasePath;
    /**
     * Copied from the tapped sticker before any download or registration. packId names both the
     * pack folder and the Hawk key for its sticker list.
     */
    public String packId, packName;

    public Dialog downloadDialog;
    public RetrofitInstance api;
    /**
     * Raw list of String URLs, one per sticker in the tapped pack, built by the ad callbacks.
     * startDownload reads only the first.
     */
    public ArrayList downloadUrls;
    /**
     * startDownload resets this to 0 for each pack.
     */
    public int retryCount = 0;
    /**
     * emojis holds a single empty string and is shared by every Sticker built. stickerFiles is a
     * scratch list that is filled and cleared once per directory entry in addStickerPack.
     */
    public ArrayList emojis, stickerFiles;

    /**
     * True only when the sticker's animated field is exactly "true". It selects the URL in
     * startDownload and is passed to every StickerPack.
     */
    public boolean animated;

    public TextView progressText;
    /**
     * Non-cancelable overlay created in onCreateView and dismissed by the ad callbacks.
     */
    public Dialog loadingDialog;




    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_viral, container, false);
        // The host must be HomeActivity, or this cast throws. The shared view model is taken from
        // it.
        homeActivity = (HomeActivity) requireActivity();
        categoryRecycler = (RecyclerView) view.findViewById(R.id.rvCategoryViral);
        api = new RetrofitInstance();
        viralStickers = new ArrayList();
        swipeRefresh = (SwipeRefreshLayout) view.findViewById(R.id.Swipe);
        StickerViewModel viewModel = homeActivity.viewModel;
        // Requests the "viral" category right away. The callback receives the activity's view
        // model, whose teamStickers data is observed just below.
        viewModel.retrofitInstance.retrofitAPI.getStickersByCategory("viral").enqueue(new TeamStickersCallback(viewModel));
        // The observer is bound to the view's lifecycle, so a recreated view registers afresh
        // instead of stacking observers.
        homeActivity.viewModel.teamStickers.observe(getViewLifecycleOwner(), response -> {
            notifyDataSet(response.getData());
        });
        // A pull repeats the same request. The spinner is turned off in notifyDataSet, which the
        // observer above calls.
        swipeRefresh.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        StickerViewModel viewModel = homeActivity.viewModel;
                        viewModel.retrofitInstance.retrofitAPI.getStickersByCategory("viral").enqueue(new TeamStickersCallback(viewModel));
                    }
                }
        );


        loadingDialog = new Dialog(requireContext());
        // The transparent window background leaves only the layout's own content visible, and
        // setCancelable(false) keeps the back key from closing the dialog.
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        loadingDialog.setCancelable(false);
        loadingDialog.setContentView(R.layout.loading_dialog);

        return view;


    }



    /**
     * Both paths are resolved canonically, so "." and ".." segments are settled before comparing.
     * The trailing separator on base stops a sibling such as "../stickers_asset2/x" from passing
     * the prefix test. For example, id "42" gives ".../stickers_asset/42", which starts with
     * ".../stickers_asset/", so the result is true, while "../other" resolves outside and gives
     * false. A null id or an IOException also gives false.
     */
    private static boolean isInsideBasePath(String id) {
        if (id == null) {
            return false;
        }
        try {
            String base = new File(stickersBasePath).getCanonicalPath() + File.separator;
            return new File(stickersBasePath, id).getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Precondition: packId, packName, animated, emojis, stickerFiles and stickersBasePath must
     * already be set, as the ad callbacks do before calling this. The method returns early when
     * packId is not inside the base path.
     */
    public final void addStickerPack() {
        if (!isInsideBasePath(packId)) {
            return;
        }
        File folder = new File(stickersBasePath + "/" + packId);
        File[] listOfFiles = folder.listFiles();
        // One StickerPack is appended per directory entry, so stickerPacks.get(i) is the pack
        // built on this pass. Entries that are not .webp still add a pack, but no stickers.
        for (int i = 0; i < listOfFiles.length; i++) {
            stickerPacks.add(new StickerPack(packId, packName, "Viral Stickers • " + getResources().getString(R.string.app_name), animated, "", ""));
            // Small folders are padded with "test.webp" placeholders. In a 2-entry folder each
            // .webp file gets two placeholders (3 stickers); in a 3-entry folder it gets one (2
            // stickers); larger folders add the file alone.
            if (listOfFiles.length == 2) {
                if (listOfFiles[i].getName().endsWith(".webp")) {
                    stickerFiles.add(new Sticker(listOfFiles[i].getName(), emojis));
                    stickerFiles.add(new Sticker("test.webp", emojis));
                    stickerFiles.add(new Sticker("test.webp", emojis));
                }
            } else if (listOfFiles.length == 3) {
                if (listOfFiles[i].getName().endsWith(".webp")) {
                    stickerFiles.add(new Sticker(listOfFiles[i].getName(), emojis));
                    stickerFiles.add(new Sticker("test.webp", emojis));
                }
            } else {
                if (listOfFiles[i].getName().endsWith(".webp")) {
                    stickerFiles.add(new Sticker(listOfFiles[i].getName(), emojis));
                }
            }
            // The list is stored under packId and read back for this pack before being cleared, so
            // the next entry starts from an empty list.
            Hawk.put(packId, stickerFiles);

            // Each pack's link is built from this app's own package name.
            stickerPacks.get(i).playStoreLink = "http://play.google.com/store/apps/details?id=" + requireActivity().getPackageName();
            stickerPacks.get(i).setStickers((List) Hawk.get(packId));
            stickerFiles.clear();
        }

        // Overwrites the stored "sticker_packs" with this call's packs only, because stickerPacks
        // is renewed before each pack.
        Hawk.put("sticker_packs", stickerPacks);
        // Asks the external sticker app to enable the pack by id, content-provider authority and
        // name. Request code 200 is matched in onActivityResult.
        Intent intent = new Intent();
        intent.setAction("com.whatsapp.intent.action.ENABLE_STICKER_PACK");
        intent.putExtra("sticker_pack_id", packId);
        intent.putExtra("sticker_pack_authority", "de.pelvolin.whatsapp.stickerpack.provider.StickerContentProvider");
        intent.putExtra("sticker_pack_name", packName);
        try {
            startActivityForResult(intent, 200);
        } catch (ActivityNotFoundException e) {
            ErrorReporter.report(e, requireContext(), 1, "wpError");
        }
    }


    /**
     * Static and given the fragment, so it reads and writes that instance's fields. If packId
     * escapes the base path, it dismisses the download dialog and stops.
     */
    public static void startDownload(ViralFragment fragment) {
        String url;

        if (!isInsideBasePath(fragment.packId)) {
            if (fragment.downloadDialog != null) {
                fragment.downloadDialog.dismiss();
            }
            return;
        }

        // Animated packs fetch a fixed image; others fetch the first sticker URL, so downloadUrls
        // must hold at least one entry.
        if (fragment.animated) {
            url = "https://i.imgur.com/3w5PgYU.jpg";

        } else {
            url = (String) fragment.downloadUrls.get(0);

        }
        fragment.retryCount = 0; // a new pack counts its downloads from 0
        // The file lands at <base>/<packId>/try/try.png, inside the pack folder whose existence
        // the ad callbacks check. ViralDownloadTask receives the fragment and handles the
        // request's outcome.
        DownloadRequestBuilder request = new DownloadRequestBuilder(
                url,
                stickersBasePath + "/" + fragment.packId + "/try/",
                "try.png"
        );
        DownloadRequest task = request.build();

        task.start(new ViralDownloadTask(fragment));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Determine which Activity returned this result
        switch (requestCode) {
            case 200:

                // The review flow is requested on every return with code 200, whatever the result
                // code.
                ReviewManagerFactory.create(requireContext()).requestReviewFlow().addOnCompleteListener(new ReviewCallback());

                // On cancellation the other app may attach a "validation_error" extra, which is
                // only logged.
                if (resultCode == Activity.RESULT_CANCELED) {
                    if (data != null) {
                        String s = data.getStringExtra("validation_error");
                        if (s != null) {
                            Log.d("valerror", s);
                        }
                    }
                }
                return;
        }
    }


    @Override
    public void onStickerClick(DataGetSticker sticker) {

        // The view is recorded on the server first, independently of how the ad turns out;
        // ResponseCallback handles the reply.
        api.retrofitAPI.updateStickerView(sticker.getStickersId()).enqueue(new ResponseCallback());

                // Loads an interstitial and registers the listener that decides what follows. A
                // ready ad is shown, while the pack work runs in the load-failure, show-failure or
                // close callback.
                IronSource.loadInterstitial();
                IronSource.setLevelPlayInterstitialListener(new LevelPlayInterstitialListener() {
                    @Override
                    public void onAdReady(AdInfo adInfo) {

                        IronSource.showInterstitial();
                        // Only the dialog is handled here; the pack work waits for onAdClosed or
                        // onAdShowFailed.
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onAdLoadFailed(IronSourceError ironSourceError) {
                        if (getContext() == null) return; // the screen was left before the ad answered
                        loadingDialog.dismiss();
                        // The three ad outcomes repeat the same preparation, so a change to one
                        // block must be made in all three.
                        packId = sticker.getStickersId();
                        packName = sticker.getStickerName();

                        if (sticker.getAnimated().equals("true")){
                            animated = true;
                        }else {
                            animated = false;
                        }
                        // The static base path is reset from this context's cache directory on
                        // each tap, before isInsideBasePath or startDownload read it.
                        stickersBasePath = requireContext().getCacheDir() + "/stickers_asset";

                        CacheUtils.initialize(requireContext());


                        Context context = requireContext();
                        DownloadErrorPolicy errorPolicy = new DownloadErrorPolicy();
                        // DownloadConfig.instance is a static shared object, so these settings
                        // apply to every download started afterwards, not only this one.
                        DownloadConfig downloadConfig = DownloadConfig.instance;
                        downloadConfig.connectTimeout = 20000;
                        downloadConfig.readTimeout = 20000;
                        downloadConfig.userAgent = "PRDownloader";
                        downloadConfig.errorPolicy = errorPolicy;
                        downloadConfig.contextProvider = new AppContextProvider(context);
                        ErrorReporter.prepare(AppContainer.getInstance().executors.backgroundExecutor);
                        downloadDialog = new Dialog(requireContext());
                        downloadDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        downloadDialog.setCancelable(false);
                        downloadDialog.setContentView(R.layout.download_dialog);
                        progressText = (TextView) downloadDialog.findViewById(R.id.textView56);


                        downloadUrls = new ArrayList();
                        for (int i = 0; i < sticker.getStickers().size(); i++) {
                            // Each URL is the backend base, then "stickers/", then the item's
                            // sticker URL; an item "a.webp" gives backendUrl() +
                            // "stickers/a.webp".
                            downloadUrls.add(RetrofitInstance.backendUrl() + "stickers/" + ((StickerList) sticker.getStickers().get(i)).getStickerUrl());
                        }
                        // Hawk must be built before addStickerPack puts and gets lists.
                        Hawk.init(requireActivity()).build();
                        emojis = new ArrayList();
                        stickerFiles = new ArrayList();

                        // A single empty emoji string, shared by every Sticker of the pack.
                        emojis.add("");

                        // A fresh list, so packs from an earlier tap are not saved again.
                        stickerPacks = new ArrayList<>();



                        // Despite the leading "/", the child resolves to <base>/<packId>, the same
                        // folder addStickerPack lists.
                        File try_folder = new File(stickersBasePath, "/" + packId);
                        // Runs before the exists() check, so the check sees the folder as this
                        // call leaves it.
                        AddToWhatsappFragment.clearUnfinishedDownload(try_folder, downloadUrls.size());
                        // A missing folder means the pack is downloaded first with the dialog
                        // shown; an existing folder is registered at once.
                        if (!try_folder.exists()) {
                            downloadDialog.show();
                            String url = (String) downloadUrls.get(0);
                            startDownload(ViralFragment.this);

                        } else {
                            /**Add sticker pack*/
                            addStickerPack();
                        }
                    }

                    @Override
                    public void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) {
                        if (getContext() == null) return; // the screen was left before the ad answered
                        loadingDialog.dismiss();
                        packId = sticker.getStickersId();
                        packName = sticker.getStickerName();

                        if (sticker.getAnimated().equals("true")){
                            animated = true;
                        }else {
                            animated = false;
                        }
                        stickersBasePath = requireContext().getCacheDir() + "/stickers_asset";

                        CacheUtils.initialize(requireContext());


                        Context context = requireContext();
                        DownloadErrorPolicy errorPolicy = new DownloadErrorPolicy();
                        DownloadConfig downloadConfig = DownloadConfig.instance;
                        downloadConfig.connectTimeout = 20000;
                        downloadConfig.readTimeout = 20000;
                        downloadConfig.userAgent = "PRDownloader";
                        downloadConfig.errorPolicy = errorPolicy;
                        downloadConfig.contextProvider = new AppContextProvider(context);
                        ErrorReporter.prepare(AppContainer.getInstance().executors.backgroundExecutor);
                        downloadDialog = new Dialog(requireContext());
                        downloadDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        downloadDialog.setCancelable(false);
                        downloadDialog.setContentView(R.layout.download_dialog);
                        progressText = (TextView) downloadDialog.findViewById(R.id.textView56);


                        downloadUrls = new ArrayList();
                        for (int i = 0; i < sticker.getStickers().size(); i++) {
                            downloadUrls.add(RetrofitInstance.backendUrl() + "stickers/" + ((StickerList) sticker.getStickers().get(i)).getStickerUrl());
                        }
                        Hawk.init(requireActivity()).build();
                        emojis = new ArrayList();
                        stickerFiles = new ArrayList();

                        emojis.add("");

                        stickerPacks = new ArrayList<>();



                        File try_folder = new File(stickersBasePath, "/" + packId);
                        AddToWhatsappFragment.clearUnfinishedDownload(try_folder, downloadUrls.size());
                        if (!try_folder.exists()) {
                            downloadDialog.show();
                            String url = (String) downloadUrls.get(0);
                            startDownload(ViralFragment.this);

                        } else {
                            /**Add sticker pack*/
                            addStickerPack();
                        }
                    }

                    @Override
                    public void onAdOpened(AdInfo adInfo) {

                    }

                    @Override
                    public void onAdShowSucceeded(AdInfo adInfo) {

                    }

                    @Override
                    public void onAdClosed(AdInfo adInfo) {
                        // Unlike the failure paths, this one does not dismiss loadingDialog,
                        // because onAdReady already did before showing the ad.
                        if (getContext() == null) return; // the screen was left before the ad answered



                        packId = sticker.getStickersId();

                        packName = sticker.getStickerName();

                        if (sticker.getAnimated().equals("true")){
                            animated = true;
                        }else {
                            animated = false;
                        }
                        stickersBasePath = requireContext().getCacheDir() + "/stickers_asset";

                        CacheUtils.initialize(requireContext());


                        Context context = requireContext();
                        DownloadErrorPolicy errorPolicy = new DownloadErrorPolicy();
                        DownloadConfig downloadConfig = DownloadConfig.instance;
                        downloadConfig.connectTimeout = 20000;
                        downloadConfig.readTimeout = 20000;
                        downloadConfig.userAgent = "PRDownloader";
                        downloadConfig.errorPolicy = errorPolicy;
                        downloadConfig.contextProvider = new AppContextProvider(context);
                        ErrorReporter.prepare(AppContainer.getInstance().executors.backgroundExecutor);
                        downloadDialog = new Dialog(requireContext());
                        downloadDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        downloadDialog.setCancelable(false);
                        downloadDialog.setContentView(R.layout.download_dialog);
                        progressText = (TextView) downloadDialog.findViewById(R.id.textView56);


                        downloadUrls = new ArrayList();
                        for (int i = 0; i < sticker.getStickers().size(); i++) {
                            downloadUrls.add(RetrofitInstance.backendUrl() + "stickers/" + ((StickerList) sticker.getStickers().get(i)).getStickerUrl());
                        }
                        Hawk.init(requireActivity()).build();
                        emojis = new ArrayList();
                        stickerFiles = new ArrayList();

                        emojis.add("");

                        stickerPacks = new ArrayList<>();



                        File try_folder = new File(stickersBasePath, "/" + packId);
                        AddToWhatsappFragment.clearUnfinishedDownload(try_folder, downloadUrls.size());
                        if (!try_folder.exists()) {
                            downloadDialog.show();
                            String url = (String) downloadUrls.get(0);
                            startDownload(ViralFragment.this);

                        } else {
                            /**Add sticker pack*/
                            addStickerPack();
                        }
                    }

                    @Override
                    public void onAdClicked(AdInfo adInfo) {

                    }
                });





    }

    private void notifyDataSet(List<DataGetSticker> data) {

        // Null data keeps the current grid. In both cases the refresh spinner is stopped.
        if (data != null){
            // The data is copied into a new list for a new adapter each time, laid out in a
            // 3-column grid.
            viralStickers = new ArrayList(data);

            StickerPackAdapter3 categoryAdapter = new StickerPackAdapter3(viralStickers, requireContext(), this);
            categoryRecycler.setAdapter(categoryAdapter);
            categoryRecycler.setLayoutManager(new GridLayoutManager(requireContext(),3));
        }
        swipeRefresh.setRefreshing(false);
    }

}
