/*
 * Shows one sticker pack in a grid, with its owner's name, avatar and follow state, and lets the
 * user favourite it, follow the owner, report it and add it to WhatsApp. The pack arrives in the
 * fragment arguments. Pressing the add button first asks for an interstitial ad; when the ad
 * closes or fails, the pack folder in the cache is checked. If the folder is missing or
 * incomplete, a preview file and then every sticker are downloaded, and the completion callbacks
 * drive the rest. `addStickersToWhatsapp` turns the folder into `StickerPack` entries stored
 * through Hawk and fires the WhatsApp enable intent, whose result is handled in
 * `onActivityResult`.
 */
package de.pelvolin.whatsapp.stickerpack.fragment;

import android.animation.Animator;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;


import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;

import stickers.Sticker;
import stickers.StickerPack;


import de.hdodenhof.circleimageview.CircleImageView;
import de.pelvolin.whatsapp.stickerpack.R;
import de.pelvolin.whatsapp.stickerpack.api.RetrofitInstance;
import de.pelvolin.whatsapp.stickerpack.apiclasses.FavPack;
import de.pelvolin.whatsapp.stickerpack.apiclasses.ReportApi;
import de.pelvolin.whatsapp.stickerpack.apimodels.DataGetSticker;
import de.pelvolin.whatsapp.stickerpack.apimodels.ResponseModel;
import de.pelvolin.whatsapp.stickerpack.apimodels.StickerList;
import de.pelvolin.whatsapp.stickerpack.screen.LoginActivity;

import app.stickers.ui.StickerAdapter2;
import com.bumptech.glide.Glide;
import com.downloader.Error;
import com.downloader.OnDownloadListener;
import com.downloader.request.DownloadRequest;


import app.sticker.ui.AddToWhatsappCompletionCallback;
import app.sticker.ui.AddToWhatsappProgressListener;
import app.sticker.ui.ArtistFollowCallback;
import app.sticker.ui.FeedbackResponseCallback;
import app.sticker.ui.FollowButtonCallback;
import app.sticker.ui.FollowResponseCallback;
import app.sticker.ui.GetStickerCallback;
import app.sticker.ui.UnfollowResponseCallback;

import java.io.File;
import java.io.IOException;
import org.apache.commons.io.FileUtils;
import java.util.ArrayList;
import java.util.Random;



import app.stickerpack.viewmodel.StickerViewModel;
import com.downloader.PRDownloader;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.orhanobut.hawk.Hawk;
import androidx.navigation.Navigation;
import retrofit2.Call;
import config.DownloadConfig;
import policy.DownloadErrorPolicy;
import providers.AppContextProvider;
import cache.CacheUtils;
import errors.ErrorReporter;
import core.AppContainer;



public class AddToWhatsappFragment extends Fragment {
    /**
     * `stickersId` names the pack folder under the cache and is the Hawk key for its sticker list.
     * `stickerName` becomes the pack name sent to WhatsApp.
     */
    public String stickersId,stickerName;
    public DataGetSticker stickerPack;
    public boolean animated;
    public RecyclerView stickersRecycler;
    /**
     * Must be empty when `addStickersToWhatsapp` starts, because that method reads back entry j
     * right after adding it.
     */
    public ArrayList<StickerPack> stickerPacks = new ArrayList<>();
    /**
     * Static, so every instance shares one cache root. It is reassigned to the same value each
     * time a screen prepares a download.
     */
    public static String cacheStickersPath;
    /**
     * `fileTags` holds one empty string and is given to every `Sticker` as its tag list.
     * `stickerUrls` holds one absolute download address per sticker, in pack order.
     */
    public ArrayList<String> stickerUrls,fileTags;
    public ArrayList<Sticker> stickerFiles;
    public Dialog downloadDialog,loadingDialog;
    public TextView downloadProgressView;
    /**
     * Reset before each add attempt, but nothing in this file reads or adds to it.
     */
    public ArrayList<String> downloadedPaths;


