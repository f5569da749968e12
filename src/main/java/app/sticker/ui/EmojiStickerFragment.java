/*
 * Shows a three-column grid of emoji sticker packs and, when one is tapped, downloads its files
 * into the app cache or, if they are already there, builds the pack and sends an intent to enable
 * it. The list is requested by category through StickerViewModel; results arrive through the host
 * activity's LiveData, whose observer rebuilds the adapter. A tap records a view, loads an
 * interstitial ad and installs a listener; the load-failed, show-failed and closed callbacks then
 * set the shared fields (packId, packName, isAnimated, stickerUrls, emojiTags, stickerFiles,
 * static cacheDir). After that they call either downloadStickerFiles or openWhatsAppStickerPack,
 * and both of those read the fields.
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

import app.stickers.ui.StickerClickListener2;
import androidx.recyclerview.widget.GridLayoutManager;
import app.stickers.ui.StickerPackAdapter3;
import app.stickerpack.viewmodel.RecentStickersCallback;
import app.stickerpack.viewmodel.StickerViewModel;

import de.pelvolin.whatsapp.stickerpack.fragment.AddToWhatsappFragment;
import de.pelvolin.whatsapp.stickerpack.R;
import de.pelvolin.whatsapp.stickerpack.api.RetrofitInstance;
import de.pelvolin.whatsapp.stickerpack.apimodels.DataGetSticker;
import de.pelvolin.whatsapp.stickerpack.apimodels.ResponseModel;
import de.pelvolin.whatsapp.stickerpack.apimodels.StickerList;
import de.pelvolin.whatsapp.stickerpack.screen.HomeActivity;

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
import retrofit2.Call;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import dialogs.DialogWindowHelper;
import config.DownloadConfig;
import policy.DownloadErrorPolicy;
import providers.AppContextProvider;
import cache.CacheUtils;
import errors.ErrorReporter;
import core.AppContainer;

/**
 * Because it implements StickerClickListener2, the fragment is passed to StickerPackAdapter3, so a
 * tap on a grid cell reaches onStickerClick.
 */
public class EmojiStickerFragment extends Fragment implements StickerClickListener2 {
    /**
     * loadingDialog is built once per view in onCreateView and dismissed by the ad callbacks;
     * downloadDialog is rebuilt on every tap that reaches the download path.
     */
    public Dialog downloadDialog, loadingDialog;
    public HomeActivity homeActivity;
    public RetrofitInstance api;
    public RecyclerView emojiRecycler;
    public String packId, packName;
    public boolean isAnimated;
    /**
     * stickerUrls is refilled on each tap with one full download URL per sticker. emojiTags holds
     * a single empty tag that is given to every Sticker built.
     */
    public ArrayList categoryItems, stickerUrls, emojiTags;
    public SwipeRefreshLayout refreshLayout;
    /**
     * Replaced with a fresh list on each tap before openWhatsAppStickerPack fills it, so the index
     * of each entry matches that method's loop counter.
     */
    public ArrayList<StickerPack> stickerPacks = new ArrayList<>();
    /**
     * Scratch list that holds one pack entry's stickers; it is cleared after each entry is stored.
     */
    public ArrayList stickerFiles;
    /**
     * Static so that the static downloadStickerFiles can build its target path; it is set to the
     * cache directory plus "/stickers_asset" in each ad callback.
     */
    public static String cacheDir;
    public int position = 0;
    // TextView that shows download progress
    public TextView progressText;

    public EmojiStickerFragment() {
    }


