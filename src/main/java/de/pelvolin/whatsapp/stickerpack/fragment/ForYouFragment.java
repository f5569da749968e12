/*
 * Shows the For You sticker packs in a three-column grid and turns a tapped pack into a WhatsApp
 * sticker pack. onCreateView asks the hosting HomeActivity's ViewModel to fetch the list, again on
 * each swipe-refresh, and rebuilds the adapter whenever extraStickers emits. A tap reports a view
 * to the backend, shows a waiting dialog and loads an IronSource interstitial. When the ad fails
 * to load, fails to show or is closed, the listener fills the shared fields and either calls
 * downloadStickers, when no cached folder for the pack exists, or goes straight to
 * enableStickerPack. That method builds the pack from the cached files, stores it with Hawk and
 * sends WhatsApp's enable-pack intent, whose result returns in onActivityResult.
 */
package de.pelvolin.whatsapp.stickerpack.fragment;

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





import stickers.Sticker;
import stickers.StickerPack;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;


import de.pelvolin.whatsapp.stickerpack.api.RetrofitInstance;
import de.pelvolin.whatsapp.stickerpack.apimodels.DataGetSticker;
import de.pelvolin.whatsapp.stickerpack.apimodels.GetStickerModelClass;
import de.pelvolin.whatsapp.stickerpack.apimodels.ResponseModel;
import de.pelvolin.whatsapp.stickerpack.apimodels.StickerList;
import de.pelvolin.whatsapp.stickerpack.screen.HomeActivity;



import app.stickers.ui.StickerClickListener2;
import app.stickers.ui.StickerPackAdapter3;
import androidx.recyclerview.widget.GridLayoutManager;

import app.sticker.ui.ForYouDownloadStarter;


import java.io.File;
import java.util.ArrayList;


import app.stickerpack.viewmodel.ExtraStickersCallback;
import com.downloader.PRDownloader;
import com.downloader.request.DownloadRequest;
import com.downloader.request.DownloadRequestBuilder;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.orhanobut.hawk.Hawk;
import retrofit2.Call;
import dialogs.DialogWindowHelper;
import config.DownloadConfig;
import policy.DownloadErrorPolicy;
import providers.AppContextProvider;
import cache.CacheUtils;
import errors.ErrorReporter;
import core.AppContainer;






public class ForYouFragment extends Fragment implements StickerClickListener2{

    public RecyclerView viralRecycler;
    /**
     * Static, so it is shared by all instances and read by the static downloadStickers; each tap
     * sets it to the app cache dir plus "/stickers_asset".
     */
    public static String stickersCacheDir;
    public RetrofitInstance retrofit;
    /**
     * stickerUrls holds one full URL per sticker of the tapped pack, in server order; skipList is
     * rebuilt on each tap with one "" entry that every Sticker receives.
     */
    public ArrayList stickerList,stickerUrls,skipList;
    public String stickerId,stickerName;
    public Dialog adDialog,downloadDialog;
    public TextView progressText;
    /**
     * Holds the Sticker entries for one directory entry at a time and is cleared after each is
     * stored.
     */
    public ArrayList stickerFiles;
    public HomeActivity homeActivity;
    public SwipeRefreshLayout swipeRefresh;
    public int stickerIndex = 0;
    /**
     * True only when the pack's "animated" field is exactly the string "true".
     */
    public boolean animated;
    public ForYouFragment() {
        // Required empty public constructor
    }


    /**
     * Reset to an empty list on each tap, which enableStickerPack relies on when it reads
     * stickerPacks.get(i).
     */
    public ArrayList<StickerPack> stickerPacks = new ArrayList<StickerPack>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(de.pelvolin.whatsapp.stickerpack.R.layout.fragment_for_you, container, false);
        // The cast needs a HomeActivity host; its ViewModel holds the request client and the
        // extraStickers LiveData used below.
        homeActivity = (HomeActivity) requireActivity();
        viralRecycler = rootView.findViewById(de.pelvolin.whatsapp.stickerpack.R.id.rvCategoryViral);

