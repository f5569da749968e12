/*
 * Shows a grid of reaction sticker packs fetched from the backend and, when one is tapped,
 * prepares that pack and asks the messaging app to add it. onCreateView requests the "reaction"
 * category through the activity's shared view model, and an observer rebuilds the three-column
 * grid whenever results arrive, including after a pull-to-refresh. A tap records a view on the
 * server and loads an interstitial ad. Once the ad closes, fails to load or fails to show, the
 * tapped pack's details are copied into fields, its sticker URLs are built, and the pack is either
 * downloaded or, if its folder already exists, passed to enableStickerPack. The static helpers
 * read their inputs from these fields and from stickerAssetDir, so those values must be set before
 * the helpers run.
 */
package app.sticker.ui;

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

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;


import app.stickers.ui.StickerClickListener2;
import app.stickers.ui.StickerPackAdapter3;
import androidx.recyclerview.widget.GridLayoutManager;
import android.widget.Toast;
import com.orhanobut.hawk.Hawk;
import com.google.android.play.core.review.ReviewManagerFactory;
import app.stickerpack.viewmodel.SearchStickersCallback;
import app.stickerpack.viewmodel.StickerViewModel;

import de.pelvolin.whatsapp.stickerpack.fragment.AddToWhatsappFragment;
import de.pelvolin.whatsapp.stickerpack.R;
import de.pelvolin.whatsapp.stickerpack.api.RetrofitInstance;
import de.pelvolin.whatsapp.stickerpack.apimodels.DataGetSticker;
import de.pelvolin.whatsapp.stickerpack.screen.HomeActivity;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Objects;
import androidx.fragment.app.Fragment;
import com.downloader.request.DownloadRequest;
import com.downloader.request.DownloadRequestBuilder;
import stickers.Sticker;
import stickers.StickerPack;
import com.downloader.PRDownloader;
import com.downloader.PRDownloaderConfig;

public class StickerDownloadFragment extends Fragment implements StickerClickListener2 {
    public RecyclerView recyclerView;

    public RetrofitInstance retrofitInstance;

    public Dialog loadingDialog;


    public HomeActivity homeActivity;
    /**
     * Static so that the static helpers can read it. It holds the cache directory plus
     * "/stickers_asset" and is reset on every ad callback. Each pack lives in a subfolder named by
     * its id.
     */
    public static String stickerAssetDir;
    /**
     * enableStickerPack appends one pack per folder entry and reads each back by index. This works
     * only if the list is empty when it starts.
     */
    public ArrayList<StickerPack> stickerPacks;
    public Dialog downloadDialog;
    public TextView downloadText;
    /**
     * Full download URLs, in the same order as the tapped pack's sticker list.
     */
    public ArrayList<String> stickerUrls;
    public boolean isAnimated;
    /**
     * Names the pack's folder under stickerAssetDir and is also sent as the pack id in the enable
     * intent.
     */
    public String stickersId;
    public String stickerName;
    public ArrayList<Sticker> webpFiles;
    /**
     * One shared tag list, passed to every Sticker built in enableStickerPack.
     */
    public ArrayList<String> stickerTags;

    /**
     * downloadStickerPack resets this to 0 at the start of each pack.
     */
    public int downloadedCount = 0;
    public SwipeRefreshLayout swipeRefresh;
    public ArrayList<DataGetSticker> loadedStickers;

