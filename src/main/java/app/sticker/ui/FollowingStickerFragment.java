/*
 * Shows packs from accounts the user follows in a three-column grid and turns a tapped pack into a
 * WhatsApp sticker pack. onCreateView fetches the list through the activity's view model and
 * rebuilds the adapter on every emission, and a swipe sends the same request again. A tap records
 * a view and loads an interstitial ad; when the ad fails to load, fails to show or is closed, the
 * pack's fields and the downloader are set up, and the pack is either downloaded through
 * startPackDownload or, if its folder already exists, passed straight to saveStickerPack.
 * saveStickerPack stores the packs with Hawk and asks WhatsApp to enable the pack, and
 * onActivityResult handles the answer to request code 200.
 */
package app.sticker.ui;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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
import app.stickerpack.viewmodel.MoreStickersCallback;
import app.stickerpack.viewmodel.StickerViewModel;

import java.io.File;
import java.io.IOException;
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

public class FollowingStickerFragment extends Fragment implements StickerClickListener2 {
    public RecyclerView stickerRecyclerView;
    public SwipeRefreshLayout swipeRefreshLayout;
    public HomeActivity homeActivity;
    public RetrofitInstance retrofitInstance;
    public Dialog loadingDialog, downloadDialog;
    public String userId;
    /**
     * Name of the SharedPreferences file that holds the logged-in user's id under "myUserID".
     */
    public String prefsName = "UserDetail";
    /**
     * Files finished for the current pack; startPackDownload resets it to 0, and
     * FollowingCompletionListener increments it and compares it with its total.
     */
    public int downloadedCount = 0;
    public TextView downloadProgressText;
    /**
     * Static so that the static startPackDownload can read it; each ad callback sets it to the
     * cache directory plus "/stickers_asset" before any download or save.
     */
    public static String stickerAssetDir;
    /**
     * One absolute URL per sticker of the tapped pack, in the pack's order: the backend URL, then
     * "stickers/", then the sticker's file URL.
     */
    public ArrayList downloadUrls;
    public ArrayList packFolder;
    /**
     * Rebuilt for each tapped pack, filled by saveStickerPack, then stored in Hawk under
     * "sticker_packs".
     */
    public ArrayList<StickerPack> stickerPacks = new ArrayList<>();
    /**
     * packNames holds one empty entry and is passed to every Sticker; imageList collects the
     * Sticker entries for one pack entry and is cleared after each one.
     */
    public ArrayList packNames, imageList;
    /**
     * True only when the pack's animated field is exactly "true"; it picks the preview source in
     * startPackDownload and is stored on each StickerPack.
     */
    public boolean isAnimated;
    /**
     * Id and name of the last tapped pack; the id names the pack's folder under stickerAssetDir
     * and is also its Hawk key.
     */
    public String stickerPackId, stickerPackName;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_following_sticker, container, false);
        // Mode 0 opens a private preferences file; a missing id gives an empty userId, which is
        // still sent with the request.
        SharedPreferences sp = requireContext().getSharedPreferences(prefsName, 0);
        userId = sp.getString("myUserID", "");
        // The host must be a HomeActivity because its view models are used below; any other host
        // fails this cast.
        homeActivity = (HomeActivity) requireActivity();
        stickerRecyclerView = view.findViewById(R.id.rvCategoryViral);
        retrofitInstance = new RetrofitInstance();
        packFolder = new ArrayList<>();
        swipeRefreshLayout = view.findViewById(R.id.Swipe);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull to refresh repeats the first request, and the observer below turns the
                // spinner off when the new list arrives.
                StickerViewModel viewModel = homeActivity.stickerViewModel;
                viewModel.retrofitInstance.retrofitAPI.getFollowingSticker(userId).enqueue(new MoreStickersCallback(viewModel));
            }
        });

        StickerViewModel viewModel = homeActivity.stickerViewModel;
        viewModel.retrofitInstance.retrofitAPI.getFollowingSticker(userId).enqueue(new MoreStickersCallback(viewModel));
        // Bound to the view's lifecycle, so updates stop when the view is destroyed; each emission
        // installs a new layout manager and a new adapter with this fragment as the click
        // listener.
        homeActivity.viewModel.moreStickers.observe(getViewLifecycleOwner(), stickers -> {
            stickerRecyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 3));
            stickerRecyclerView.setAdapter(new StickerPackAdapter3(stickers.getData(), requireContext(), this));
            swipeRefreshLayout.setRefreshing(false);
        });

        loadingDialog = new Dialog(requireContext());
        DialogWindowHelper.setWindowFlags(0, loadingDialog.getWindow());
        // The user cannot dismiss the loading dialog; only the ad callbacks close it.
        loadingDialog.setCancelable(false);
        loadingDialog.setContentView(R.layout.loading_dialog);
        return view;
    }

    @Override
    public void onStickerClick(DataGetSticker sticker) {
        // Counts a view for the tapped pack; the response is only logged on failure and does not
        // hold up the steps below.
        retrofitInstance.retrofitAPI.updateStickerView(sticker.getStickersId()).enqueue(new UpdateViewCallback());
        IronSource.loadInterstitial();
        // The listener captures this sticker, so the ad's outcome decides when its download
        // starts; a ready ad is shown first, and the download waits until the ad is closed.
        IronSource.setLevelPlayInterstitialListener(new LevelPlayInterstitialListener() {
            @Override
            public void onAdReady(AdInfo adInfo) {
                // The download does not start here; it runs from onAdClosed after the user leaves
                // the ad.
                IronSource.showInterstitial();
                loadingDialog.dismiss();

            }

            // With no ad to show, the pack is prepared and downloaded right away.
            @Override
            public void onAdLoadFailed(IronSourceError ironSourceError) {
                if (getContext() == null) return; // the screen was left before the ad answered
                loadingDialog.dismiss();
                // Rejects a pack id that would resolve outside the asset directory, such as one
                // containing "..", because the id becomes a folder name below.
                if (!isInsideDir(requireContext().getCacheDir() + "/stickers_asset", sticker.getStickersId())) {
                    return;
                }
                stickerPackId = sticker.getStickersId();
                stickerPackName = sticker.getStickerName();
                // Any value other than the exact string "true", including "True", counts as not
                // animated.
                if (sticker.getAnimated().equals("true")){
                    isAnimated = true;
                } else {
                    isAnimated = false;
                }
                stickerAssetDir = requireContext().getCacheDir() + "/stickers_asset";
                CacheUtils.initialize(requireContext());
                Context context = requireContext();
                int timeout = 20000;
                DownloadErrorPolicy policy = new DownloadErrorPolicy();
                // DownloadConfig.instance is shared, so these 20000 ms timeouts, the user agent,
                // the error policy and the context provider apply to every later request, not only
                // to this pack's.
                DownloadConfig config = DownloadConfig.instance;
                config.readTimeout = timeout;
                config.connectTimeout = timeout;
                config.userAgent = "PRDownloader";
                config.errorPolicy = policy;
                config.contextProvider = new AppContextProvider(context);
                ErrorReporter.prepare(AppContainer.getInstance().executors.backgroundExecutor);
                downloadDialog = new Dialog(requireContext());
                DialogWindowHelper.setWindowFlags(0, downloadDialog.getWindow());
                downloadDialog.setCancelable(false);
                downloadDialog.setContentView(R.layout.download_dialog);
                // The progress listeners write into this text view, so it must exist before the
                // first download starts.
                downloadProgressText = downloadDialog.findViewById(R.id.textView56);
                downloadUrls = new ArrayList<String>();
                // For example, stickers "a.webp" and "b.webp" give two URLs ending in
                // "stickers/a.webp" and "stickers/b.webp", in that order.
                for (int i = 0; i < sticker.getStickers().size(); i++){
                    downloadUrls.add(
                            RetrofitInstance.backendUrl() + "stickers/" + ((StickerList) sticker.getStickers().get(i)).getStickerUrl()
                    );
                }
                // Hawk must be initialised before saveStickerPack calls Hawk.put and Hawk.get.
                Hawk.init(requireActivity()).build();
                packNames = new ArrayList<>();
                imageList = new ArrayList<>();
                packNames.add("");
                // Reset so that entries from a pack tapped earlier are not saved again with this
                // one.
                stickerPacks = new ArrayList<>();
                File file = new File(stickerAssetDir, ("/"+stickerPackId));
                // Receives the folder and the number of expected files, and runs before the
                // existence check below, which decides between downloading and reusing.
                AddToWhatsappFragment.clearUnfinishedDownload(file, downloadUrls.size());
                // A missing folder means the pack must be downloaded with the progress dialog
                // shown; an existing folder is reused and saved directly.
                if(!file.exists()){
                    downloadDialog.show();
                    String imageUrl = (String) downloadUrls.get(0);
                    startPackDownload(FollowingStickerFragment.this);
                } else {
                    saveStickerPack();
                }


            }

            @Override
            public void onAdOpened(AdInfo adInfo) {

            }

            @Override
            public void onAdShowSucceeded(AdInfo adInfo) {

            }

            // Runs the same preparation as onAdLoadFailed when a loaded ad cannot be shown, so the
            // user still gets the pack.
            @Override
            public void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) {
                if (getContext() == null) return; // the screen was left before the ad answered
                loadingDialog.dismiss();
                if (!isInsideDir(requireContext().getCacheDir() + "/stickers_asset", sticker.getStickersId())) {
                    return;
                }
                stickerPackId = sticker.getStickersId();
                stickerPackName = sticker.getStickerName();
                if (sticker.getAnimated().equals("true")){
                    isAnimated = true;
                } else {
                    isAnimated = false;
                }
                stickerAssetDir = requireContext().getCacheDir() + "/stickers_asset";
                CacheUtils.initialize(requireContext());
                Context context = requireContext();
                int timeout = 20000;
                DownloadErrorPolicy policy = new DownloadErrorPolicy();
                DownloadConfig config = DownloadConfig.instance;
                config.readTimeout = timeout;
                config.connectTimeout = timeout;
                config.userAgent = "PRDownloader";
                config.errorPolicy = policy;
                config.contextProvider = new AppContextProvider(context);
                ErrorReporter.prepare(AppContainer.getInstance().executors.backgroundExecutor);
                downloadDialog = new Dialog(requireContext());
                DialogWindowHelper.setWindowFlags(0, downloadDialog.getWindow());
                downloadDialog.setCancelable(false);
                downloadDialog.setContentView(R.layout.download_dialog);
                downloadProgressText = downloadDialog.findViewById(R.id.textView56);
                downloadUrls = new ArrayList<String>();
                for (int i = 0; i < sticker.getStickers().size(); i++){
                    downloadUrls.add(
                            RetrofitInstance.backendUrl() + "stickers/" + ((StickerList) sticker.getStickers().get(i)).getStickerUrl()
                    );
                }
                Hawk.init(requireActivity()).build();
                packNames = new ArrayList<>();
                imageList = new ArrayList<>();
                packNames.add("");
                stickerPacks = new ArrayList<>();
                File file = new File(stickerAssetDir, ("/"+stickerPackId));
                AddToWhatsappFragment.clearUnfinishedDownload(file, downloadUrls.size());
                if(!file.exists()){
                    downloadDialog.show();
                    String imageUrl = (String) downloadUrls.get(0);
                    startPackDownload(FollowingStickerFragment.this);
                } else {
                    saveStickerPack();
                }

            }

            @Override
            public void onAdClicked(AdInfo adInfo) {

            }

            // Runs the same preparation again after the user closes a shown ad; onAdReady already
            // dismissed the loading dialog, so it is not dismissed here.
            @Override
            public void onAdClosed(AdInfo adInfo) {
                if (getContext() == null) return; // the screen was left before the ad answered
                if (!isInsideDir(requireContext().getCacheDir() + "/stickers_asset", sticker.getStickersId())) {
                    return;
                }
                stickerPackId = sticker.getStickersId();
                stickerPackName = sticker.getStickerName();
                if (sticker.getAnimated().equals("true")){
                    isAnimated = true;
                } else {
                    isAnimated = false;
                }
                stickerAssetDir = requireContext().getCacheDir() + "/stickers_asset";
                CacheUtils.initialize(requireContext());
                Context context = requireContext();
                int timeout = 20000;
                DownloadErrorPolicy policy = new DownloadErrorPolicy();
                DownloadConfig config = DownloadConfig.instance;
                config.readTimeout = timeout;
                config.connectTimeout = timeout;
                config.userAgent = "PRDownloader";
                config.errorPolicy = policy;
                config.contextProvider = new AppContextProvider(context);
                ErrorReporter.prepare(AppContainer.getInstance().executors.backgroundExecutor);
                downloadDialog = new Dialog(requireContext());
                DialogWindowHelper.setWindowFlags(0, downloadDialog.getWindow());
                downloadDialog.setCancelable(false);
                downloadDialog.setContentView(R.layout.download_dialog);
                downloadProgressText = downloadDialog.findViewById(R.id.textView56);
                downloadUrls = new ArrayList<String>();
                for (int i = 0; i < sticker.getStickers().size(); i++){
                    downloadUrls.add(
                            RetrofitInstance.backendUrl() + "stickers/" + ((StickerList) sticker.getStickers().get(i)).getStickerUrl()
                    );
                }
                Hawk.init(requireActivity()).build();
                packNames = new ArrayList<>();
                imageList = new ArrayList<>();
                packNames.add("");
                stickerPacks = new ArrayList<>();
                File file = new File(stickerAssetDir, ("/"+stickerPackId));
                AddToWhatsappFragment.clearUnfinishedDownload(file, downloadUrls.size());
                if(!file.exists()){
                    downloadDialog.show();
                    String imageUrl = (String) downloadUrls.get(0);
                    startPackDownload(FollowingStickerFragment.this);
                } else {
                    saveStickerPack();
                }

            }
        });

    }

    /**
     * Static and driven only by the given fragment's fields: stickerPackId, isAnimated and
     * downloadUrls must be set, and so must stickerAssetDir. It downloads a single file named
     * try.png, taken from the first sticker URL for a static pack or from a fixed image URL for an
     * animated one, and StickerDownloader2 receives the result.
     */
    public static void startPackDownload(FollowingStickerFragment fragment) {
        String src;
        if (fragment.isAnimated) {
            src = "https://i.imgur.com/3w5PgYU.jpg";
        } else {
            src = (String) fragment.downloadUrls.get(0);
        }
        fragment.downloadedCount = 0; // a new pack counts its downloads from 0
        // For example, stickerAssetDir "/cache/stickers_asset" and pack id "42" give
        // "/cache/stickers_asset/42/try/", which lies inside the pack folder that saveStickerPack
        // later lists.
        String dir = (stickerAssetDir + "/") + fragment.stickerPackId + "/try/";
        String fileName = "try.png";
        DownloadRequestBuilder request = new DownloadRequestBuilder(src, dir, fileName);
        DownloadRequest task = request.build();
        task.start(new StickerDownloader2(fragment));
    }


    /**
     * Canonicalises both paths, which resolves ".." and links, and accepts the child only if it
     * lies strictly below the base. With base "/c/stickers_asset", child "42" gives
     * "/c/stickers_asset/42", which starts with "/c/stickers_asset/" and passes, while child
     * "../x" resolves to "/c/x" and fails. A child that resolves to the base itself also fails
     * because of the added separator, and any IOException counts as outside.
     */
    private static boolean isInsideDir(String baseDir, String child) {
        try {
            File base = new File(baseDir).getCanonicalFile();
            File target = new File(base, String.valueOf(child)).getCanonicalFile();
            return target.getPath().startsWith(base.getPath() + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Reads the pack folder and adds one StickerPack for each entry in it, each filled with
     * Sticker entries for the .webp files. The number of entries decides the padding: with 2
     * entries each .webp is followed by two "test.webp", with 3 entries by one, and otherwise by
     * none. For example, a folder holding "try" and "ab.webp" gives [ab.webp, test.webp,
     * test.webp].
     */
    public final void saveStickerPack() {
        File file = new File(stickerAssetDir+"/"+stickerPackId);
        File[] filesArray = file.listFiles();
        for (int i = 0; i < filesArray.length; i++){
            // Entries that are not .webp, such as the try folder, still get a StickerPack but add
            // no stickers.
            stickerPacks.add(new StickerPack(stickerPackId, stickerPackName,
                    ("Following Stickers • "+ getResources().getString(R.string.app_name)), isAnimated,"",""));

            // small packs are padded with test.webp entries
            if(filesArray.length == 2){
                if(filesArray[i].getName().endsWith(".webp")){
                    imageList.add(new Sticker(filesArray[i].getName(), packNames));
                    imageList.add(new Sticker("test.webp", packNames));
                    imageList.add(new Sticker("test.webp", packNames));
                }
            } else if(filesArray.length == 3){
                if(filesArray[i].getName().endsWith(".webp")){
                    imageList.add(new Sticker(filesArray[i].getName(), packNames));
                    imageList.add(new Sticker("test.webp", packNames));
                }
            } else {
                if(filesArray[i].getName().endsWith(".webp")){
                    imageList.add(new Sticker(filesArray[i].getName(), packNames));
                }
            }



            // Stored under the pack id and then read back by Hawk.get, so this put must come
            // before Hawk.get.
            Hawk.put(stickerPackId, imageList);
            // Indexing by i reaches the entry just added only as long as stickerPacks started
            // empty, which the ad callbacks ensure.
            stickerPacks.get(i).playStoreLink = "http://play.google.com/store/apps/details?id=" + requireActivity().getPackageName();
            stickerPacks.get(i).setStickers((List) Hawk.get(stickerPackId));
            // Cleared so that the next entry starts with no stickers.
            imageList.clear();
        }
        // Saved once after the loop under a fixed key, replacing any pack list stored there
        // before.
        Hawk.put("sticker_packs", stickerPacks);
        Intent intent = new Intent();
        // WhatsApp's enable-pack action carries the pack id, the content provider authority and
        // the pack name, and request code 200 is matched in onActivityResult.
        intent.setAction("com.whatsapp.intent.action.ENABLE_STICKER_PACK");
        intent.putExtra("sticker_pack_id", stickerPackId);
        intent.putExtra("sticker_pack_authority", "de.pelvolin.whatsapp.stickerpack.provider.StickerContentProvider");
        intent.putExtra("sticker_pack_name", stickerPackName);
        try {
            startActivityForResult(intent, 200);
        } catch (ActivityNotFoundException e){
            ErrorReporter.report(e, requireContext(), 1, "wpError");
        }

    }

    @Override
    public final void onActivityResult(int i, int resultCode, Intent data) {
        super.onActivityResult(i, resultCode, data);
        // Only the enable-pack request is handled, and a review flow is requested whatever
        // WhatsApp answered.
        if (i == 200){
            ReviewManagerFactory.create(requireContext()).requestReviewFlow().addOnCompleteListener(new ReviewListener());
            // Result code 0 is RESULT_CANCELED; if a "validation_error" extra is present, it is
            // only logged.
            if (resultCode == 0 && data != null) {
                String validationError = data.getStringExtra("validation_error");
                if (validationError != null) {
                    Log.d("valerror", validationError);
                }
            }
        }
    }
}
