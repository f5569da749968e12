/*
 * Shows a three-column grid of sticker packs from the "movies" category and, when one is tapped,
 * puts that pack on the device and asks another app to enable it. onCreateView requests the
 * category through the host activity's view model and rebuilds the grid each time the observed
 * LiveData emits; pull-to-refresh sends the same request again. A tap reports a view to the
 * backend and loads an IronSource interstitial. Once the ad closes or fails, the pack's id, name,
 * animated flag and URLs are stored in fields, and either downloadTryImage starts a download or,
 * if the pack directory already exists, enableStickerPack runs. enableStickerPack turns the
 * directory's files into StickerPack entries saved with Hawk and sends the enable intent with
 * request code 200, whose answer arrives in onActivityResult.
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
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.play.core.review.ReviewInfo;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;

import de.pelvolin.whatsapp.stickerpack.fragment.AddToWhatsappFragment;
import de.pelvolin.whatsapp.stickerpack.R;
import de.pelvolin.whatsapp.stickerpack.api.RetrofitInstance;
import de.pelvolin.whatsapp.stickerpack.apimodels.DataGetSticker;
import de.pelvolin.whatsapp.stickerpack.apimodels.ResponseModel;
import de.pelvolin.whatsapp.stickerpack.apimodels.StickerList;
import de.pelvolin.whatsapp.stickerpack.screen.HomeActivity;

import app.stickers.ui.StickerClickListener2;
import app.stickers.ui.StickerPackAdapter3;
import androidx.recyclerview.widget.GridLayoutManager;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import de.pelvolin.whatsapp.stickerpack.apimodels.GetStickerModelClass;
import app.stickerpack.viewmodel.HolidayStickersCallback;
import app.stickerpack.viewmodel.StickerViewModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import com.downloader.PRDownloader;
import com.downloader.request.DownloadRequest;
import com.downloader.request.DownloadRequestBuilder;
import com.orhanobut.hawk.Hawk;
import stickers.Sticker;
import stickers.StickerPack;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import dialogs.DialogWindowHelper;
import config.DownloadConfig;
import policy.DownloadErrorPolicy;
import providers.AppContextProvider;
import cache.CacheUtils;
import errors.ErrorReporter;
import core.AppContainer;

/**
 * Fields are public because the static downloadTryImage reads packId, animated and stickerUrls
 * from the fragment passed to it and resets its index.
 */
public class StickerPackFragment4 extends Fragment implements StickerClickListener2 {

    public TextView progressText;
    public boolean animated;
    /**
     * Full download URLs of the tapped pack, in the order of data.getStickers(); rebuilt from
     * scratch by each ad callback.
     */
    public ArrayList stickerUrls;
    public ArrayList packStickers;
    /**
     * One-entry list holding an empty string, passed as the emoji list of every Sticker that
     * enableStickerPack builds.
     */
    public ArrayList defaultEmojis;
    public String packId;
    public String packName;
    /**
     * Set back to 0 by downloadTryImage before a pack's download starts.
     */
    public int index = 0;

    public SwipeRefreshLayout swipeRefresh;

    /**
     * Replaced with a new list before each pack is prepared, filled by enableStickerPack and then
     * saved under "sticker_packs".
     */
    public ArrayList<StickerPack> packs = new ArrayList<>();
    public RecyclerView categoryRecyclerView;
    public ArrayList stickerList;

    /**
     * Static, so every instance shares it and downloadTryImage uses whatever value was written
     * last; it is set to the cache directory plus "/stickers_asset".
     */
    public static String stickersDir;

    public RetrofitInstance retrofit;
    public Dialog loadingDialog;

    public HomeActivity homeActivity;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Runs on every view creation, so the request, the observer and the dialog below are all
        // set up again each time.
        View inflate = layoutInflater.inflate(R.layout.fragment_movie, viewGroup, false);
        homeActivity = (HomeActivity) requireActivity();
        categoryRecyclerView = inflate.findViewById(R.id.rvCategoryViral);
        retrofit = new RetrofitInstance();
        stickerList = new ArrayList();
        swipeRefresh = inflate.findViewById(R.id.Swipe);