    public StickerDownloadFragment() {
        stickerPacks = new ArrayList<>();

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate (R.layout.fragment_reaction, container, false);

        homeActivity  =  (HomeActivity) requireActivity();
        recyclerView = view.findViewById (R.id.rvCategoryViral);
        retrofitInstance = new RetrofitInstance ( );
        loadedStickers = new ArrayList<> ();
        swipeRefresh= view.findViewById (R.id.Swipe);
        StickerViewModel stickerViewModel=  homeActivity.stickerViewModel;
        // The response goes through SearchStickersCallback into the view model rather than to this
        // fragment. The fragment sees the result only through the searchStickers observer below.
        stickerViewModel.retrofitInstance.retrofitAPI.getStickersByCategory("reaction").enqueue(new SearchStickersCallback(stickerViewModel));

        // The observer is tied to the view lifecycle, so it stops when the view is destroyed. Each
        // emission replaces both the layout manager and the adapter, and stops any refresh spinner
        // started by a swipe.
        stickerViewModel.searchStickers.observe(getViewLifecycleOwner(), stickers -> {
            recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 3));
            recyclerView.setAdapter(new StickerPackAdapter3(stickers.getData(), requireContext(), this));
            swipeRefresh.setRefreshing(false);
        });
        swipeRefresh.setOnRefreshListener (new SwipeRefreshLayout.OnRefreshListener(){
            @Override
            public final void onRefresh() {
                StickerViewModel viewModel = homeActivity.stickerViewModel;
                // A refresh only queues the same request again. The observer above shows the new
                // data and clears the refreshing state.
                viewModel.retrofitInstance.retrofitAPI.getStickersByCategory("reaction").enqueue(new SearchStickersCallback(viewModel));
            }
        });

        // The dialog is built once per view and cannot be cancelled with back. Its transparent
        // window background means only the loading layout is visible.
        loadingDialog = new Dialog (requireContext());
        Objects.requireNonNull (loadingDialog.getWindow ()).setBackgroundDrawable(new ColorDrawable (Color.TRANSPARENT));
        loadingDialog.setCancelable(false);
        loadingDialog.setContentView(R.layout.loading_dialog);

        return view;


    }

    @Override
    public final void onStickerClick(DataGetSticker sticker) {
        String id=sticker.getStickersId ();
        // Records a view for the tapped pack on the server. UpdateViewCallback handles the
        // response separately from the ad flow.
        retrofitInstance.retrofitAPI.updateStickerView(id).enqueue(new UpdateViewCallback());
        IronSource.loadInterstitial();

        // The pack is prepared once the interstitial is closed or could not be loaded or shown
        IronSource.setLevelPlayInterstitialListener(new LevelPlayInterstitialListener() {
            // The ad is shown as soon as it is ready and the loading dialog is dismissed. Pack
            // preparation waits until onAdClosed.
            @Override
            public void onAdReady(AdInfo adInfo) {
                IronSource.showInterstitial();
                loadingDialog.dismiss();
            }

            @Override
            public void onAdLoadFailed(IronSourceError ironSourceError) {
                        if (getContext() == null) return; // the screen was left before the ad answered
                        loadingDialog.dismiss();

                    // The values are copied into fields because downloadStickerPack and
                    // enableStickerPack read them from the fragment rather than taking parameters.
                    stickersId = sticker.getStickersId();
                    sticker.getStickersId();

                    stickerName = sticker.getStickerName();
                    // Only the exact string "true" marks a pack as animated. Any other value, for
                    // example "True", is treated as static.
                    if (sticker.getAnimated().equals("true")) {
                        isAnimated = true;
                    } else {
                        isAnimated = false;
                    }

                    // The path is rebuilt from the current context's cache directory. The static
                    // helpers use it as their base.
                    stickerAssetDir = requireContext().getCacheDir() + "/stickers_asset";
                    PRDownloader.initialize(requireContext());

                    // Downloader settings
                    Context context = requireContext();
                    // The second initialize call uses a config that keeps download state in a
                    // database and sets 20000 ms connect and read timeouts.
                    PRDownloader.initialize(context, PRDownloaderConfig.newBuilder().setDatabaseEnabled(true).setReadTimeout(20000).setConnectTimeout(20000).build());

                    downloadDialog = new Dialog (requireContext());
                    Objects.requireNonNull (downloadDialog.getWindow ()).setBackgroundDrawable(new ColorDrawable (Color.TRANSPARENT));
                    downloadDialog.setCancelable(false);
                    downloadDialog.setContentView(R.layout.download_dialog);
                    downloadText = downloadDialog.findViewById (R.id.textView56);

                    stickerUrls = new ArrayList<> ();


                    for (int sticker1 = 0; sticker1 < sticker.getStickers ().size (); sticker1++) {

                        // Each URL is the backend base, then "stickers/", then the sticker's
                        // relative path. For example, three stickers give three URLs, and index i
                        // matches sticker i.
                        stickerUrls.add(RetrofitInstance.backendUrl() + "stickers/" + sticker.getStickers ().get (sticker1).getStickerUrl ());

                    }


                    // Hawk must be built before enableStickerPack calls put and get.
                    Hawk.init(requireActivity()).build();
                    stickerTags = new ArrayList<> ();

                    webpFiles = new ArrayList<> ();
                    stickerTags.add ("");

                    // Starting with a fresh list keeps enableStickerPack's index-based access
                    // aligned from 0.
                    stickerPacks = new ArrayList<> ();
                    // Runs before the existence check, so the check sees the folder as it is after
                    // clearUnfinishedDownload has been given the pack folder and the expected
                    // sticker count.
                    AddToWhatsappFragment.clearUnfinishedDownload(new File(stickerAssetDir, "/" + stickersId), stickerUrls.size());
                    // If the pack folder is missing, the download dialog opens and the download
                    // starts. If it exists, the pack is enabled without downloading.
                    if (!new File (stickerAssetDir, "/" + stickersId).exists ()) {
                        downloadDialog.show ();

                        String test1 = stickerUrls.get (0);

                        downloadStickerPack(StickerDownloadFragment.this);

                    } else {

                        enableStickerPack();
                    }

            }

            @Override
            public void onAdOpened(AdInfo adInfo) {

            }

            @Override
            public void onAdClosed(AdInfo adInfo) {
                // Runs the same preparation as onAdLoadFailed, except that the loading dialog is
                // not dismissed here because onAdReady already dismissed it.
                if (getContext() == null) return; // the screen was left before the ad answered

                    stickersId = sticker.getStickersId();
                    sticker.getStickersId();

                    stickerName = sticker.getStickerName();
                    if (sticker.getAnimated().equals("true")) {
                        isAnimated = true;
                    } else {
                        isAnimated = false;
                    }

                    stickerAssetDir = requireContext().getCacheDir() + "/stickers_asset";
                    PRDownloader.initialize(requireContext());

                    // Downloader settings
                    Context context = requireContext();
                    PRDownloader.initialize(context, PRDownloaderConfig.newBuilder().setDatabaseEnabled(true).setReadTimeout(20000).setConnectTimeout(20000).build());

                    downloadDialog = new Dialog (requireContext());
                    Objects.requireNonNull (downloadDialog.getWindow ()).setBackgroundDrawable(new ColorDrawable (Color.TRANSPARENT));
                    downloadDialog.setCancelable(false);
                    downloadDialog.setContentView(R.layout.download_dialog);
                    downloadText = downloadDialog.findViewById (R.id.textView56);

                    stickerUrls = new ArrayList<> ();


                    for (int sticker1 = 0; sticker1 < sticker.getStickers ().size (); sticker1++) {

                        stickerUrls.add(RetrofitInstance.backendUrl() + "stickers/" + sticker.getStickers ().get (sticker1).getStickerUrl ());

                    }


                    Hawk.init(requireActivity()).build();
                    stickerTags = new ArrayList<> ();
                    webpFiles = new ArrayList<> ();
                    stickerTags.add ("");

                    stickerPacks = new ArrayList<> ();
                    AddToWhatsappFragment.clearUnfinishedDownload(new File(stickerAssetDir, "/" + stickersId), stickerUrls.size());
                    if (!new File (stickerAssetDir, "/" + stickersId).exists ()) {
                        downloadDialog.show ();

                        String test1 = stickerUrls.get (0);


                        downloadStickerPack(StickerDownloadFragment.this);

                    } else {


                        enableStickerPack();

                    }

            }

            @Override
            public void onAdShowSucceeded(AdInfo adInfo) {

            }

            @Override
            public void onAdShowFailed(IronSourceError error, AdInfo adInfo) {
                // Same preparation as onAdLoadFailed, run when a loaded ad could not be displayed.
                if (getContext() == null) return; // the screen was left before the ad answered

                    loadingDialog.dismiss();

                    stickersId = sticker.getStickersId();
                    sticker.getStickersId();

                    stickerName = sticker.getStickerName();
                    if (sticker.getAnimated().equals("true")) {
                        isAnimated = true;
                    } else {
                        isAnimated = false;
                    }

                    stickerAssetDir = requireContext().getCacheDir() + "/stickers_asset";
                    PRDownloader.initialize(requireContext());

                    // Downloader settings
                    Context context = requireContext();
                    PRDownloader.initialize(context, PRDownloaderConfig.newBuilder().setDatabaseEnabled(true).setReadTimeout(20000).setConnectTimeout(20000).build());

                    downloadDialog = new Dialog (requireContext());
                    Objects.requireNonNull (downloadDialog.getWindow ()).setBackgroundDrawable(new ColorDrawable (Color.TRANSPARENT));
                    downloadDialog.setCancelable(false);
                    downloadDialog.setContentView(R.layout.download_dialog);
                    downloadText = downloadDialog.findViewById (R.id.textView56);

                    stickerUrls = new ArrayList<> ();


                    for (int sticker1 = 0; sticker1 < sticker.getStickers ().size (); sticker1++) {

                        stickerUrls.add(RetrofitInstance.backendUrl() + "stickers/" + sticker.getStickers ().get (sticker1).getStickerUrl ());

                    }
                    Hawk.init(requireActivity()).build();
                    stickerTags = new ArrayList<> ();
                    webpFiles = new ArrayList<> ();
                    stickerTags.add ("");

                    stickerPacks = new ArrayList<> ();
                    AddToWhatsappFragment.clearUnfinishedDownload(new File(stickerAssetDir, "/" + stickersId), stickerUrls.size());
                    if (!new File (stickerAssetDir, "/" + stickersId).exists ()) {
                        downloadDialog.show ();

                        String test1 = stickerUrls.get (0);


                        downloadStickerPack(StickerDownloadFragment.this);
                    } else {


                        enableStickerPack();

                    }


            }

            @Override
            public void onAdClicked(AdInfo adInfo) {

            }
        });

    }

    /**
     * Resolves both stickerAssetDir and the id to canonical paths. It accepts the id only if the
     * result lies strictly inside the base. For example, "42" gives base/42 and is accepted.
     * "../x" resolves beside the base and is rejected, and "." resolves to the base itself and is
     * rejected.
     */
    private static boolean isInsideAssetDir(String id) {
        if (id == null) {
            return false;
        }
        try {
            File base = new File(stickerAssetDir).getCanonicalFile();
            File dir = new File(base, id).getCanonicalFile();
            // The separator is appended to the base path so that a sibling such as
            // stickers_asset2/x, or the base path itself, does not pass the prefix test.
            return dir.getPath().startsWith(base.getPath() + File.separator);
        } catch (IOException e) {
            // Any failure to resolve a canonical path is treated as outside the directory.
            return false;
        }
    }

    /**
     * Static, so it takes the fragment explicitly and reads the pack id, the animated flag, the
     * URLs and the dialog from it. An invalid id closes the download dialog the caller opened and
     * stops. Otherwise a single preview image is downloaded, and control continues in
     * StickerUploadCallbackThree with the same fragment.
     */
    public static void downloadStickerPack(StickerDownloadFragment fragment) {
        String url, dirPath, fileName;

        if (!isInsideAssetDir(fragment.stickersId)) {
            if (fragment.downloadDialog != null) {
                fragment.downloadDialog.dismiss();
            }
            return;
        }

        // Animated packs use a fixed preview image, others their first sticker
        if (fragment.isAnimated) {
            url = "https://i.imgur.com/3w5PgYU.jpg";
        } else {
            url = fragment.stickerUrls.get (0);
        }

        fragment.downloadedCount = 0; // a new pack counts its downloads from 0
        // For id "42", the file lands at stickerAssetDir + "/42/try/try.png".
        dirPath = stickerAssetDir + "/" + fragment.stickersId + "/try/";
        fileName = "try.png";

        DownloadRequestBuilder requestBuilder = new DownloadRequestBuilder(url, dirPath, fileName);
        DownloadRequest request = requestBuilder.build();
        request.start(new StickerUploadCallbackThree(fragment));
    }

    /**
     * Builds one StickerPack for each entry in the pack folder, attaches that entry's sticker
     * names, saves all the packs with Hawk, and then asks the messaging app to enable the pack. It
     * requires stickerPacks to be empty on entry, because packs are read back by loop index.
     */
    public final void enableStickerPack() {
        if (!isInsideAssetDir(stickersId)) {
            return;
        }
        File file = new File (stickerAssetDir + "/" + stickersId);

        // The listing includes subfolders such as try, so they count toward files.length and
        // decide which padding branch is used.
        File[] files = file.listFiles ();
        for (int i = 0; i < files.length; i++) {
            stickerPacks.add (new StickerPack (stickersId, stickerName, "Reaction Stickers • " + getResources().getString(R.string.app_name),
                    isAnimated, "", "")
            );


            // Packs with few files are padded with test.webp entries
            if (files.length == 2) {
                // For example, a folder holding try and a.webp has two entries. When the loop
                // reaches a.webp, webpFiles becomes a.webp, test.webp, test.webp.
                if (files[i].getName ().endsWith (".webp")) {
                    webpFiles.add (new Sticker (files[i].getName (), stickerTags));
                    webpFiles.add (new Sticker ("test.webp", stickerTags));
                    webpFiles.add (new Sticker ("test.webp", stickerTags));
                }
            } else if (files.length == 3) {
                if (files[i].getName ().endsWith (".webp")) {
                    webpFiles.add (new Sticker (files[i].getName (), stickerTags));
                    webpFiles.add (new Sticker ("test.webp", stickerTags));
                }
            } else {
                if (files[i].getName ().endsWith (".webp")) {
                    webpFiles.add (new Sticker (files[i].getName (), stickerTags));
                }
            }
            // The current entry's names are stored under the pack id and read back into pack i.
            // Clearing webpFiles afterwards lets the next iteration start from an empty list.
            Hawk.put(stickersId, webpFiles);
            // The store link is built from this app's own package name.
            stickerPacks.get (i).playStoreLink = "http://play.google.com/store/apps/details?id=" + requireActivity().getPackageName ();
            stickerPacks.get (i).setStickers ( Hawk.get(stickersId));
            webpFiles.clear ();

        }
        // The whole list is saved under "sticker_packs", replacing whatever that key held before.
        Hawk.put("sticker_packs", stickerPacks);


        // The intent carries the pack id, the authority of this app's content provider, and the
        // pack name. Request code 200 ties the answer to onActivityResult.
        Intent openWhatsapp = new Intent ();
        openWhatsapp.setAction ("com.whatsapp.intent.action.ENABLE_STICKER_PACK");
        openWhatsapp.putExtra ("sticker_pack_id", stickersId);
        openWhatsapp.putExtra ("sticker_pack_authority", "de.pelvolin.whatsapp.stickerpack.provider.StickerContentProvider");
        openWhatsapp.putExtra ("sticker_pack_name", stickerName);
        try {
            startActivityForResult (openWhatsapp, 200);

        } catch (ActivityNotFoundException e) {
            // If no app on the device handles the action, the exception's message is shown as a
            // toast instead.
            Toast.makeText(requireContext(), e.getLocalizedMessage(), Toast.LENGTH_LONG).show();
        }

    }
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A review flow is requested every time code 200 returns, whether or not the pack was
        // added. The outcome goes to ReviewFlowListener.
        if (requestCode == 200) {
            ReviewManagerFactory.create(requireContext()).requestReviewFlow().addOnCompleteListener(new ReviewFlowListener());

            // A result code of 0 is Activity.RESULT_CANCELED. Any "validation_error" reason the
            // other app attached is logged under the tag "valerror".
            if (resultCode == 0 && data != null) {
                String validationError = data.getStringExtra ("validation_error");
                if (validationError != null) {
                    Log.d ("valerror",validationError);
                }
            }
        }
    }


}