    @NonNull
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_emoji, container, false);
        // The cast throws ClassCastException if the fragment is hosted by any other activity.
        homeActivity = (HomeActivity) requireActivity();
        emojiRecycler = view.findViewById(R.id.rvCategoryViral);
        api = new RetrofitInstance();
        categoryItems = new ArrayList<>();
        refreshLayout = view.findViewById(R.id.Swipe);
        // The request is asynchronous; the grid is filled only when the observer below receives
        // data.
        getTrendingStickersCategoryWise("emoji");
        // Every emission replaces the layout manager and the adapter and stops the refresh
        // spinner, so the observer ends both the first load and a pull-to-refresh.
        homeActivity.viewModel.recentStickers.observe(getViewLifecycleOwner(), stickers -> {
            emojiRecycler.setLayoutManager(new GridLayoutManager(requireContext(), 3));
            emojiRecycler.setAdapter(new StickerPackAdapter3(stickers.getData(), requireContext(), this));
            refreshLayout.setRefreshing(false);
        });
        // Pulling to refresh repeats the same "emoji" request; the spinner keeps turning until the
        // observer fires again.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getTrendingStickersCategoryWise("emoji");
            }
        });
        // Made non-cancelable, so only the ad callbacks can dismiss it.
        loadingDialog = new Dialog(requireContext());
        DialogWindowHelper.setWindowFlags(0, loadingDialog.getWindow());
        loadingDialog.setCancelable(false);
        loadingDialog.setContentView(R.layout.loading_dialog);

        return view;
    }

    /**
     * Resolves canonical paths, so ".." segments and symbolic links in the id are followed before
     * comparing. It returns true only when the id names a strict child of stickers_asset: an id of
     * "42" resolves to base/42 and passes, while "../x" resolves outside base and fails. A null id
     * or an IOException also gives false.
     */
    private boolean isInsideStickerCache(String id) {
        if (id == null) {
            return false;
        }
        try {
            String base = new File(requireContext().getCacheDir(), "stickers_asset").getCanonicalPath();
            String target = new File(base, id).getCanonicalPath();
            return target.startsWith(base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Enqueues the call; RecentStickersCallback receives the response together with the view
     * model.
     */
    private void getTrendingStickersCategoryWise(String category) {
        StickerViewModel viewModel = homeActivity.stickerViewModel;
        viewModel.retrofitInstance.retrofitAPI.getStickersByCategory(category).enqueue(new RecentStickersCallback(viewModel));
    }

    /**
     * Needs packId, packName, isAnimated, emojiTags, stickerFiles and cacheDir to be set first, as
     * the ad callbacks do before calling it.
     */
    public void openWhatsAppStickerPack() {


        File folder = new File((cacheDir + "/" + packId));

        File[] inFiles = folder.listFiles();
        // Adds one StickerPack per file in the folder, and each entry's sticker list depends on
        // the folder's file count. With 2 files, a .webp file yields itself plus two "test.webp"
        // entries, giving 3 stickers; with 3 files it gets one extra entry, giving 2; with any
        // other count it yields only itself. A non-.webp file gives an empty list.
        for (int i = 0; i < inFiles.length; i++) {
            stickerPacks.add(new StickerPack(packId, packName, "Emoji Stickers • " + getResources().getString(R.string.app_name), isAnimated, "", ""));

            if(inFiles.length==2) {

                if (inFiles[i].getName().endsWith(".webp")) {

                    stickerFiles.add(new Sticker(inFiles[i].getName(), emojiTags));
                    stickerFiles.add(new Sticker("test.webp", emojiTags));
                    stickerFiles.add(new Sticker("test.webp", emojiTags));
                }
            }
            else if (inFiles.length == 3){
                if (inFiles[i].getName().endsWith(".webp")) {
                    stickerFiles.add(new Sticker(inFiles[i].getName(), emojiTags));
                    stickerFiles.add(new Sticker("test.webp", emojiTags));
                }

            }
            else {
                if (inFiles[i].getName().endsWith(".webp")) {
                    stickerFiles.add(new Sticker(inFiles[i].getName(), emojiTags));
                }

            }

            // The list is stored in Hawk under packId and read back to become the stickers of this
            // entry; clearing stickerFiles afterwards readies it for the next file.
            Hawk.put(packId, stickerFiles);
            // get(i) finds the entry added in this iteration only because stickerPacks was empty
            // when the loop began.
            stickerPacks.get(i).playStoreLink = "http://play.google.com/store/apps/details?id=" + requireActivity().getPackageName();
            stickerPacks.get(i).setStickers((List) Hawk.get(packId));

            stickerFiles.clear();
        }

        // Saves the whole list of pack entries under the key "sticker_packs".
        Hawk.put("sticker_packs", stickerPacks);
        // The intent carries the pack id, the content provider authority and the pack name.
        // Request code 200 links it to onActivityResult.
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


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {


        super.onActivityResult(requestCode, resultCode, data);

        // The review request runs on every return with code 200, whether or not the pack was
        // added.
        if (requestCode == 200) {
            // Ask for an in-app review once the sticker pack flow returns
            ReviewManagerFactory.create(requireContext()).requestReviewFlow().addOnCompleteListener(new ReviewListener());


            // 0 is Activity.RESULT_CANCELED; a validation error sent back in the result is logged
            // under "valerror".
            if (resultCode == 0) {
                if (data != null) {
                    String message = data.getStringExtra("validation_error");

                    if (message != null) {
                        Log.d("valerror", message);
                    }
                }
            }
        }
    }

    /**
     * Records the view, starts loading an interstitial and replaces the global ad listener with
     * one bound to this sticker. The download or open flow runs only from onAdLoadFailed,
     * onAdShowFailed or onAdClosed; onAdReady just shows the ad.
     */
    @Override
    public void onStickerClick(DataGetSticker sticker) {
        String id = sticker.getStickersId();

        Call<ResponseModel> call = api.retrofitAPI.updateStickerView(id);
        call.enqueue(new StickerUpdateCallback());
        IronSource.loadInterstitial();

        IronSource.setLevelPlayInterstitialListener(new LevelPlayInterstitialListener() {
            @Override
            public void onAdReady(AdInfo adInfo) {
                IronSource.showInterstitial();
                loadingDialog.dismiss();


            }

            @Override
            public void onAdLoadFailed(IronSourceError ironSourceError) {
                // The check comes before requireContext, which would throw once the fragment is
                // detached.
                if (getContext() == null) return; // the screen was left before the ad answered
                loadingDialog.dismiss();
                // Stops before the id is used as a folder name if it would resolve outside the
                // sticker cache.
                if (!isInsideStickerCache(sticker.getStickersId())) {
                    return;
                }


                stickerUrls = new ArrayList<>();
                packId = sticker.getStickersId();
                packName = sticker.getStickerName();
                // isAnimated is true only for the exact string "true".
                if (sticker.getAnimated().equals("true"))
                    isAnimated = true;
                else
                    isAnimated = false;

                cacheDir = requireContext().getCacheDir() + "/stickers_asset";
                CacheUtils.initialize(requireContext());
                Context context = requireContext();
                DownloadErrorPolicy httpClient = new DownloadErrorPolicy();
                // Changes the shared DownloadConfig singleton: 20-second read and connect
                // timeouts, the user agent, the error policy and the context provider. These
                // settings apply to every later download.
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


                // URLs keep the order the API returned; downloadStickerFiles uses the first one.
                for (int i = 0; i < sticker.getStickers().size(); i++) {
                    StickerList stickerName = (StickerList) sticker.getStickers().get(i);
                    stickerUrls.add(RetrofitInstance.backendUrl() + "stickers/" + stickerName.getStickerUrl());

                }
                // Hawk is initialised here, before openWhatsAppStickerPack calls put and get on
                // it.
                Hawk.init(requireActivity()).build();
                emojiTags = new ArrayList<>();
                stickerFiles = new ArrayList<>();
                emojiTags.add("");

                stickerPacks = new ArrayList<>();
                File folder = new File(cacheDir, ("/" + packId));

                // Receives the expected file count and runs before the existence check, so
                // whatever it does to the folder decides which branch below is taken.
                AddToWhatsappFragment.clearUnfinishedDownload(folder, stickerUrls.size());
                // A missing pack folder starts a download; an existing one is opened right away.
                if (!folder.exists()) {
                    downloadDialog.show();
                    String split = (String) stickerUrls.get(0);
                    downloadStickerFiles(EmojiStickerFragment.this);

                } else {
                    openWhatsAppStickerPack();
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
                // Runs the same steps as onAdLoadFailed when the ad loaded but could not be shown.
                if (getContext() == null) return; // the screen was left before the ad answered
                loadingDialog.dismiss();
                if (!isInsideStickerCache(sticker.getStickersId())) {
                    return;
                }

                stickerUrls = new ArrayList<>();
                packId = sticker.getStickersId();
                packName = sticker.getStickerName();
                if (sticker.getAnimated().equals("true"))
                    isAnimated = true;
                else
                    isAnimated = false;

                cacheDir = requireContext().getCacheDir() + "/stickers_asset";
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


                for (int i = 0; i < sticker.getStickers().size(); i++) {
                    StickerList stickerName = (StickerList) sticker.getStickers().get(i);
                    stickerUrls.add(RetrofitInstance.backendUrl() + "stickers/" + stickerName.getStickerUrl());

                }
                Hawk.init(requireActivity()).build();
                emojiTags = new ArrayList<>();
                stickerFiles = new ArrayList<>();
                emojiTags.add("");

                stickerPacks = new ArrayList<>();
                File folder = new File(cacheDir, ("/" + packId));

                AddToWhatsappFragment.clearUnfinishedDownload(folder, stickerUrls.size());
                if (!folder.exists()) {
                    downloadDialog.show();
                    String split = (String) stickerUrls.get(0);
                    downloadStickerFiles(EmojiStickerFragment.this);

                } else {
                    openWhatsAppStickerPack();
                }


            }

            @Override
            public void onAdClicked(AdInfo adInfo) {

            }

            @Override
            public void onAdClosed(AdInfo adInfo) {
                // After the ad is dismissed, runs the same flow as the failure callbacks, except
                // that it does not dismiss loadingDialog.
                if (getContext() == null) return; // the screen was left before the ad answered
                if (!isInsideStickerCache(sticker.getStickersId())) {
                    return;
                }

                stickerUrls = new ArrayList<>();
                packId = sticker.getStickersId();
                packName = sticker.getStickerName();
                if (sticker.getAnimated().equals("true"))
                    isAnimated = true;
                else
                    isAnimated = false;

                cacheDir = requireContext().getCacheDir() + "/stickers_asset";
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


                for (int i = 0; i < sticker.getStickers().size(); i++) {
                    StickerList stickerName = (StickerList) sticker.getStickers().get(i);
                    stickerUrls.add(RetrofitInstance.backendUrl() + "stickers/" + stickerName.getStickerUrl());

                }
                Hawk.init(requireActivity()).build();
                emojiTags = new ArrayList<>();
                stickerFiles = new ArrayList<>();
                emojiTags.add("");

                stickerPacks = new ArrayList<>();
                File folder = new File(cacheDir, ("/" + packId));

                AddToWhatsappFragment.clearUnfinishedDownload(folder, stickerUrls.size());
                if (!folder.exists()) {
                    downloadDialog.show();
                    String split = (String) stickerUrls.get(0);
                    downloadStickerFiles(EmojiStickerFragment.this);

                } else {
                    openWhatsAppStickerPack();
                }
            }

        });


    }


    /**
     * Static entry point that takes the fragment whose fields describe the pack; position is reset
     * so the next download is counted from the start. It saves try.png into a "try" folder inside
     * the pack folder, and StickerUploadCallbackOne receives the result with the fragment.
     */
    public static void downloadStickerFiles(EmojiStickerFragment emojiStickerFragment) {
        // Animated packs fetch a fixed image, while static packs fetch the first sticker URL, so
        // stickerUrls must hold at least one entry.
        String imgUrl = emojiStickerFragment.isAnimated ? "https://i.imgur.com/3w5PgYU.jpg" : (String) emojiStickerFragment.stickerUrls.get(0);
        emojiStickerFragment.position = 0; // a new pack counts its downloads from 0
        DownloadRequestBuilder request = new DownloadRequestBuilder(imgUrl, (cacheDir + "/" + emojiStickerFragment.packId) + "/try/", "try.png");
        DownloadRequest task = request.build();
        task.start(new StickerUploadCallbackOne(emojiStickerFragment));
    }

}