    public View rootView;
    public ConstraintLayout animationContainer;
    public LottieAnimationView animationView;
    public TextView followButton,ownerNameView,titleView;
    public RetrofitInstance retrofit;
    /**
     * `userId` equals "Skip" for a user who has not logged in, and each action that needs an
     * account then opens the login screen instead. `openedFromHome` holds the string "true" when
     * the back button should go to the home screen.
     */
    public String userId, ownerId,openedFromHome="";
    public CircleImageView userAvatar;
    public Toolbar toolbar;
    public CollapsingToolbarLayout collapsingToolbar;
    public ProgressBar progressBar;
    /**
     * The pack id sent with the view-count update and with reports. It is refreshed from
     * `stickerPack` before each add.
     */
    public String currentStickersId="";
    public AppBarLayout appBarLayout;
    public Dialog initialDialog;
    public StickerViewModel viewModel;
    public String myName,userEmail,authorName;
    public String prefsName = "UserDetail";
    public String ownerImageUrl;
    /**
     * Counts finished sticker downloads for the current pack. `downloadPreview` sets it back to 0.
     */
    public int downloadedFileCount = 0;
    /**
     * Set from the owner's follower list. The follow button decides by its own label, not by this
     * field.
     */
    public boolean isFollowing;

    public ImageView stickerIcon;
    /**
     * Selects whether a tap on the heart animation removes or adds the favourite.
     */
    public boolean isFavourite=false;
    /**
     * Builds the whole screen and wires every listener. The arguments must carry a
     * `DataGetSticker` under "mList": `stickerPack` is dereferenced at once, with no null check.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView= inflater.inflate(R.layout.fragment_add_to_whatsapp, container, false);

        if(getArguments()!=null) {
            stickerPack = getArguments().getParcelable("mList");
            openedFromHome=getArguments().getString("fPath", "");

        }
        // Identity of the signed-in user, read from the "UserDetail" preferences. Each missing key
        // reads as an empty string.
        SharedPreferences sh= requireContext().getSharedPreferences(prefsName, 0);
        userId = sh.getString("myUserID", "");
        myName= sh.getString("myName","");
        userEmail= sh.getString("userEmail","");
        downloadedPaths= new ArrayList<>();

        stickersId = stickerPack.getStickersId();
        currentStickersId = stickerPack.getStickersId();
        animationView =
                (LottieAnimationView)  rootView.findViewById(R.id.animation_view);
        animationContainer = rootView.findViewById(R.id.consAnimLottie);
        stickersRecycler = rootView.findViewById(R.id.rvSingleSticker);
        stickersRecycler.setLayoutManager(new GridLayoutManager(requireActivity(),3));
        StickerAdapter2 stickerAdapter = new StickerAdapter2(stickerPack,requireActivity(),this);
        stickersRecycler.setAdapter(stickerAdapter);
        stickerName = stickerPack.getStickerName();
        ownerId = stickerPack.getUserId();

        //set sticker info
        titleView = rootView.findViewById(R.id.textView3);
        userAvatar = rootView.findViewById(R.id.imageView8);
        ownerNameView = rootView.findViewById(R.id.textView4);
        followButton = rootView.findViewById(R.id.textView9);
        progressBar = rootView.findViewById(R.id.progressBar);
        stickerIcon = rootView.findViewById(R.id.imageView9);
       titleView.setText(stickerName);
        // The pack's animated flag arrives as a string, and only the exact text "true" counts as
        // animated.
        if(stickerPack.getAnimated().equals("true"))
            animated=true;
        else
            animated=false;



        // A loading dialog that cannot be cancelled, shown while an ad is requested.
        loadingDialog = new Dialog(requireContext());
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        loadingDialog.setCancelable(false);
        loadingDialog.setContentView(R.layout.loading_dialog);

        OnBackPressedCallback onBackPressedCallback = getOnBackPressedCallback();
        // The callback is bound to the view lifecycle, so it is removed when this view is
        // destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), onBackPressedCallback);
        viewModel = new ViewModelProvider(this).get(StickerViewModel.class);
        viewModel.createApi();
        retrofit = new RetrofitInstance();
        // The owner of the pack cannot follow themselves, so the button is hidden for them.
        if(ownerId.equals(userId))
            followButton.setVisibility(View.GONE);
        else
            followButton.setVisibility(View.VISIBLE);
        // The first observer fills in the owner's name, avatar and verified badge. It also closes
        // `initialDialog`, the loading dialog shown while this screen opens.
        viewModel.loadUserById(ownerId).observe(getViewLifecycleOwner(), user -> {
            authorName = user.getData().getName();
            ownerNameView.setText(authorName);
            // Profile images already hosted by Google are used as they are. Any other value is a
            // file name under the backend, so "a.jpg" becomes backendUrl() +
            // "profileimages/a.jpg".
            ownerImageUrl = user.getData().getProfileImage().contains("https://lh3.googleusercontent.com") ? user.getData().getProfileImage()
                    : RetrofitInstance.backendUrl() + "profileimages/" + user.getData().getProfileImage();
            Glide.with(this).load(ownerImageUrl).into(userAvatar);
            stickerIcon.setVisibility(user.getData().isVerifyAccount() ? View.VISIBLE : View.GONE);
            initialDialog.dismiss();
        });
        retrofit.retrofitAPI.getFavStickers(userId).enqueue(new GetStickerCallback(this));
        // A second observer on the same user lookup sets the follow label and colour: black
        // "Following" when `userId` is among the owner's followers, otherwise blue "Follow".
        viewModel.loadUserById(ownerId).observe(getViewLifecycleOwner(), user -> {
            isFollowing = user.getData().getFollowers().contains(userId);
            followButton.setText(isFollowing ? "Following" : "Follow");
            followButton.setTextColor(Color.parseColor(isFollowing ? "#000000" : "#3091DC"));
        });

        // Pack folders live at <cacheDir>/stickers_asset/<stickersId>. `clearUnfinishedDownload`
        // only deletes a folder whose parent has exactly this last name.
        cacheStickersPath = requireContext().getCacheDir() + "/stickers_asset";
        CacheUtils.initialize(requireContext());
        DownloadErrorPolicy errorPolicy = new DownloadErrorPolicy();
        // `DownloadConfig.instance` is one shared object. These values (20000 ms read and connect
        // timeouts, agent and error policy) therefore apply to every download that uses it, not
        // only to this screen.
        DownloadConfig config = DownloadConfig.instance;
        config.readTimeout = 20000;
        config.connectTimeout = 20000;
        config.userAgent = "PRDownloader";
        config.errorPolicy = errorPolicy;
        config.contextProvider = new AppContextProvider(requireContext());
        ErrorReporter.prepare(AppContainer.getInstance().executors.backgroundExecutor);
        initialDialog= new Dialog(requireActivity());
        initialDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        initialDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        initialDialog.setCancelable(false);
        initialDialog.setContentView(R.layout.loading_dialog);
        initialDialog.show();

        stickerUrls=new ArrayList<>();
        // Each sticker address is the backend root plus "stickers/" plus the stored file name, so
        // "x.webp" becomes backendUrl() + "stickers/x.webp".
        for(int i=0;i<stickerPack.getStickers().size();i++) {
            stickerUrls.add(RetrofitInstance.backendUrl() + "stickers/" + ((StickerList) stickerPack.getStickers().get(i)).getStickerUrl());
        }
//add button to download & add to whats
        ExtendedFloatingActionButton fabAddToWhats= rootView.findViewById(R.id.floating_addtoWhats);
        fabAddToWhats.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Reports one view of the pack to the backend before the ad flow starts, whatever
                // the ad outcome.
                currentStickersId = stickerPack.getStickersId();
                Call<ResponseModel> updateCall = retrofit.retrofitAPI.updateStickerView(currentStickersId);
                updateCall.enqueue(new UpdateStickerViewCallback() );

                loadingDialog.show();
                // The listener is installed right after the load request, and its callbacks decide
                // what happens next. A ready ad is shown, and the download path runs in
                // `onAdClosed`. A failed load or show runs the same path at once.
                IronSource.loadInterstitial();

                IronSource.setLevelPlayInterstitialListener(new LevelPlayInterstitialListener() {
                    @Override
                    public void onAdReady(AdInfo adInfo) {
                        IronSource.showInterstitial();
                        loadingDialog.dismiss();

                    }

                    @Override
                    public void onAdLoadFailed(IronSourceError ironSourceError) {
                        // From here on, this callback repeats the state reset from `onCreateView`
                        // so that each add attempt starts from fresh fields and a fresh download
                        // dialog.
                        if (getContext() == null) return; // the screen was left before the ad answered
                        loadingDialog.dismiss();
                        downloadedPaths= new ArrayList<>();
                        stickersId = stickerPack.getStickersId();
                        currentStickersId = stickerPack.getStickersId();
                        stickerName = stickerPack.getStickerName();



                        if(stickerPack.getAnimated().equals("true"))
                            animated=true;
                        else
                            animated=false;
                        cacheStickersPath = requireContext().getCacheDir() + "/stickers_asset";
                        CacheUtils.initialize(requireContext());
                        DownloadErrorPolicy errorPolicy = new DownloadErrorPolicy();
                        DownloadConfig config = DownloadConfig.instance;
                        config.readTimeout = 20000;
                        config.connectTimeout = 20000;
                        config.userAgent = "PRDownloader";
                        config.errorPolicy = errorPolicy;
                        config.contextProvider = new AppContextProvider(requireContext());
                        ErrorReporter.prepare(AppContainer.getInstance().executors.backgroundExecutor);

                        downloadDialog = new Dialog(requireContext());
                        downloadDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        downloadDialog.setCancelable(false);
                        downloadDialog.setContentView(R.layout.download_dialog);
                        downloadProgressView = downloadDialog.findViewById(R.id.textView56);
                        stickerUrls=new ArrayList<>();
                        for(int i=0;i<stickerPack.getStickers().size();i++) {
                            stickerUrls.add(RetrofitInstance.backendUrl() + "stickers/" + ((StickerList) stickerPack.getStickers().get(i)).getStickerUrl());
                        }
                        //init sticker storage
                        Hawk.init(requireActivity()).build();
                        fileTags= new ArrayList<>();
                        stickerFiles= new ArrayList<>();
                        ArrayList<String> emojis = new ArrayList<>();
                        // A single empty tag, shared by every sticker built later.
                        fileTags.add("");
                        // Emptied so that `stickerPacks.get(j)` in `addStickersToWhatsapp` lines
                        // up with the loop index.
                        stickerPacks = new ArrayList<>();


                        // This runs before the existence check, so a folder holding fewer .webp
                        // files than `stickerUrls` has entries is deleted and then downloaded
                        // again. For example, a 5-sticker pack with 3 files on disk is removed.
                        clearUnfinishedDownload(new File(cacheStickersPath, "/" + stickersId), stickerUrls.size());
                        if (!new File(cacheStickersPath, "/" + stickersId).exists()) {
                            // the sticker pack dose not exist in internal storage, lets download it
                            downloadDialog.show();
                            // Needs at least one sticker address, because get(0) is evaluated even
                            // for animated packs.
                            downloadPreview(stickerUrls.get(0));

                        } else {
                            // The folder is complete, so the stickers go straight to WhatsApp with
                            // no download.
                            addStickersToWhatsapp();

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
                        // Same steps as `onAdLoadFailed`, run when a loaded ad could not be shown.
                        if (getContext() == null) return; // the screen was left before the ad answered
                        loadingDialog.dismiss();
                        downloadedPaths= new ArrayList<>();
                        stickersId = stickerPack.getStickersId();
                        currentStickersId = stickerPack.getStickersId();
                        stickerName = stickerPack.getStickerName();

                        if(stickerPack.getAnimated().equals("true"))
                            animated=true;
                        else
                            animated=false;
                        cacheStickersPath = requireContext().getCacheDir() + "/stickers_asset";
                        CacheUtils.initialize(requireContext());
                        DownloadErrorPolicy errorPolicy = new DownloadErrorPolicy();
                        DownloadConfig config = DownloadConfig.instance;
                        config.readTimeout = 20000;
                        config.connectTimeout = 20000;
                        config.userAgent = "PRDownloader";
                        config.errorPolicy = errorPolicy;
                        config.contextProvider = new AppContextProvider(requireContext());
                        ErrorReporter.prepare(AppContainer.getInstance().executors.backgroundExecutor);

                        downloadDialog = new Dialog(requireContext());
                        downloadDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        downloadDialog.setCancelable(false);
                        downloadDialog.setContentView(R.layout.download_dialog);
                        downloadProgressView = downloadDialog.findViewById(R.id.textView56);
                        stickerUrls=new ArrayList<>();
                        for(int i=0;i<stickerPack.getStickers().size();i++) {
                            stickerUrls.add(RetrofitInstance.backendUrl() + "stickers/" + ((StickerList) stickerPack.getStickers().get(i)).getStickerUrl());
                        }
                        //init sticker storage
                        Hawk.init(requireActivity()).build();
                        fileTags= new ArrayList<>();
                        stickerFiles= new ArrayList<>();
                        ArrayList<String> emojis = new ArrayList<>();
                        fileTags.add("");
                        stickerPacks = new ArrayList<>();

                        clearUnfinishedDownload(new File(cacheStickersPath, "/" + stickersId), stickerUrls.size());
                        if (!new File(cacheStickersPath, "/" + stickersId).exists()) {
                            // the sticker pack dose not exist in internal storage, lets download it
                            downloadDialog.show();
                            downloadPreview(stickerUrls.get(0));

                        } else {
                            addStickersToWhatsapp();

                        }

                    }

                    @Override
                    public void onAdClicked(AdInfo adInfo) {

                    }

                    @Override
                    public void onAdClosed(AdInfo adInfo) {
                        // After an ad is dismissed, the same preparation and download or add steps
                        // run as on a failure. The loading dialog was already closed in
                        // `onAdReady`.
                        if (getContext() == null) return; // the screen was left before the ad answered
                        downloadedPaths= new ArrayList<>();
                        stickersId = stickerPack.getStickersId();
                        currentStickersId = stickerPack.getStickersId();
                        stickerName = stickerPack.getStickerName();

                        if(stickerPack.getAnimated().equals("true"))
                            animated=true;
                        else
                            animated=false;
                        cacheStickersPath = requireContext().getCacheDir() + "/stickers_asset";
                        CacheUtils.initialize(requireContext());
                        DownloadErrorPolicy errorPolicy = new DownloadErrorPolicy();
                        DownloadConfig config = DownloadConfig.instance;
                        config.readTimeout = 20000;
                        config.connectTimeout = 20000;
                        config.userAgent = "PRDownloader";
                        config.errorPolicy = errorPolicy;
                        config.contextProvider = new AppContextProvider(requireContext());
                        ErrorReporter.prepare(AppContainer.getInstance().executors.backgroundExecutor);

                        downloadDialog = new Dialog(requireContext());
                        downloadDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        downloadDialog.setCancelable(false);
                        downloadDialog.setContentView(R.layout.download_dialog);
                        downloadProgressView = downloadDialog.findViewById(R.id.textView56);
                        stickerUrls=new ArrayList<>();
                        for(int i=0;i<stickerPack.getStickers().size();i++) {
                            stickerUrls.add(RetrofitInstance.backendUrl() + "stickers/" + ((StickerList) stickerPack.getStickers().get(i)).getStickerUrl());
                        }
                        //init sticker storage
                        Hawk.init(requireActivity()).build();
                        fileTags= new ArrayList<>();
                        stickerFiles= new ArrayList<>();
                        ArrayList<String> emojis = new ArrayList<>();
                        fileTags.add("");
                        stickerPacks = new ArrayList<>();

                        clearUnfinishedDownload(new File(cacheStickersPath, "/" + stickersId), stickerUrls.size());
                        if (!new File(cacheStickersPath, "/" + stickersId).exists()) {
                            // the sticker pack dose not exist in internal storage, lets download it
                            downloadDialog.show();
                            downloadPreview(stickerUrls.get(0));

                        } else {
                            addStickersToWhatsapp();

                        }
                    }


                });

            }
        });
        appBarLayout =  rootView.findViewById(R.id.appBarLayout);
        toolbar =  rootView.findViewById(R.id.toolbar);
        collapsingToolbar =  rootView.findViewById(R.id.collpaseToolbar);
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The ratio of the collapsed distance to the total scroll range: 0 when fully
                // expanded and 1 when fully collapsed. For example, an offset of -150 with a range
                // of 300 gives 0.5.
                float alpha = (float) Math.abs(verticalOffset) / (float) appBarLayout.getTotalScrollRange();
                // Fully collapsed: the in-layout title is hidden and the pack name moves into the
                // collapsing toolbar title. In any other position, that toolbar title is cleared.
                if(Math.abs(verticalOffset) == appBarLayout.getTotalScrollRange()) {
                    titleView.setAlpha(0.0f);
                    toolbar.setAlpha(1.0f);
                    collapsingToolbar.setTitle(titleView.getText().toString());
                }else{
                    if(verticalOffset == 0){
                        titleView.setAlpha(1.0f);
                    }else {
                        titleView.setAlpha(1.0f + alpha);
                    }
                    toolbar.setAlpha(1.0f);
                    collapsingToolbar.setTitle("");
                }
            }
        });
        animationContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guests ("Skip") are sent to login instead of changing favourites.
                if(!userId.equals("Skip")) {
                    if (isFavourite) {
                        // Removing a favourite plays only frames 1 to 2, so the heart snaps back.
                        // Adding one plays frames 1 to 95.
                        animationView.setMinFrame(1);
                        animationView.setMaxFrame(2);
                        animationView.playAnimation();
                        retrofit.retrofitAPI.removeFavPack(stickersId,userId).enqueue(new UnfollowResponseCallback(AddToWhatsappFragment.this));
                    } else {
                        retrofit.retrofitAPI.addFavPack(new FavPack(userId, stickersId)).enqueue(new FollowResponseCallback(AddToWhatsappFragment.this));
                        animationView.setMinFrame(1);
                        animationView.setMaxFrame(95);
                        animationView.playAnimation();
                    }
                }else{
                    Intent i = new Intent(requireContext(), LoginActivity.class);
                    i.putExtra("keyName","value");
                    startActivity(i);
                }
            }
        });
        animationView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Pausing at the end keeps the last frame on screen instead of resetting the
                // animation.
                animationView.pauseAnimation();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        followButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!userId.equals("Skip")) {
                    // The action is chosen from the visible label. The button is hidden and the
                    // progress bar shown until the follow or unfollow callback responds.
                    if (followButton.getText().toString().equals("Follow")) {
                        progressBar.setVisibility(View.VISIBLE);
                        followButton.setVisibility(View.GONE);
                        retrofit.retrofitAPI.addFollow(userId, ownerId).enqueue(new ArtistFollowCallback(AddToWhatsappFragment.this));
                    } else {
                        progressBar.setVisibility(View.VISIBLE);
                        followButton.setVisibility(View.GONE);
                        retrofit.retrofitAPI.removeFollow(userId, ownerId).enqueue(new FollowButtonCallback(AddToWhatsappFragment.this));
                    }
                }else{
                    Intent i = new Intent(requireContext(), LoginActivity.class);
                    i.putExtra("keyName","value");
                    startActivity(i);
                }
            }
        });
        ownerNameView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping another user's name opens their profile with the owner id under the key
                // "2". Tapping your own name opens your account screen.
                if(!userId.equals(ownerId)){

                    Bundle args = new Bundle();
                    args.putString(String.valueOf(2), ownerId);
                    Navigation.findNavController(rootView).navigate(R.id.action_global_userDetailFragment2, args);

                }else{
                    Navigation.findNavController(v).navigate(R.id.action_global_myAccountFragment,new Bundle());

                }
            }
        });
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigation.findNavController(rootView).navigateUp();

            }
        });
        ImageView reportImgBtn =  rootView.findViewById(R.id.imageView29);
        reportImgBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopupMenu popup = new PopupMenu(requireActivity(), v);
                // The popup has a single "Report" item, so any click on it opens the reason list.
                popup.getMenu().add("Report");
                popup.show();
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem menuItem) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
                        builder.setTitle("Choose an animal");
                        final String[] animals = new String[] {"Spread of impersonation, false information","Hate speech or symbols","Spamming, publicity/advertisement","Use for meeting purposes",

                                "High-level lewd content","Content of murder/violence/sexual threats","Suicide/depression, intriguing terrorism/ crimes","Other - Violation of terms and conditions",

                                "Act violating the right of others","Repetition of act against the service","Group abhorring/criticizing certain objects"};
                        // The tapped index `which` selects the reason text sent in the report. It
                        // ranges from 0 to 10 over the 11 entries.
                        builder.setItems(animals, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                if(!userId.equals("Skip")) {

                                    String animal = animals[which];
                                    retrofit.retrofitAPI.sendReport(new ReportApi(userId, currentStickersId, myName, userEmail, animal)).enqueue(new FeedbackResponseCallback(AddToWhatsappFragment.this));
                                }else{
                                    Intent i = new Intent(requireContext(), LoginActivity.class);
                                    i.putExtra("keyName","value");
                                    startActivity(i);
                                }



                            }
                        });
                        builder.setOnCancelListener(new ReportDialogCancelListener());
                        builder.create().show();
                        // Returning false leaves the click marked as not consumed by this
                        // listener.
                        return false;
                    }
                });

            }
        });
        // A download dialog is also made here, and each add attempt replaces it with a new one.
        downloadDialog= new Dialog(requireContext());
        downloadDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        downloadDialog.setCancelable(false);
        downloadDialog.setContentView(R.layout.download_dialog);
        downloadProgressView = downloadDialog.findViewById(R.id.textView56);

        return rootView;
    }

    /**
     * Builds the enabled back handler used while this view exists.
     */
    private OnBackPressedCallback getOnBackPressedCallback() {
        OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // Handle the back button event here
                if(openedFromHome.equals("true")){
                    Navigation.findNavController(rootView).navigate(R.id.homeFragment,null);

                }else {

                    Navigation.findNavController(rootView).navigateUp();
                }
            }
        };
        return onBackPressedCallback;
    }

    /**
     * Tells whether `id` names an entry directly or deeper below the sticker cache, after both
     * paths are made canonical. Null or empty gives false. For example, "abc" resolves to
     * <cache>/abc and passes, while ".." resolves to the cache's parent and fails the prefix test.
     * An IOException also gives false.
     */
    private boolean isInsideStickerCache(String id) {
        if (id == null || id.isEmpty()) {
            return false;
        }
        try {
            File base = new File(cacheStickersPath).getCanonicalFile();
            File target = new File(base, id).getCanonicalFile();
            return target.getPath().startsWith(base.getPath() + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * The screens take a pack folder that exists for a downloaded pack. A download that failed or was cut off
     * leaves the folder with fewer stickers than the pack has, so such a folder is removed and the pack is
     * downloaded again.
     */
    public static void clearUnfinishedDownload(File packFolder, int stickerCount) {
        // `listFiles` returns null when the folder does not exist, and then nothing is deleted.
        // Only .webp names are counted, so the "try" preview folder is ignored.
        File[] stickers = packFolder.listFiles((dir, name) -> name.endsWith(".webp"));
        try {
            // only a folder right inside the sticker cache is removed
            if (stickers != null && stickers.length < stickerCount
                    && packFolder.getCanonicalFile().getParentFile().getName().equals("stickers_asset")) {
                FileUtils.deleteDirectory(packFolder);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    // webp stickers prepare
    public void addStickersToWhatsapp() {
        // Returns quietly when the pack id does not resolve inside the cache.
        if (!isInsideStickerCache(stickersId)) {
            return;
        }
        // send stickers to WA
        final File stickerPacksDir = new File(cacheStickersPath + "/" + stickersId);
        // The listing holds every entry of the pack folder, including the "try" folder that
        // `downloadPreview` creates. Its length therefore counts that folder as well as the
        // stickers.
        final File[] stickerPackPreview = stickerPacksDir.listFiles();
        for (int j = 0; j < stickerPackPreview.length; j++) {
             // One `StickerPack` entry is added for each entry of the listing, non-sticker entries
             // included. Its publisher text is "<author> • <app name>".
             stickerPacks.add(new StickerPack(stickersId, stickerName,authorName + " • " + getResources().getString(R.string.app_name),animated,"",""));
            // When the listing has 2 entries, for example "try" plus one sticker, that sticker is
            // followed by two "test.webp" entries, which gives 3 names. With 3 entries, each
            // sticker gets one extra "test.webp". Larger folders add only the real .webp names.
            if(stickerPackPreview.length==2){
                if(stickerPackPreview[j].getName().endsWith(".webp")) {
                    stickerFiles.add(new Sticker(stickerPackPreview[j].getName(), fileTags));
                    stickerFiles.add(new Sticker("test.webp", fileTags));
                    stickerFiles.add(new Sticker("test.webp", fileTags));
                }

            }else if(stickerPackPreview.length==3){
                if(stickerPackPreview[j].getName().endsWith(".webp")) {
                    stickerFiles.add(new Sticker(stickerPackPreview[j].getName(), fileTags));
                    stickerFiles.add(new Sticker("test.webp", fileTags));
                }
            }else{
                if(stickerPackPreview[j].getName().endsWith(".webp")) {
                    stickerFiles.add(new Sticker(stickerPackPreview[j].getName(), fileTags));
                }
            }

            // The names built in this pass are saved under the pack id and read back into entry j.
            // `stickerFiles` is then emptied for the next pass.
            Hawk.put(stickersId, stickerFiles);
            stickerPacks.get(j).playStoreLink= "http://play.google.com/store/apps/details?id=" +requireActivity().getPackageName();
            stickerPacks.get(j).setStickers(Hawk.get(stickersId));
            stickerFiles.clear();
       }
        // The full list is saved under "sticker_packs", then the enable-pack intent names this
        // pack id and this app's content provider authority.
        Hawk.put("sticker_packs", stickerPacks);
        final Intent intent = new Intent();
        intent.setAction("com.whatsapp.intent.action.ENABLE_STICKER_PACK");
        intent.putExtra("sticker_pack_id", stickersId);
        intent.putExtra("sticker_pack_authority", "de.pelvolin.whatsapp.stickerpack.provider.StickerContentProvider");
        intent.putExtra("sticker_pack_name", stickerName);
        try {
            // Request code 200 is matched in `onActivityResult`. If no app handles the action, the
            // error is reported instead of crashing.
            startActivityForResult(intent, 200);
        } catch (ActivityNotFoundException e) {
            ErrorReporter.report(e, requireContext(),1,"wpError");
        }
    }

    public void downloadPreview(String stickerUrl) {
        // A pack id that resolves outside the cache gets no download, and the download dialog is
        // closed.
        if (!isInsideStickerCache(stickersId)) {
            if (downloadDialog != null) {
                downloadDialog.dismiss();
            }
            return;
        }

        downloadedFileCount = 0; // a new pack counts its downloads from 0
        // Animated packs use a fixed remote image as the preview. Other packs use their first
        // sticker. Either way it is saved as try/try.png inside the pack folder.
        final String imageUrl = animated ? "https://i.imgur.com/3w5PgYU.jpg" : stickerUrls.get(0);
        DownloadRequest previewTask = PRDownloader.download(imageUrl, cacheStickersPath + "/" + stickersId + "/try/", "try.png").build();
        previewTask.setOnStartOrResumeListener(new DownloadStartListener());
        previewTask.setOnPauseListener(new DownloadPauseListener());
        previewTask.setOnProgressListener(new DownloadErrorListener());
        previewTask.start(new OnDownloadListener() {
                    @Override
                    public void onDownloadComplete() {
                        // Only after the preview has finished does every sticker start
                        // downloading, all at once. Each gets a random four-letter name from a to
                        // z plus ".webp", for example "qzkd.webp".
                        for(String urls: stickerUrls) {
                            final int totalFileCount = stickerUrls.size();
                            char[] chars = "abcdefghijklmnopqrstuvwxyz".toCharArray();
                            StringBuilder sb = new StringBuilder(4);
                            Random random = new Random();
                            for (int j = 0; j < 4; j++) {
                                char cc = chars[random.nextInt(chars.length)];
                                sb.append(cc);
                            }
                            String tag = sb.toString();
                            String url = urls;
                            // Each completion callback gets the fragment and the pack's total
                            // sticker count.
                            int finalJ = totalFileCount;
                            DownloadRequest stickerTask = PRDownloader.download(url, cacheStickersPath + "/" + stickersId, tag+".webp").build();
                            stickerTask.setOnProgressListener(new AddToWhatsappProgressListener(AddToWhatsappFragment.this));
                            stickerTask.start(new AddToWhatsappCompletionCallback(AddToWhatsappFragment.this,finalJ));

                        }
                    }

                    @Override
                    public void onError(Error error) {
                        // A failed preview closes both dialogs, and no sticker download is
                        // started.
                        initialDialog.dismiss();
                        downloadDialog.dismiss();
                    }
                });
    }
    @Override
    public void onActivityResult(int request_code, int result_code, Intent data) {
        super.onActivityResult(request_code, result_code, data);
        // 200 is the request code of the add-sticker-pack intent
        if(request_code==200){

            // Whatever the outcome of the add request, an in-app review flow is requested.
            ReviewManagerFactory.create(requireContext()).requestReviewFlow().addOnCompleteListener(new ReviewFlowListener());


            // A result code of 0 is `RESULT_CANCELED`. In that case, any "validation_error" text
            // sent back is logged.
            if (result_code == 0 && data != null) {
                final String validation_error = data.getStringExtra("validation_error");
                if (validation_error != null) {
                    Log.d("valerror",validation_error);
                }
            }
        }

    }
}
