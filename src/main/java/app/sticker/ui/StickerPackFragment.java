/*
 * Lists sticker packs of the "baby" category in a three-column grid and, when a pack's add action
 * is tapped, counts a view, runs an IronSource interstitial and then prepares the pack for
 * WhatsApp. The list comes from the activity's shared StickerViewModel: the category request is
 * enqueued with a FavoriteStickersCallback, and the grid is rebuilt each time favoriteStickers
 * emits, on first load and after each swipe refresh. A failed ad load, a failed show or a closed
 * ad leads to preparePack. preparePack either downloads the tray image into the cache or, when the
 * pack folder already exists, goes straight to enableWhatsAppPack. That method stores the pack
 * list with Hawk and sends WhatsApp's enable intent with request code 200, which onActivityResult
 * handles.
 */
package app.sticker.ui;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.stickerpack.viewmodel.FavoriteStickersCallback;
import app.stickerpack.viewmodel.StickerViewModel;
import app.stickers.ui.StickerClickListener2;
import app.stickers.ui.StickerPackAdapter3;

import com.downloader.PRDownloader;
import com.downloader.PRDownloaderConfig;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;
import com.orhanobut.hawk.Hawk;

import de.pelvolin.whatsapp.stickerpack.fragment.AddToWhatsappFragment;
import de.pelvolin.whatsapp.stickerpack.R;
import de.pelvolin.whatsapp.stickerpack.api.RetrofitInstance;
import de.pelvolin.whatsapp.stickerpack.apimodels.DataGetSticker;
import de.pelvolin.whatsapp.stickerpack.apimodels.StickerList;
import de.pelvolin.whatsapp.stickerpack.screen.HomeActivity;

import java.io.File;
import java.util.ArrayList;

import stickers.Sticker;
import stickers.StickerPack;

/**
 * The Baby tab: packs of the "baby" category. "Add" counts a view, shows an interstitial and then
 * downloads the pack into cacheDirPath/packId (StickerDownloader, PackLoadCompleteTrigger) and
 * offers it to WhatsApp, like the other category tabs.
 */
public class StickerPackFragment extends Fragment implements StickerClickListener2 {
    /**
     * Static, so every instance of this fragment shares it. Each preparePack sets it to the app
     * cache directory plus /stickers_asset, and each pack lives below it in a folder named by its
     * id.
     */
    public static String cacheDirPath;
    public HomeActivity homeActivity;
    public RetrofitInstance retrofit;
    public Dialog loadingDialog, downloadDialog;
    public TextView progressText;
    public ArrayList<String> imageUrls;
    public String packId, packName;
    public boolean animated;
    /**
     * Set to 0 before each fresh download in preparePack.
     */
    public int packIndex = 0;

