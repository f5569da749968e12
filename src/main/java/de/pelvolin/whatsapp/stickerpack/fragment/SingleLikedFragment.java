/*
 * Shows a user's liked stickers and lets them be added to WhatsApp as one pack. On view creation
 * it takes the user id from the arguments or stored preferences and starts observing that user's
 * liked stickers. It also wipes any earlier copy of the pack's cache directory, sets the shared
 * download config and shows a non-cancellable loading dialog. If the pack directory is missing,
 * the add button downloads the first sticker URL as the tray image and hands completion to
 * SingleLikedDownloadStarter. Otherwise it builds the pack from the files already in the
 * directory, stores it with Hawk and sends WhatsApp's enable-sticker-pack intent, whose result
 * onActivityResult handles.
 */
package de.pelvolin.whatsapp.stickerpack.fragment;

import android.app.Activity;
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
import android.view.Window;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import com.downloader.request.DownloadRequest;
import com.downloader.request.DownloadRequestBuilder;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.orhanobut.hawk.Hawk;

import de.pelvolin.whatsapp.stickerpack.R;
import de.pelvolin.whatsapp.stickerpack.api.RetrofitInstance;

import org.apache.commons.io.FileUtils;

import app.sticker.ui.SingleLikedDownloadStarter;

import androidx.navigation.Navigation;

import observers.FragmentObserver;

import stickers.Sticker;
import stickers.StickerPack;

import app.stickerpack.viewmodel.StickerViewModel;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import dialogs.DialogWindowHelper;
import config.DownloadConfig;
import policy.DownloadErrorPolicy;
import providers.AppContextProvider;
import errors.ErrorReporter;
import cache.CacheUtils;

public class SingleLikedFragment extends Fragment {

    public View rootView;
    public String packName = "Liked Sticker";
    /**
     * Static, so every instance shares it; onCreateView sets it to the stickers_asset folder under
     * the app cache dir, and addStickersToWhatsapp needs it set.
     */
    public static String stickersCacheDir;
    public String publisher = "Liked Sticker";
    /**
     * Fixed id that names the pack's cache directory and the Hawk key its stickers are stored
     * under, and is sent to WhatsApp as sticker_pack_id.
     */
    public String packId = "165403948586";
    public File packDir;
    public int pendingCount = 0;
    public ArrayList<Sticker> stickerItems;
    public ArrayList<String> emojis;
    public ArrayList<StickerPack> packs = new ArrayList<>();
    public boolean animatedPack;
    public ImageView backButton;
    public RecyclerView recyclerView;
    /**
     * Only stickerUrls is created here; likedIds is assigned in onCreateView. The download branch
     * of the add button reads index 0 of both, so they must be non-empty by then.
     */
    public ArrayList<String> likedIds, stickerUrls = new ArrayList<>();
    public ArrayList likedStickers;