        StickerViewModel viewModel = homeActivity.stickerViewModel;
        // Initial fetch of the "movies" category; the callback is given the same view model that
        // holds the Retrofit instance.
        viewModel.retrofitInstance.retrofitAPI.getStickersByCategory("movies").enqueue(new HolidayStickersCallback(viewModel));

        // Each emission replaces the adapter with one built from getData() and stops the refresh
        // spinner, so a pull-to-refresh spinner ends only when new data is observed. The observer
        // is tied to getViewLifecycleOwner, so it stops when the view is destroyed.
        Observer<GetStickerModelClass> observer = stickerLists -> {
            StickerPackAdapter3 adapter = new StickerPackAdapter3(stickerLists.getData(), requireContext(), this);
            categoryRecyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 3));
            swipeRefresh.setRefreshing(false);
            categoryRecyclerView.setAdapter(adapter);
        };

        homeActivity.viewModel.holidayStickers.observe(getViewLifecycleOwner(),observer);


        swipeRefresh.setOnRefreshListener(
                () -> {
                    // Reads stickerViewModel again at refresh time instead of reusing the one
                    // captured earlier.
                    StickerViewModel currentViewModel = homeActivity.stickerViewModel;
                    currentViewModel.retrofitInstance.retrofitAPI.getStickersByCategory("movies").enqueue(new HolidayStickersCallback(currentViewModel));
                }
        );

        // Built once per view and not cancelable, so only code can close it; the ad callbacks
        // dismiss it.
        loadingDialog = new Dialog(requireContext());
        Window window = loadingDialog.getWindow();
        DialogWindowHelper.setWindowFlags(0, window);
        loadingDialog.setCancelable(false);
        loadingDialog.setContentView(R.layout.loading_dialog);

        return inflate;
    }

    @Override
    public final void onStickerClick(DataGetSticker data) {
        retrofit.retrofitAPI.updateStickerView(data.getStickersId()).enqueue(new Callback<ResponseModel>() {
            @Override
            public void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {
                ResponseModel stickerListRetrofitResponse = response.body();
            }

            @Override
            public void onFailure(Call<ResponseModel> call, Throwable t) {
                Log.d("mError",String.valueOf(t.getLocalizedMessage()));
            }
        });

        // Each tap loads an interstitial and installs a new listener that captures that tap's
        // data, so the callbacks below always prepare the most recently tapped pack.
        IronSource.loadInterstitial();
        IronSource.setLevelPlayInterstitialListener(new LevelPlayInterstitialListener() {

            @Override
            public void onAdReady(AdInfo adInfo) {
                // Shows the ad as soon as it is ready; pack preparation then happens in
                // onAdClosed.
                IronSource.showInterstitial();
                loadingDialog.dismiss();
            }

            @Override
            public void onAdLoadFailed(IronSourceError ironSourceError) {
                if (getContext() == null) return; // the screen was left before the ad answered
                loadingDialog.dismiss();
                new ArrayList();
                // The id becomes a directory name below, so it is first checked with isInsideDir;
                // an empty id or one such as "../x" ends the flow here.
                packId = data.getStickersId();
                if (!isInsideDir(requireContext().getCacheDir() + "/stickers_asset", packId)) {
                    return;
                }
                data.getStickersId();
                packName = data.getStickerName();
                // Exact, case-sensitive match: only the string "true" marks the pack animated;
                // "True" leaves it false.
                if (data.getAnimated().equals("true")) {
                    animated = true;
                } else {
                    animated = false;
                }

                stickersDir = requireContext().getCacheDir() + "/stickers_asset";

                CacheUtils.initialize(requireContext());

                Context applicationContext = requireContext();
                DownloadErrorPolicy downloadErrorPolicy = new DownloadErrorPolicy();
                DownloadConfig downloadConfig = DownloadConfig.instance;
                // Writes 20000 ms connect and read timeouts, the user agent, the error policy and
                // a context provider into the shared DownloadConfig instance before any download
                // starts.
                downloadConfig.connectTimeout = 20000;
                downloadConfig.readTimeout = 20000;
                downloadConfig.userAgent = "PRDownloader";
                downloadConfig.errorPolicy = downloadErrorPolicy;
                downloadConfig.contextProvider = new AppContextProvider(applicationContext);
                ErrorReporter.prepare(AppContainer.getInstance().executors.backgroundExecutor);


                downloadDialog = new Dialog(requireContext());
                Window window = downloadDialog.getWindow();
                DialogWindowHelper.setWindowFlags(0, window);
                downloadDialog.setCancelable(false);
                downloadDialog.setContentView(R.layout.download_dialog);

                // Keeps the dialog's text view in a field so progress can be written to it from
                // outside this callback.
                progressText = downloadDialog.findViewById(R.id.textView56);


                stickerUrls = new ArrayList();
                for (int i = 0; i < data.getStickers().size(); i++) {
                    // Example: a sticker whose URL is "a.webp" becomes backendUrl() +
                    // "stickers/a.webp"; the first entry is the one downloadTryImage uses for
                    // non-animated packs.
                    stickerUrls.add(RetrofitInstance.backendUrl() + "stickers/" + ((StickerList) data.getStickers().get(i)).getStickerUrl() + "");
                }

                // Hawk has to be built before enableStickerPack calls Hawk.put and Hawk.get.
                Hawk.init(requireActivity()).build();


                defaultEmojis = new ArrayList();
                packStickers = new ArrayList();
                new ArrayList();
                defaultEmojis.add("");
                packs = new ArrayList();
                // Receives the pack directory and the expected number of stickers before the
                // existence test, so the test sees the directory as this call leaves it.
                AddToWhatsappFragment.clearUnfinishedDownload(new File(stickersDir, "/" + packId), stickerUrls.size());
                // A missing directory shows the progress dialog and starts a download; an existing
                // one skips straight to enabling the pack.
                if (!new File(stickersDir, "/" + packId).exists()) {
                    downloadDialog.show();
                    String dlUrl = (String) stickerUrls.get(0);
                    downloadTryImage(StickerPackFragment4.this);
                } else {
                    enableStickerPack();
                }
            }

            @Override
            public void onAdClicked(AdInfo adInfo) {}

            @Override
            public void onAdOpened(AdInfo adInfo) {}

            @Override
            public void onAdShowSucceeded(AdInfo adInfo) {}

            @Override
            public void onAdClosed(AdInfo adInfo) {
                // Runs the same preparation as onAdLoadFailed after a shown ad is closed;
                // loadingDialog was already dismissed in onAdReady.
                if (getContext() == null) return; // the screen was left before the ad answered
                new ArrayList();
                packId = data.getStickersId();
                if (!isInsideDir(requireContext().getCacheDir() + "/stickers_asset", packId)) {
                    return;
                }
                data.getStickersId();
                packName = data.getStickerName();
                if (data.getAnimated().equals("true")) {
                    animated = true;
                } else {
                    animated = false;
                }

                stickersDir = requireContext().getCacheDir() + "/stickers_asset";

                CacheUtils.initialize(requireContext());

                Context applicationContext = requireContext();
                DownloadErrorPolicy downloadErrorPolicy = new DownloadErrorPolicy();
                DownloadConfig downloadConfig = DownloadConfig.instance;
                downloadConfig.connectTimeout = 20000;
                downloadConfig.readTimeout = 20000;
                downloadConfig.userAgent = "PRDownloader";
                downloadConfig.errorPolicy = downloadErrorPolicy;
                downloadConfig.contextProvider = new AppContextProvider(applicationContext);
                ErrorReporter.prepare(AppContainer.getInstance().executors.backgroundExecutor);

                downloadDialog = new Dialog(requireContext());
                Window window = downloadDialog.getWindow();
                DialogWindowHelper.setWindowFlags(0, window);

                downloadDialog.setCancelable(false);
                downloadDialog.setContentView(R.layout.download_dialog);

                progressText = downloadDialog.findViewById(R.id.textView56);

                stickerUrls = new ArrayList();
                for (int i = 0; i < data.getStickers().size(); i++) {
                    stickerUrls.add(RetrofitInstance.backendUrl() + "stickers/" + ((StickerList) data.getStickers().get(i)).getStickerUrl() + "");
                }

                Hawk.init(requireActivity()).build();


                defaultEmojis = new ArrayList();
                packStickers = new ArrayList();
                new ArrayList();
                defaultEmojis.add("");
                packs = new ArrayList();

                AddToWhatsappFragment.clearUnfinishedDownload(new File(stickersDir, "/" + packId), stickerUrls.size());
                if (!new File(stickersDir, "/" + packId).exists()) {
                    downloadDialog.show();
                    String dlUrl = (String) stickerUrls.get(0);
                    downloadTryImage(StickerPackFragment4.this);
                } else {
                    enableStickerPack();
                }

            }

            @Override
            public void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) {
                // Runs the same preparation when an ad was ready but could not be shown.
                if (getContext() == null) return; // the screen was left before the ad answered

                loadingDialog.dismiss();
                new ArrayList();
                packId = data.getStickersId();
                if (!isInsideDir(requireContext().getCacheDir() + "/stickers_asset", packId)) {
                    return;
                }
                data.getStickersId();
                packName = data.getStickerName();
                if (data.getAnimated().equals("true")) {
                    animated = true;
                } else {
                    animated = false;
                }

                stickersDir = requireContext().getCacheDir() + "/stickers_asset";

                CacheUtils.initialize(requireContext());

                Context applicationContext = requireContext();
                DownloadErrorPolicy downloadErrorPolicy = new DownloadErrorPolicy();
                DownloadConfig downloadConfig = DownloadConfig.instance;
                downloadConfig.connectTimeout = 20000;
                downloadConfig.readTimeout = 20000;
                downloadConfig.userAgent = "PRDownloader";
                downloadConfig.errorPolicy = downloadErrorPolicy;
                downloadConfig.contextProvider = new AppContextProvider(applicationContext);
                ErrorReporter.prepare(AppContainer.getInstance().executors.backgroundExecutor);

                downloadDialog = new Dialog(requireContext());
                Window window = downloadDialog.getWindow();
                DialogWindowHelper.setWindowFlags(0, window);

                downloadDialog.setCancelable(false);
                downloadDialog.setContentView(R.layout.download_dialog);

                progressText = downloadDialog.findViewById(R.id.textView56);

                stickerUrls = new ArrayList();
                for (int i = 0; i < data.getStickers().size(); i++) {
                    stickerUrls.add(RetrofitInstance.backendUrl() + "stickers/" + ((StickerList) data.getStickers().get(i)).getStickerUrl() + "");
                }

                Hawk.init(requireActivity()).build();


                defaultEmojis = new ArrayList();
                packStickers = new ArrayList();
                new ArrayList();
                defaultEmojis.add("");
                packs = new ArrayList();

                AddToWhatsappFragment.clearUnfinishedDownload(new File(stickersDir, "/" + packId), stickerUrls.size());
                if (!new File(stickersDir, "/" + packId).exists()) {
                    downloadDialog.show();
                    String dlUrl = (String) stickerUrls.get(0);
                    downloadTryImage(StickerPackFragment4.this);
                } else {
                    enableStickerPack();
                }

            }
        });

    }

    /**
     * Resolves both paths to canonical form, so "..", "." and symbolic links are followed before
     * comparing. Example: base "/cache/stickers_asset" with name "42" gives
     * "/cache/stickers_asset/42" and returns true; "../x" gives "/cache/x" and returns false. Null
     * or empty input and any IOException also return false.
     */
    private static boolean isInsideDir(String baseDir, String name) {
        if (baseDir == null || name == null || name.isEmpty()) {
            return false;
        }
        try {
            File base = new File(baseDir).getCanonicalFile();
            File target = new File(base, name).getCanonicalFile();
            // The appended separator means the target must lie strictly below the base: a name of
            // "." resolves to the base itself and fails, and a sibling such as
            // "/cache/stickers_asset2" does not match the prefix.
            return target.getPath().startsWith(base.getPath() + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Static and driven entirely by the fragment's fields, so packId, animated and stickerUrls
     * must be set, and stickersDir written, before it is called; it returns without downloading if
     * packId fails isInsideDir.
     */
    public static void downloadTryImage(StickerPackFragment4 fragment) {
        if (!isInsideDir(stickersDir, fragment.packId)) {
            return;
        }
        String dlUrl = "";
        // Animated packs fetch a fixed image, while other packs fetch their first sticker URL.
        if (fragment.animated) {
            dlUrl = "https://i.imgur.com/3w5PgYU.jpg";
        } else {
            dlUrl = (String) fragment.stickerUrls.get(0);
        }
        fragment.index = 0; // a new pack counts its downloads from 0
        // Saves to stickersDir/packId/try/try.png; the fragment is handed to
        // CategoryDownloadStarter, which receives the download's callbacks.
        DownloadRequestBuilder downloadPRequest = new DownloadRequestBuilder(dlUrl, stickersDir + "/" + fragment.packId + "/try/", "try.png");
        DownloadRequest task = downloadPRequest.build();
        task.start(new CategoryDownloadStarter(fragment));
    }

    public Dialog downloadDialog;

    /**
     * Reads the pack directory and, for each entry, adds a StickerPack to packs at the same index,
     * so packs.get(i) below refers to the pack just added. After the loop the list is saved under
     * "sticker_packs" and the enable intent is sent.
     */
    public final void enableStickerPack() {
        File[] stickerFiles = new File(stickersDir + "/" + packId).listFiles();
        for (int i = 0; i < stickerFiles.length; i++) {
            packs.add(new StickerPack(packId, packName,
                    "Movies Stickers • " + getResources().getString(R.string.app_name), animated, "", ""));
            // Packs of two or three files are padded with placeholder stickers
            if (stickerFiles.length == 2) {
                // Example with two entries, a.webp and one non-webp file: the a.webp pass adds
                // a.webp plus two "test.webp" entries, giving three stickers, and the other pass
                // adds none.
                if (stickerFiles[i].getName().endsWith(".webp")) {

                    packStickers.add(new Sticker(stickerFiles[i].getName(), defaultEmojis));

                    packStickers.add(new Sticker("test.webp", defaultEmojis));
                    packStickers.add(new Sticker("test.webp", defaultEmojis));
                }
            } else if (stickerFiles.length == 3) {
                if (stickerFiles[i].getName().endsWith(".webp")) {

                    packStickers.add(new Sticker(stickerFiles[i].getName(), defaultEmojis));

                    packStickers.add(new Sticker("test.webp", defaultEmojis));

                }
            } else {
                if (stickerFiles[i].getName().endsWith(".webp")) {
                    packStickers.add(new Sticker(stickerFiles[i].getName(), defaultEmojis));
                }
            }
            // Saves this entry's stickers under packId, reads them back into pack i, and then
            // clears packStickers so the next entry starts empty; each pass overwrites the packId
            // key, so after the loop it holds the last entry's list.
            Hawk.put(packId, packStickers);

            // Builds the store link from this app's own package name.
            packs.get(i).playStoreLink = "http://play.google.com/store/apps/details?id=" + requireActivity().getPackageName();
            packs.get(i).setStickers((List) Hawk.get(packId));
            packStickers.clear();

        }
        Hawk.put("sticker_packs", packs);

        Intent intent = new Intent();
        // The extras carry the pack id, the content provider authority that serves the files, and
        // the pack name for the app that handles this action.
        intent.setAction("com.whatsapp.intent.action.ENABLE_STICKER_PACK");
        intent.putExtra("sticker_pack_id", packId);
        intent.putExtra("sticker_pack_authority", "de.pelvolin.whatsapp.stickerpack.provider.StickerContentProvider");
        intent.putExtra("sticker_pack_name", packName);
        try {
            // Request code 200 is the value onActivityResult checks for.
            startActivityForResult(intent, 200);
        } catch (ActivityNotFoundException e) {
            // If no installed app handles the action, the exception goes to ErrorReporter with the
            // tag "wpError" and no result follows.
            ErrorReporter.report(e, requireContext(), 1, "wpError");
        }
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // Only the answer to the enable intent is handled; a review flow is requested whatever the
        // result code is.
        if (i == 200) {
            ReviewManager inAppReviewManager = ReviewManagerFactory.create(requireContext());
            inAppReviewManager.requestReviewFlow().addOnCompleteListener(new ReviewListener());
            // 0 is Activity.RESULT_CANCELED; in that case the "validation_error" extra, if
            // present, is logged under "valerror".
            if (i2 == 0 && intent != null) {
                String stringExtra = intent.getStringExtra("validation_error");
                if (stringExtra != null) {
                    Log.d("valerror", stringExtra);
                }
            }
        }
    }

    /**
     * Receives the outcome of requestReviewFlow from onActivityResult; its onComplete body does
     * not use the task.
     */
    public static final class ReviewListener implements OnCompleteListener<ReviewInfo> {

        @Override
        public final void onComplete(Task<ReviewInfo> task) {
        }
    }
}