    /**
     * Builds the grid and the loading dialog. The request is enqueued before the observer is
     * attached; LiveData hands the latest value to the observer once the view's lifecycle is
     * active, so an early answer is not lost.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_baby, container, false);
        homeActivity = (HomeActivity) requireActivity();
        retrofit = new RetrofitInstance();
        RecyclerView recyclerView = view.findViewById(R.id.rvCategoryViral);
        SwipeRefreshLayout swipeRefresh = view.findViewById(R.id.Swipe);
        StickerViewModel viewModel = homeActivity.viewModel;
        viewModel.retrofitInstance.retrofitAPI.getStickersByCategory("baby").enqueue(new FavoriteStickersCallback(viewModel));
        // Each emission replaces both the layout manager and the adapter with new ones built from
        // the response's data list, and ends the refresh spinner. The observer is tied to the
        // view's lifecycle, so it stops when the view goes.
        viewModel.favoriteStickers.observe(getViewLifecycleOwner(), stickers -> {
            recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 3));
            recyclerView.setAdapter(new StickerPackAdapter3(stickers.getData(), requireContext(), this));
            swipeRefresh.setRefreshing(false);
        });
        // A pull to refresh sends the same category request again; the spinner stops when the
        // observer above receives data.
        swipeRefresh.setOnRefreshListener(() -> viewModel.retrofitInstance.retrofitAPI.getStickersByCategory("baby").enqueue(new FavoriteStickersCallback(viewModel)));
        // Created once per view and shown while an interstitial loads. The transparent window
        // background and setCancelable(false) keep the user on it until an ad callback dismisses
        // it.
        loadingDialog = new Dialog(requireContext());
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        loadingDialog.setCancelable(false);
        loadingDialog.setContentView(R.layout.loading_dialog);
        return view;
    }

    /**
     * Called by the adapter when a pack's add action is tapped. The view count request is enqueued
     * and not awaited. The pack is prepared only from the ad listener, so nothing reaches WhatsApp
     * until IronSource reports a failure or the ad is closed.
     */
    @Override
    public void onStickerClick(DataGetSticker sticker) {
        retrofit.retrofitAPI.updateStickerView(sticker.getStickersId()).enqueue(new StickerUpdateCallback());
        loadingDialog.show();
        IronSource.loadInterstitial();
        // The listener captures this click's sticker and replaces the one set on IronSource by an
        // earlier click.
        IronSource.setLevelPlayInterstitialListener(new LevelPlayInterstitialListener() {
            @Override
            public void onAdReady(AdInfo adInfo) {
                // A ready ad is shown at once and the loading dialog is dismissed because the ad
                // covers the screen; preparation waits for onAdClosed.
                IronSource.showInterstitial();
                loadingDialog.dismiss();
            }

            @Override
            public void onAdLoadFailed(IronSourceError error) {
                if (getContext() == null) return; // the screen was left before the ad answered
                loadingDialog.dismiss();
                preparePack(sticker);
            }

            @Override
            public void onAdOpened(AdInfo adInfo) {
            }

            @Override
            public void onAdShowSucceeded(AdInfo adInfo) {
            }

            @Override
            public void onAdShowFailed(IronSourceError error, AdInfo adInfo) {
                if (getContext() == null) return; // the screen was left before the ad answered
                loadingDialog.dismiss();
                preparePack(sticker);
            }

            @Override
            public void onAdClicked(AdInfo adInfo) {
            }

            // Closing the ad prepares the pack; the loading dialog was already dismissed in
            // onAdReady.
            @Override
            public void onAdClosed(AdInfo adInfo) {
                if (getContext() == null) return; // the screen was left before the ad answered
                preparePack(sticker);
            }
        });
    }

    /** Downloads the tray image, then (StickerDownloader) every sticker; a pack already in the cache is offered at once. */
    public void preparePack(DataGetSticker sticker) {
        // These fields carry the pack to enableWhatsAppPack and to the StickerDownloader, which is
        // given this fragment.
        packId = sticker.getStickersId();
        packName = sticker.getStickerName();
        // Only the exact string "true" marks the pack as animated.
        animated = sticker.getAnimated().equals("true");
        cacheDirPath = requireContext().getCacheDir() + "/stickers_asset";
        // The downloader is initialised on every preparation, with its database enabled and 20 000
        // ms connect and read timeouts.
        PRDownloader.initialize(requireContext(), PRDownloaderConfig.newBuilder().setDatabaseEnabled(true).setReadTimeout(20000).setConnectTimeout(20000).build());
        downloadDialog = new Dialog(requireContext());
        downloadDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        downloadDialog.setCancelable(false);
        downloadDialog.setContentView(R.layout.download_dialog);
        // The progress label inside the download dialog, kept in a field.
        progressText = downloadDialog.findViewById(R.id.textView56);
        imageUrls = new ArrayList<>();
        for (StickerList item : sticker.getStickers()) {
            // Each URL is the backend base URL, then stickers/, then the sticker's file name, in
            // the order the API listed them. imageUrls.size() is the expected file count.
            imageUrls.add(RetrofitInstance.backendUrl() + "stickers/" + item.getStickerUrl());
        }
        Hawk.init(requireActivity()).build();
        // Receives the pack folder and the expected file count before the existence check, so
        // whatever it leaves in place decides between downloading and offering.
        AddToWhatsappFragment.clearUnfinishedDownload(new File(cacheDirPath, "/" + packId), imageUrls.size());
        // An existing folder counts as a finished pack and skips the download.
        if (!new File(cacheDirPath, "/" + packId).exists()) {
            downloadDialog.show();
            packIndex = 0;
            // Animated packs use a fixed tray image URL, and static packs use their first sticker.
            // A static pack with an empty sticker list therefore makes get(0) throw
            // IndexOutOfBoundsException.
            String trayUrl = animated ? "https://i.imgur.com/3w5PgYU.jpg" : imageUrls.get(0);
            // The tray image is saved as cacheDirPath/packId/try/try.png.
            PRDownloader.download(trayUrl, cacheDirPath + "/" + packId + "/try/", "try.png").build().start(new StickerDownloader(this));
        } else {
            enableWhatsAppPack();
        }
    }