    public String userId;
    public String prefsName = "UserDetail";
    public String stickerType;
    public RetrofitInstance retrofitInstance;
    public Dialog loadingDialog;
    public StickerViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_single_liked, container, false);
        retrofitInstance = new RetrofitInstance();
        viewModel = new ViewModelProvider(this).get(StickerViewModel.class);
        viewModel.createApi();

        recyclerView = (RecyclerView) rootView.findViewById(R.id.rvSingleFav);
        likedStickers = new ArrayList<>();
        likedIds = new ArrayList<>();

        backButton = (ImageView) rootView.findViewById(R.id.imgBack_Setting);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // An empty userID argument falls back to the stored id. With no arguments at all,
            // userId and stickerType stay null.
            userId = bundle.getString("userID", "");
            stickerType = getArguments().getString("sType", "");
            if (userId.equals("")) {
                SharedPreferences prefs = requireContext().getSharedPreferences(prefsName, 0);
                userId = prefs.getString("myUserID", "");
            }
        }
        Log.d("fsftt", userId);

            likedStickers.clear();

            viewModel.loadSingleFav(userId).observe(getViewLifecycleOwner(), new FragmentObserver(this, 2));

        stickersCacheDir = requireContext().getCacheDir() + "/stickers_asset";
        packDir = new File(stickersCacheDir, "/" + packId);
        try {
            // A failure here is only printed. Once deleted, the add button takes the download path, because
            // the directory does not exist.
            FileUtils.deleteDirectory(packDir);
        } catch (IOException e) {
            e.printStackTrace();
        }

        CacheUtils.initialize(requireContext());

        Context context = requireContext();
        DownloadErrorPolicy errorPolicy = new DownloadErrorPolicy();

        // read timeout
        DownloadConfig config = DownloadConfig.instance;
        // Both timeouts are written onto the static DownloadConfig.instance rather than onto a new
        // object.
        config.readTimeout = 20000;

        // connect timeout
        config.connectTimeout = 20_000;
        config.userAgent = "PRDownloader";
        config.errorPolicy = errorPolicy;
        config.contextProvider = new AppContextProvider(context);

        loadingDialog = new Dialog(requireActivity());
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogWindowHelper.setWindowFlags(0, loadingDialog.getWindow());
        // Not cancellable, so back or an outside tap cannot close it.
        loadingDialog.setCancelable(false);
        loadingDialog.setContentView(R.layout.loading_dialog);
        loadingDialog.show();


        ExtendedFloatingActionButton floating_addtoWhats = (ExtendedFloatingActionButton) rootView.findViewById(R.id.floating_addtoWhats3);
        floating_addtoWhats.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hawk is initialised on each tap, before anything below reads or writes it.
                Hawk.init(requireActivity()).build();
                emojis = new ArrayList<>();
                stickerItems = new ArrayList<>();
                new ArrayList<>();
                // One empty emoji string, shared by every sticker built from this list.
                emojis.add("");

                packs = new ArrayList<>();
                // check for already synced stickers

                AddToWhatsappFragment.clearUnfinishedDownload(packDir, stickerUrls.size());
                if (!packDir.exists()) {
                    loadingDialog.show();
                    String idMY = likedIds.get(0);
                    // The file lands at <cache>/stickers_asset/<packId>/try/try.png; the first
                    // liked sticker is the tray image.
                    String destPath = stickersCacheDir + "/" + packId + "/try/";
                    DownloadRequestBuilder request = new DownloadRequestBuilder(stickerUrls.get(0), destPath, "try.png");
                    DownloadRequest task = request.build();
                    // Completion goes to SingleLikedDownloadStarter with this fragment, so this
                    // branch does not add the pack itself.
                    task.start(new SingleLikedDownloadStarter(SingleLikedFragment.this));
                } else {
                    addStickersToWhatsapp();
                }

            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Navigation.findNavController(rootView).navigateUp();
            }
        });

        return rootView;
    }

    /**
     * Builds one StickerPack for each entry in the pack directory and attaches to it the .webp
     * stickers made from that entry. It then stores the list under sticker_packs and asks WhatsApp
     * to enable the pack. The directory must exist, since files is dereferenced directly.
     */
    public void addStickersToWhatsapp() {
        //adding stickers folder to the contentcp
        final File dir = new File(stickersCacheDir + "/" + packId);

        final File[] files = dir.listFiles();
        for (int i = 0; i < files.length; i++) {

            packs.add(new StickerPack(packId, packName, publisher, animatedPack, "", ""));
            // Pads by entry count. With 2 entries, such as the try folder and one .webp, that
            // .webp yields itself plus two test.webp stickers, 3 in all. With 3 entries, each
            // .webp yields itself plus one. With more entries there is no padding, and non-.webp
            // entries add no stickers.
            if (files.length == 2) {

                if (files[i].getName().endsWith(".webp")) {
                    stickerItems.add(new Sticker(files[i].getName(), emojis));
                    stickerItems.add(new Sticker("test.webp", emojis));
                    stickerItems.add(new Sticker("test.webp", emojis));
                }
            } else if (files.length == 3) {
                if (files[i].getName().endsWith(".webp")) {
                    stickerItems.add(new Sticker(files[i].getName(), emojis));
                    stickerItems.add(new Sticker("test.webp", emojis));
                }
            } else {
                if (files[i].getName().endsWith(".webp")) {
                    stickerItems.add(new Sticker(files[i].getName(), emojis));
                }
            }
            // This file's stickers are stored under packId and read back through Hawk.get,
            // then the working list is cleared for the next file.
            Hawk.put(packId, (List<Sticker>) stickerItems);
            packs.get(i).playStoreLink = "https://play.google.com/store/apps/details?id=com.stikermaker";
            // Reads back the list just stored under packId, so each pack gets only this
            // iteration's stickers; the next Hawk.put overwrites that key.
            packs.get(i).setStickers((List) Hawk.get(packId));
            stickerItems.clear();
        }
        Hawk.put("sticker_packs", (List<StickerPack>) packs);

        final Intent intent = new Intent();
        // Sent with request code 200, which onActivityResult checks; the authority names this
        // app's sticker content provider.
        intent.setAction("com.whatsapp.intent.action.ENABLE_STICKER_PACK");
        intent.putExtra("sticker_pack_id", packId);
        intent.putExtra("sticker_pack_authority", "de.pelvolin.whatsapp.stickerpack.provider.StickerContentProvider");
        intent.putExtra("sticker_pack_name", packName);
        try {
            startActivityForResult(intent, 200);
        } catch (ActivityNotFoundException e) {
            // Thrown when no installed app handles the intent; it is reported instead of being
            // left to crash.
            ErrorReporter.report(e, requireContext(), 1, "wpError");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 200) {

            // Starts a Play in-app review request on every return from request 200, whatever the
            // result code.
            ReviewManagerFactory.create(requireContext()).requestReviewFlow().addOnCompleteListener(new OnCompleteListener<ReviewInfo>() {
                @Override
                public void onComplete(com.google.android.gms.tasks.Task<ReviewInfo> task) {

                }
            });
            // A cancel that carries data gives WhatsApp's reason in validation_error, which is
            // only logged.
            if (resultCode == Activity.RESULT_CANCELED && data != null) {

                String validationError = data.getStringExtra("validation_error");
                if (validationError != null) {
                    Log.d("valerror", validationError);
                }
            }
        }
    }

}