        retrofit = new RetrofitInstance();
        stickerList = new ArrayList();
        // The list request uses the activity ViewModel's client, not the local retrofit field.
        Call<GetStickerModelClass> call =homeActivity.viewModel.retrofitInstance.retrofitAPI.getForYou();
        call.enqueue(new ExtraStickersCallback(homeActivity.viewModel));
        swipeRefresh = rootView.findViewById(de.pelvolin.whatsapp.stickerpack.R.id.Swipe);


        // A refresh only repeats the request; the spinner is stopped in the extraStickers observer
        // below.
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                Call<GetStickerModelClass> call =homeActivity.viewModel.retrofitInstance.retrofitAPI.getForYou();
                call.enqueue(new ExtraStickersCallback(homeActivity.viewModel));
            }
        });

        // Each emission installs a new 3-column GridLayoutManager and a new StickerPackAdapter3,
        // with this fragment as click listener, and stops the refresh spinner; the observer is
        // removed with the view.
        homeActivity.viewModel.extraStickers.observe(getViewLifecycleOwner(), stickers -> {
            viralRecycler.setLayoutManager(new GridLayoutManager(requireContext(), 3));
            viralRecycler.setAdapter(new StickerPackAdapter3(stickers.getData(), requireContext(), this));
            swipeRefresh.setRefreshing(false);
        });


        // Created once per view and shown on each tap, it covers the wait until the ad is ready or
        // fails; it can't be cancelled.
        adDialog = new Dialog(requireContext());
        DialogWindowHelper.setWindowFlags(0, adDialog.getWindow());
        adDialog.setCancelable(false);
        adDialog.setContentView(de.pelvolin.whatsapp.stickerpack.R.layout.loading_dialog);




        return rootView;
    }


    @Override
    public void onStickerClick(DataGetSticker sticker) {
        // The view count is reported before the ad starts; StickerResponseCallback only logs
        // failures.
        String id = sticker.getStickersId();
        Call<ResponseModel> call7 = retrofit.retrofitAPI.updateStickerView(id);
        call7.enqueue(new StickerResponseCallback());

        adDialog.show();

        IronSource.loadInterstitial();
        // The listener goes through a global setter, so each tap's listener replaces the one from
        // the tap before.
        IronSource.setLevelPlayInterstitialListener(new LevelPlayInterstitialListener() {
            @Override
            public void onAdReady(AdInfo adInfo) {
                // The ad is shown only here; the pack is set up later in onAdClosed, which
                // therefore does not dismiss adDialog again.
                IronSource.showInterstitial();
                adDialog.dismiss();

            }
            @Override
            public void onAdShowSucceeded(AdInfo adInfo) {
            }
            @Override
            public void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) {
                if (getContext() == null) return; // the screen was left before the ad answered
                adDialog.dismiss();
                // The same set-up runs in onAdLoadFailed and onAdClosed, so a change here has to
                // be made in all three callbacks.
                stickerId = sticker.getStickersId();
                sticker.getStickersId();
                stickerName = sticker.getStickerName();
                // getAnimated() must not be null, since equals is called on it.
                if (sticker.getAnimated().equals("true")) {
                    animated = true;
                }
                else {
                    animated = false;
                }

                stickersCacheDir = requireContext().getCacheDir()+"/stickers_asset";
                CacheUtils.initialize(requireContext());

                Context context = requireContext();
                DownloadErrorPolicy errorPolicy = new DownloadErrorPolicy();
                // DownloadConfig.instance is one shared object, so these settings are rewritten on
                // each tap and hold for any later download that reads them.
                DownloadConfig settings = DownloadConfig.instance;
                settings.readTimeout = 20_000;
                settings.connectTimeout = 20_000;
                settings.userAgent = "PRDownloader";
                settings.errorPolicy = errorPolicy;
                settings.contextProvider = new AppContextProvider(context);
                ErrorReporter.prepare(AppContainer.getInstance().executors.backgroundExecutor);
                downloadDialog = new Dialog(requireContext());
                DialogWindowHelper.setWindowFlags(0, downloadDialog.getWindow());
                downloadDialog.setCancelable(false);
                downloadDialog.setContentView(de.pelvolin.whatsapp.stickerpack.R.layout.download_dialog);

                progressText = downloadDialog.findViewById(de.pelvolin.whatsapp.stickerpack.R.id.textView56);

                stickerUrls = new ArrayList();

                // Builds backendUrl() + "stickers/" + file name per sticker; a sticker file
                // "a.webp" gives backendUrl() followed by "stickers/a.webp".
                for (int idx = 0; idx<sticker.getStickers().size(); idx++) {
                    StickerList stickerList = (StickerList) sticker.getStickers().get(idx);
                    stickerUrls.add(RetrofitInstance.backendUrl() + "stickers/"+stickerList.getStickerUrl());
                }
                // Hawk has to be initialised before enableStickerPack calls put and get.
                Hawk.init(requireActivity()).build();
                skipList = new ArrayList();
                stickerFiles = new ArrayList();
                skipList.add("");
                stickerPacks = new ArrayList<StickerPack>();
                // Resolves to <cache>/stickers_asset/<stickerId>; File joins the parts with a
                // single separator despite the leading "/".
                File directoryFile = new File(stickersCacheDir, "/"+stickerId);
                AddToWhatsappFragment.clearUnfinishedDownload(directoryFile, stickerUrls.size());
                // Checked after clearUnfinishedDownload, so whatever that call leaves on disk
                // picks the branch: no folder means a fresh download, an existing one means the
                // cached files are used.
                boolean isDirectoryCreated = directoryFile.exists();
                if(!isDirectoryCreated) {
                    downloadDialog.show();


                    String url = (String) stickerUrls.get(0);
                    downloadStickers(ForYouFragment.this);

                }
                else {
                    enableStickerPack();
                }


            }

            @Override
            public void onAdLoadFailed(IronSourceError ironSourceError) {
                if (getContext() == null) return; // the screen was left before the ad answered
                adDialog.dismiss();
                // A failed load skips the ad; the pack is then set up exactly as in
                // onAdShowFailed.
                stickerId = sticker.getStickersId();
                sticker.getStickersId();
                stickerName = sticker.getStickerName();
                if (sticker.getAnimated().equals("true")) {
                    animated = true;
                }
                else {
                    animated = false;
                }

                stickersCacheDir = requireContext().getCacheDir()+"/stickers_asset";
                CacheUtils.initialize(requireContext());

                Context context = requireContext();
                DownloadErrorPolicy errorPolicy = new DownloadErrorPolicy();
                DownloadConfig settings = DownloadConfig.instance;
                settings.readTimeout = 20_000;
                settings.connectTimeout = 20_000;
                settings.userAgent = "PRDownloader";
                settings.errorPolicy = errorPolicy;
                settings.contextProvider = new AppContextProvider(context);
                ErrorReporter.prepare(AppContainer.getInstance().executors.backgroundExecutor);
                downloadDialog = new Dialog(requireContext());
                DialogWindowHelper.setWindowFlags(0, downloadDialog.getWindow());
                downloadDialog.setCancelable(false);
                downloadDialog.setContentView(de.pelvolin.whatsapp.stickerpack.R.layout.download_dialog);

                progressText = downloadDialog.findViewById(de.pelvolin.whatsapp.stickerpack.R.id.textView56);

                stickerUrls = new ArrayList();

                for (int idx = 0; idx<sticker.getStickers().size(); idx++) {
                    StickerList stickerList = (StickerList) sticker.getStickers().get(idx);
                    stickerUrls.add(RetrofitInstance.backendUrl() + "stickers/"+stickerList.getStickerUrl());
                }
                Hawk.init(requireActivity()).build();
                skipList = new ArrayList();
                stickerFiles = new ArrayList();
                skipList.add("");
                stickerPacks = new ArrayList<StickerPack>();
                File directoryFile = new File(stickersCacheDir, "/"+stickerId);
                AddToWhatsappFragment.clearUnfinishedDownload(directoryFile, stickerUrls.size());
                boolean isDirectoryCreated = directoryFile.exists();
                if(!isDirectoryCreated) {
                    downloadDialog.show();


                    String url = (String) stickerUrls.get(0);
                    downloadStickers(ForYouFragment.this);

                }
                else {
                    enableStickerPack();
                }

            }

            @Override
            public void onAdOpened(AdInfo adInfo) {}

            @Override
            public void onAdClosed(AdInfo adInfo) {
                // adDialog was already dismissed in onAdReady, so only the pack set-up runs here.
                if (getContext() == null) return; // the screen was left before the ad answered

                stickerId = sticker.getStickersId();
                sticker.getStickersId();
                stickerName = sticker.getStickerName();
                if (sticker.getAnimated().equals("true")) {
                    animated = true;
                }
                else {
                    animated = false;
                }

                stickersCacheDir = requireContext().getCacheDir()+"/stickers_asset";
                CacheUtils.initialize(requireContext());

                Context context = requireContext();
                DownloadErrorPolicy errorPolicy = new DownloadErrorPolicy();
                DownloadConfig settings = DownloadConfig.instance;
                settings.readTimeout = 20_000;
                settings.connectTimeout = 20_000;
                settings.userAgent = "PRDownloader";
                settings.errorPolicy = errorPolicy;
                settings.contextProvider = new AppContextProvider(context);
                ErrorReporter.prepare(AppContainer.getInstance().executors.backgroundExecutor);
                downloadDialog = new Dialog(requireContext());
                DialogWindowHelper.setWindowFlags(0, downloadDialog.getWindow());
                downloadDialog.setCancelable(false);
                downloadDialog.setContentView(de.pelvolin.whatsapp.stickerpack.R.layout.download_dialog);

                progressText = downloadDialog.findViewById(de.pelvolin.whatsapp.stickerpack.R.id.textView56);

                stickerUrls = new ArrayList();

                for (int idx = 0; idx<sticker.getStickers().size(); idx++) {
                    StickerList stickerList = (StickerList) sticker.getStickers().get(idx);
                    stickerUrls.add(RetrofitInstance.backendUrl() + "stickers/"+stickerList.getStickerUrl());
                }
                Hawk.init(requireActivity()).build();

                skipList = new ArrayList();
                stickerFiles = new ArrayList();
                skipList.add("");
                stickerPacks = new ArrayList<StickerPack>();
                File directoryFile = new File(stickersCacheDir, "/"+stickerId);
                AddToWhatsappFragment.clearUnfinishedDownload(directoryFile, stickerUrls.size());
                boolean isDirectoryCreated = directoryFile.exists();
                if(!isDirectoryCreated) {
                    downloadDialog.show();


                    String url = (String) stickerUrls.get(0);
                    downloadStickers(ForYouFragment.this);

                }
                else {
                    enableStickerPack();
                }

            }

            @Override
            public void onAdClicked(AdInfo adInfo) {
            }
        });
    }

    /**
     * Starts the first download of a pack into <cache>/stickers_asset/<stickerId>/try/try.png and
     * passes a ForYouDownloadStarter built on the fragment to task.start. Static, so all state
     * comes from the given fragment and the static stickersCacheDir.
     */
    public static void downloadStickers(ForYouFragment fragment) {
        String url ;
        // Animated packs fetch a fixed external image instead of the first sticker URL; both are
        // saved to the same path.
        if (fragment.animated) {
            url = "https://i.imgur.com/3w5PgYU.jpg";
        }
        else {
            // Non-animated packs need at least one URL, since get(0) throws on an empty list.
            url = (String) fragment.stickerUrls.get(0);
        }

        fragment.stickerIndex = 0; // a new pack counts its downloads from 0
        // stickersCacheDir must already be set, as the ad listener does; if it were null the path
        // would start with "null".
        String dirPath = stickersCacheDir+"/"+fragment.stickerId+"/try/";
        String fileName = "try.png";
        DownloadRequestBuilder request = new DownloadRequestBuilder(url, dirPath, fileName);
        DownloadRequest task = request.build();
        ForYouDownloadStarter downloadStarter = new ForYouDownloadStarter(fragment);
        task.start(downloadStarter);
    }

    /**
     * Builds WhatsApp pack data from the files in the pack's cache folder, saves it in Hawk under
     * the pack id and under "sticker_packs", then asks WhatsApp to add it. The folder must exist,
     * since listFiles returns null otherwise and .length would throw.
     */
    public void enableStickerPack() {
        File folder = new File(stickersCacheDir+"/"+stickerId);
        File[] listOfFiles = folder.listFiles();
        // One StickerPack with the same id is appended per directory entry, subfolders included,
        // so with a freshly emptied stickerPacks get(i) is the entry just added.
        for (int i = 0; i < listOfFiles.length; i++){
            stickerPacks.add(new StickerPack(
                    stickerId,
                    stickerName,
                    "ForYou Stickers \u2022 " + getResources().getString(de.pelvolin.whatsapp.stickerpack.R.string.app_name),
                    animated,
                    "",
                    ""));
            // The entry count, not the .webp count, picks the padding: with 2 entries, say a "try"
            // folder and "a.webp", the .webp entry yields a.webp plus two "test.webp" fillers,
            // three stickers; with 3 entries a .webp gets one filler; otherwise it is added alone.
            if (listOfFiles.length==2) {
                if (listOfFiles[i].getName().endsWith(".webp")) {
                    stickerFiles.add(new Sticker(listOfFiles[i].getName(),skipList));
                    stickerFiles.add(new Sticker("test.webp",skipList));
                    stickerFiles.add(new Sticker("test.webp",skipList));
                }
            }
            else if (listOfFiles.length==3) {
                if (listOfFiles[i].getName().endsWith(".webp")) {
                    stickerFiles.add(new Sticker(listOfFiles[i].getName(),skipList));
                    stickerFiles.add(new Sticker("test.webp",skipList));
                }
            }
            else {
                if (listOfFiles[i].getName().endsWith(".webp")) {
                    stickerFiles.add(new Sticker(listOfFiles[i].getName(),skipList));
                }
            }

            // The list goes through Hawk under stickerId and is read back as the pack's stickers.
            Hawk.put(stickerId, stickerFiles);
            stickerPacks.get(i).playStoreLink = "http://play.google.com/store/apps/details?id=" + requireActivity().getPackageName();
            stickerPacks.get(i).setStickers(Hawk.get(stickerId));
            stickerFiles.clear();}

        Hawk.put("sticker_packs", stickerPacks);
        // The extras give the pack id, this app's StickerContentProvider authority and the pack
        // name; request code 200 is matched in onActivityResult.
        Intent intent2 = new Intent();
        intent2.setAction("com.whatsapp.intent.action.ENABLE_STICKER_PACK");
        intent2.putExtra("sticker_pack_id", stickerId);
        intent2.putExtra("sticker_pack_authority", "de.pelvolin.whatsapp.stickerpack.provider.StickerContentProvider");
        intent2.putExtra("sticker_pack_name", stickerName);

        try {
            startActivityForResult(intent2, 200);
        } catch (ActivityNotFoundException e) {
            // Thrown when no activity handles the action, e.g. WhatsApp is not installed. It is
            // shown to the user in a toast.
            ErrorReporter.report(e, this.requireContext(), 1, "wpError");
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A review flow is requested on every result for code 200, before the result code is
        // checked.
        if (requestCode == 200) {
            ReviewManagerFactory.create(requireContext())
                    .requestReviewFlow()
                    .addOnCompleteListener(new ReviewCompleteListener());
            // 0 is Activity.RESULT_CANCELED; any other result returns here, so only a cancelled
            // request reaches the validation_error check.
            if (resultCode != 0){
                return;
            }
            if (data != null) {
                String errorMessage = data.getStringExtra("validation_error");
                if (errorMessage != null) {
                    // The validation message is only logged, under the "valerror" tag.
                    Log.d("valerror",errorMessage);
                }
            }
        }
    }
}