    /** Saves the pack from the files in its folder (one entry per file, padded with test.webp) and asks WhatsApp to add it. */
    public void enableWhatsAppPack() {
        // listFiles returns every entry of the pack folder, including the try directory, in no
        // guaranteed order.
        File[] files = new File(cacheDirPath + "/" + packId).listFiles();
        ArrayList<StickerPack> packs = new ArrayList<>();
        ArrayList<String> emojis = new ArrayList<>();
        // Every sticker shares this emoji list, which holds one empty string.
        emojis.add("");
        // Adds one StickerPack per folder entry, all with the same id and name. Example: entries
        // try, a.webp and b.webp give three packs. The try entry gets no stickers, and each of the
        // other two gets its own file plus one test.webp.
        for (int i = 0; i < files.length; i++) {
            packs.add(new StickerPack(packId, packName, "Baby Stickers \u2022 " + getResources().getString(R.string.app_name), animated, "", ""));
            ArrayList<Sticker> stickers = new ArrayList<>();
            if (files[i].getName().endsWith(".webp")) {
                stickers.add(new Sticker(files[i].getName(), emojis));
                // Pads with test.webp up to a folder entry count of 4. With 2 entries, each .webp
                // entry gets two padding stickers; with 4 or more entries it gets none.
                for (int pad = files.length; pad < 4; pad++) {
                    stickers.add(new Sticker("test.webp", emojis));
                }
            }
            // The list is written under packId and read straight back into entry i. After the
            // loop, the packId key holds the last entry's list.
            Hawk.put(packId, stickers);
            packs.get(i).playStoreLink = "http://play.google.com/store/apps/details?id=" + requireActivity().getPackageName();
            packs.get(i).setStickers(Hawk.get(packId));
        }
        // The whole list replaces whatever was stored under sticker_packs.
        Hawk.put("sticker_packs", packs);
        Intent intent = new Intent();
        // WhatsApp's enable action carries the pack id, the provider authority it reads the pack
        // from, and the pack name. The request code 200 is what onActivityResult checks for.
        intent.setAction("com.whatsapp.intent.action.ENABLE_STICKER_PACK");
        intent.putExtra("sticker_pack_id", packId);
        intent.putExtra("sticker_pack_authority", "de.pelvolin.whatsapp.stickerpack.provider.StickerContentProvider");
        intent.putExtra("sticker_pack_name", packName);
        try {
            startActivityForResult(intent, 200);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(requireContext(), e.getLocalizedMessage(), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 200 matches the request code used by enableWhatsAppPack.
        if (requestCode == 200) {
            // The in-app review flow is requested after every answer to the enable intent, whether
            // or not the pack was added.
            ReviewManagerFactory.create(requireContext()).requestReviewFlow().addOnCompleteListener(new ReviewCallback());
            // A canceled result (0) may carry WhatsApp's validation_error text, which is only
            // logged.
            if (resultCode == 0 && data != null && data.getStringExtra("validation_error") != null) {
                Log.d("valerror", data.getStringExtra("validation_error"));
            }
        }
    }
}
