/*
 * Shows one sticker with its pack title, description, author and a grid of trending stickers, and
 * lets the user favorite it, follow its author and add it to WhatsApp. onCreateView reads the
 * navigation arguments, binds the views, starts the LiveData and Retrofit requests and installs
 * every click handler. Adding to WhatsApp first runs an IronSource interstitial. Once that ad
 * closes or fails, the sticker is either downloaded into a cache folder named by its id or, if the
 * folder already exists, reused. enableStickerPack builds the pack list, stores it with Hawk and
 * sends WhatsApp's enable-pack intent. onActivityResult handles the reply by requesting an in-app
 * review.
 */
package de.pelvolin.whatsapp.stickerpack.fragment;

import android.animation.Animator;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;


import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.gson.JsonObject;
import de.pelvolin.whatsapp.stickerpack.apimodels.ResponseModel;
import de.pelvolin.whatsapp.stickerpack.apimodels.GetSingleFavClass;
import app.stickers.ui.TrendingStickerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import app.sticker.ui.DownloadProgressListener2;
import app.sticker.ui.SingleStickerCountdownListener;
import com.downloader.Error;
import com.downloader.OnDownloadListener;
import com.downloader.request.DownloadRequest;
import com.downloader.request.DownloadRequestBuilder;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;

import de.pelvolin.whatsapp.stickerpack.R;
import de.pelvolin.whatsapp.stickerpack.api.RetrofitInstance;
import de.pelvolin.whatsapp.stickerpack.apiclasses.HotList;
import de.pelvolin.whatsapp.stickerpack.apiclasses.SingleStickerFav;
import de.pelvolin.whatsapp.stickerpack.screen.HomeActivity;
import de.pelvolin.whatsapp.stickerpack.screen.LoginActivity;




import java.io.File;
import java.util.ArrayList;
import java.util.Random;


import stickers.Sticker;
import stickers.StickerPack;










import app.stickerpack.viewmodel.StickerViewModel;




import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import com.downloader.PRDownloader;
import com.downloader.request.DownloadRequest;
import com.downloader.request.DownloadRequestBuilder;
import com.orhanobut.hawk.Hawk;
import androidx.navigation.Navigation;
import android.graphics.Bitmap;
import com.bumptech.glide.integration.webp.decoder.WebpDrawable;
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.squareup.picasso.Picasso;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import config.DownloadConfig;
import policy.DownloadErrorPolicy;
import providers.AppContextProvider;
import errors.ErrorReporter;
import cache.CacheUtils;

public class SingleStickerFragment extends Fragment {
    /**
     * Id of the pack this sticker belongs to, read from the "packID" argument and passed to
     * getPackByID.
     */
    public String packId;
    public View rootView;
    public ArrayList tempStickerList;
    public StickerViewModel viewModel;
    /**
     * The sticker's file name relative to the backend's stickers/ path; it is joined to
     * backendUrl() for both the preview and the download.
     */
    public String stickerImageUrl;
    public String stickerId;
    public ExtendedFloatingActionButton addToWhatsAppButton;
    public boolean animated;
    public boolean verified;
    public ImageView imageView;
    public TextView stickerTitle;
    public HomeActivity homeActivity;
    /**
     * Download sources for the export. onCreateView fills it with exactly one URL, and its size is
     * the count given to clearUnfinishedDownload and SingleStickerCountdownListener.
     */
    public ArrayList<String> tryStickerUrls;
    public ArrayList<String> stickerUrls;
    /**
     * Static, so every instance shares it; each onCreateView resets it to the app cache's
     * stickers_asset folder. Each sticker gets a subfolder named by its id, e.g.
     * .../stickers_asset/42/.
     */
    public static String stickerCacheDir;
    public ImageView previewImage;
    public ImageView stickerView;
    /**
     * Letters used to build the random four-letter names of downloaded sticker files.
     */
    private static final String AB = "abcdefghijklmnopqrstuvwxyz";
    public Dialog downloadDialog;
    public Dialog dialog;
    public RetrofitInstance retrofitInstance;
    public LottieAnimationView animationView;
    public ConstraintLayout consAnimLottie;
    public ConstraintLayout pass;
    /**
     * True when this sticker is among the user's favorites. It is set from the favorites fetch and
     * changes afterwards only when an add or remove request gets a response.
     */
    public boolean isFav = false;
    public ImageView profileImage;
    public TextView authorName;
    public String userName, userPhotoUrl;
    public TextView follow;
    public String sharedPrefsFile = "UserDetail";
    public ProgressBar progressBar;
    /**
     * mmID is the sticker owner's user id from the arguments. myUserId is the signed-in user's id
     * from shared preferences: "" when nothing is stored and "Skip" for a guest.
     */
    public String mmID,myUserId;
    public ImageView trueStatus;

    public RecyclerView rvTrending;

    public Dialog loadingDialog;
    public TextView tVDescription;

    /**
     * Holds the pack items delivered by getPackByID. Each emission appends, so index 0 stays the
     * first pack loaded.
     */
    public ArrayList stickerList;

    /**
     * Emoji list shared by every Sticker built in enableStickerPack; it is refilled with a single
     * empty string before each export.
     */
    public ArrayList emojiList;
    public ArrayList<Sticker> stickerItems;
    public int selectedStickerPack = 0;
    public TextView downloadText;
    /**
     * Packs written to Hawk under "sticker_packs" by enableStickerPack; replaced with an empty
     * list before each export.
     */
    public ArrayList<StickerPack> stickerPacks = new ArrayList<>();
    public TextView stickerCount;

    /**
     * Builds the whole screen in one pass: reads the arguments, binds views, starts the trending,
     * pack, user, favorite and view-count requests, and installs every click handler. The handlers
     * read fields set here, such as stickerId, mmID and myUserId, so those fields hold the values
     * from this call.
     */
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_single_sticker, container, false);
        // The cast ties this fragment to HomeActivity, whose shared viewModel supplies the
        // trending list and the pack lookup.
        homeActivity = (HomeActivity) requireActivity();
        Bundle shareBundle = getArguments();

        // Keys read here must match those the navigating screen puts in the bundle. A missing
        // string comes back as null and a missing boolean as false.
        if (shareBundle != null) {

            stickerImageUrl = shareBundle.getString("stickerUrl");
            stickerId = shareBundle.getString("stickerID");
            animated = shareBundle.getBoolean("isAnimated");
            verified = shareBundle.getBoolean("isVerified");
            shareBundle.getInt("stickerView");
            mmID=shareBundle.getString("userID");
            userName=shareBundle.getString("uName");
            userPhotoUrl=shareBundle.getString("uPhoto");
            packId=shareBundle.getString("packID");
        }

        tempStickerList=new ArrayList<>();
        stickerUrls = new ArrayList<>();

        stickerList = new ArrayList<>();
        viewModel = new ViewModelProvider(this).get(StickerViewModel.class);
        viewModel.createApi();
        stickerTitle = rootView.findViewById(R.id. textView50);
        tVDescription = rootView.findViewById(R.id. textView51);
        previewImage = rootView.findViewById(R.id. imageView38);
        pass=rootView.findViewById(R.id.consPass);
        rvTrending = rootView.findViewById(R.id. rvTrending);
        rvTrending.setNestedScrollingEnabled(false);
        profileImage = rootView.findViewById(R.id. imageView8);
        authorName = rootView.findViewById(R.id. textView4);

        follow = rootView.findViewById(R.id. textView9);
        progressBar = rootView.findViewById(R.id. progressBar);
        trueStatus = rootView.findViewById(R.id. imageView9);

        animationView = rootView.findViewById(R.id. animation_view);
        consAnimLottie = rootView.findViewById(R.id. consAnimLottie);

        imageView = rootView.findViewById(R.id. imageView28);
        SharedPreferences mPref = requireContext().getSharedPreferences(sharedPrefsFile, Context.MODE_PRIVATE);
        // Falls back to "" when no id is stored, which differs from the guest value "Skip". The
        // follow and favorite handlers check only for "Skip".
        myUserId = mPref.getString("myUserID", "");


        homeActivity.viewModel.getTrending();
        // Each emission replaces both the layout manager and the adapter, so the three-column grid
        // always shows the latest trending data.
        homeActivity.viewModel.trending.observe(getViewLifecycleOwner(), trendingModels -> {
            rvTrending.setLayoutManager(new GridLayoutManager(requireContext(), 3));
            rvTrending.setAdapter(new TrendingStickerAdapter(trendingModels.getData(), requireContext(), this));
        });
        homeActivity.viewModel.getPackByID(packId);
        // Uses the first item of the response as this sticker's pack. It is appended to
        // stickerList and its name plus " • View" becomes the title. The description row is hidden
        // when the text is null or empty and shown otherwise.
        homeActivity.viewModel.stickerPackById.observe(getViewLifecycleOwner(), viewModels-> {

            HotList trendingModels=viewModels.getData().get(0);
            stickerList.add(trendingModels);
            if(animated)
            stickerTitle.setText(""+trendingModels.getStickerName()+" \u2022 View");
            else {
                stickerTitle.setText("" + trendingModels.getStickerName() + " \u2022 View");
            }
            if(trendingModels.getActionDescription()==null||trendingModels.getActionDescription().equals(""))
                tVDescription.setVisibility(View.GONE);
            else {
                tVDescription.setVisibility(View.VISIBLE);
                tVDescription.setText(trendingModels.getActionDescription());
            }

        });
        // Shows the name and photo from the arguments at once; the loadUserById observer below
        // replaces them when the server's user record arrives.
        authorName.setText(userName);
        Picasso.get().load((userPhotoUrl)).into(  profileImage, null);


        // Initial badge state from the arguments, overridden once the user record loads.
        if (verified)
            trueStatus.setVisibility(View.VISIBLE);
        else
            trueStatus.setVisibility(View.GONE);

        stickerView = rootView.findViewById(R.id. imageView24);
        addToWhatsAppButton = rootView.findViewById(R.id. floating_addtoWhats2);
        stickerCount = rootView.findViewById(R.id.  tvStickerCountSingle);

        // One CenterInside transform serves both paths. Plain bitmaps use it directly, and
        // animated WebP uses it through WebpDrawableTransformation, so animated stickers keep
        // playing while being scaled the same way.
        Transformation<Bitmap> stickerOverlayOptions = new CenterInside();

        Glide.with(requireContext())
                .load(RetrofitInstance.backendUrl() + "stickers/" + stickerImageUrl)
                .optionalTransform(stickerOverlayOptions)
                .optionalTransform(WebpDrawable.class, new WebpDrawableTransformation(stickerOverlayOptions))
                .into(stickerView);



        // CacheUtils gets the context here, before any download writes into this folder.
        stickerCacheDir = requireContext().getCacheDir() + "/stickers_asset";
        CacheUtils.initialize(requireContext());

        // Configure the downloader and start its request queue
        Context context = requireContext();
        // The values go on the single shared DownloadConfig instance. Each fragment that opens
        // writes them again, well before the add button can start a download.
        DownloadErrorPolicy errorPolicy = new DownloadErrorPolicy();
        DownloadConfig settings = DownloadConfig.instance;
        settings.readTimeout = 20000;
        settings.connectTimeout = 20000;
        settings.userAgent = "PRDownloader";
        settings.errorPolicy = errorPolicy;
        settings.contextProvider = new AppContextProvider(context);




        tryStickerUrls = new ArrayList<>();
        // The only download source: the same backend address the preview image uses, e.g.
        // backendUrl() + "stickers/" + "a1.webp".
        tryStickerUrls.add(RetrofitInstance.backendUrl() + "stickers/"+stickerImageUrl);
        retrofitInstance=new RetrofitInstance();

        // Hides the follow button when the sticker's owner is the signed-in user.
        if(mmID.equals(myUserId))
        {
            follow.setVisibility(View.GONE);
        }else {
            follow.setVisibility(View.VISIBLE);
        }



        // Requests the sticker's view record; the empty observer below only keeps singleView
        // observed for the view's lifetime.
        viewModel.getFreshStickerViewById(stickerId);



        viewModel.singleView.observe(getViewLifecycleOwner(), response -> {
        });



        //get all favorited stickers from user id

        retrofitInstance.retrofitAPI.getSingleFavStickers(myUserId).enqueue(new Callback<GetSingleFavClass>() {
            // Collects the returned sticker ids and looks for stickerId. On a match, the Lottie
            // view is pinned to frames 95–96 and paused there, which is the end of the range the
            // add animation plays.
            @Override
            public void onResponse(@NonNull Call<GetSingleFavClass> call, @NonNull Response<GetSingleFavClass> response) {

                ArrayList<String> mStickerList;
                assert response.body() != null;

                if(stickerId == null) return;
                mStickerList = new ArrayList<>();
                for (int i = 0; i < response.body().getData().size(); i++) mStickerList.add(response.body().getData().get(i).getStickerid());
                // The loop breaks on the first match, so isFav ends true if any id equals
                // stickerId and false otherwise. An empty list skips the loop and leaves isFav at
                // its false default.
                for (int i = 0; i < mStickerList.size(); i++) {
                    if (mStickerList.get(i).equals(stickerId)) {
                        isFav = true;
                        animationView.setMinFrame(95);
                        animationView.setMaxFrame(96);
                        break;
                    } else {
                        isFav = false;
                    }
                }

                if (isFav) {

                    animationView.pauseAnimation();
                }
            }

            @Override
            public void onFailure(@NonNull Call<GetSingleFavClass> call, @NonNull Throwable t) {

            }
        });

        // The response's data must be present; a null user id falls back to a placeholder handle.
        viewModel.loadUserById(mmID).observe(getViewLifecycleOwner(), userResponseModel -> {
                tempStickerList =new ArrayList();
            if (userResponseModel.getData().getUserId() == null)
            {
                authorName.setText("@user_1");
            }
            else
                // The display name: an account that never set a user name has none to show.
                authorName.setText(userResponseModel.getData().getName());

            // Server verification always overrides the flag passed in the arguments: the model's flag
            // is a plain boolean, false when the server leaves it out.
            if (userResponseModel.getData() != null)
            {

                verified = userResponseModel.getData().isVerifyAccount();
                if (verified) {
                    trueStatus.setVisibility(View.VISIBLE);
                }
                else {
                    trueStatus.setVisibility(View.GONE);
                }
            }

            // A profile image containing Google's user-content host is used as a full address. Any
            // other value is taken as a file name, e.g. "p7.jpg" becomes backendUrl() +
            // "profileimages/p7.jpg".
            if (userResponseModel.getData().getProfileImage() != null)
                 Picasso.get()
                        .load(userResponseModel.getData().getProfileImage().contains("https://lh3.googleusercontent.com") ? userResponseModel.getData().getProfileImage() : RetrofitInstance.backendUrl() + "profileimages/" + userResponseModel.getData().getProfileImage())
                        .into(profileImage, null);

        });


        // Both dialogs are built once here and reused on every tap. setCancelable(false) keeps
        // back presses from closing them, so only code dismisses them.
        downloadDialog = new Dialog(requireContext());
        downloadDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        downloadDialog.setCancelable(false);
        downloadDialog.setContentView(R.layout.download_dialog);
        downloadText = downloadDialog.findViewById(R.id.textView56);

        loadingDialog = new Dialog(requireContext());
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        loadingDialog.setCancelable(false);
        loadingDialog.setContentView(R.layout.loading_dialog);

        // Export flow: the loading dialog stays up while an interstitial loads. The sticker is
        // exported after the ad closes, or straight away if the ad fails to load or to show. Each
        // tap sets a new listener, replacing the one from the tap before.
        addToWhatsAppButton.setOnClickListener(view -> {

            loadingDialog.show();
            IronSource.loadInterstitial();
            IronSource.setLevelPlayInterstitialListener(new LevelPlayInterstitialListener() {
                // Only shows the ad and drops the loading dialog; the export waits for onAdClosed.
                @Override
                public void onAdReady(AdInfo adInfo) {
                    IronSource.showInterstitial();
                    loadingDialog.dismiss();
    /*Triggered when interstitial ad successfully loaded.*/
                }

                @Override
                public void onAdLoadFailed(IronSourceError ironSourceError) {
                    if (getContext() == null) return; // the screen was left before the ad answered
                    loadingDialog.dismiss();
                    // Hawk is initialized before enableStickerPack or the download path uses it.
                    Hawk.init(requireActivity()).build();
                    // Resets the export state so a second tap does not add to the lists of the
                    // first. emojiList ends up holding one empty string.
                    emojiList = new ArrayList<>();
                    stickerItems = new ArrayList<>();
                    emojiList = new ArrayList<>();
                    emojiList.add("");
                    stickerPacks = new ArrayList<>();
                    // The sticker's cache folder. If it still exists after clearUnfinishedDownload
                    // runs, the earlier download is reused and the pack is enabled at once.
                    // Otherwise the download starts and the progress dialog is shown.
                    File txtFile = new File(stickerCacheDir + "/" + stickerId);
                    AddToWhatsappFragment.clearUnfinishedDownload(txtFile, tryStickerUrls.size());
                    if (!txtFile.exists()) {
                        downloadTrySticker(tryStickerUrls.get(0));
                        downloadDialog.show();
                    } else {

                        enableStickerPack();
                    }
    /*Triggered when interstitial ad failed to load.*/
                }

                @Override
                public void onAdOpened(AdInfo adInfo) {
    /*Triggered when ad is displayed to user.*/
                }

                @Override
                public void onAdShowSucceeded(AdInfo adInfo) {
    /*Triggered when ad is successfully displayed to user.*/
                }

                @Override
                public void onAdShowFailed(IronSourceError error, AdInfo adInfo) {
                    if (getContext() == null) return; // the screen was left before the ad answered
                    // Same export path as onAdLoadFailed, reached when a loaded ad cannot be
                    // shown.
                    loadingDialog.dismiss();
                    Hawk.init(requireActivity()).build();
                    emojiList = new ArrayList<>();
                    stickerItems = new ArrayList<>();
                    emojiList = new ArrayList<>();
                    emojiList.add("");
                    stickerPacks = new ArrayList<>();
                    File txtFile = new File(stickerCacheDir + "/" + stickerId);
                    AddToWhatsappFragment.clearUnfinishedDownload(txtFile, tryStickerUrls.size());
                    if (!txtFile.exists()) {
                        downloadTrySticker(tryStickerUrls.get(0));
                        downloadDialog.show();
                    } else {

                        enableStickerPack();
                    }
    /*Triggered when ad completed loading and play failed to show.*/
                }

                @Override
                public void onAdClicked(AdInfo adInfo) {
    /*Triggered when an ad is clicked.*/
                }

                @Override
                public void onAdClosed(AdInfo adInfo) {
                    if (getContext() == null) return; // the screen was left before the ad answered
                    // Same export path, reached after the user closes the ad; the loading dialog
                    // was already dismissed in onAdReady.
                    Hawk.init(requireActivity()).build();
                    emojiList = new ArrayList<>();
                    stickerItems = new ArrayList<>();
                    emojiList = new ArrayList<>();
                    emojiList.add("");
                    stickerPacks = new ArrayList<>();
                    File txtFile = new File(stickerCacheDir + "/" + stickerId);
                    AddToWhatsappFragment.clearUnfinishedDownload(txtFile, tryStickerUrls.size());
                    if (!txtFile.exists()) {
                        downloadTrySticker(tryStickerUrls.get(0));
                        downloadDialog.show();
                    } else {

                        enableStickerPack();
                    }
    /*Triggered when ad is closed.*/
                }
            });


        });

        // Tapping the author opens the user's own account screen, or another user's detail screen
        // with the owner's id under the key "2".
        authorName.setOnClickListener(view -> {
            if(!myUserId.equals(mmID)){
            Bundle bundle = new Bundle();
            bundle.putString(String.valueOf(2), mmID);

            Navigation.findNavController(rootView)
                    .navigate(R.id.action_global_userDetailFragment2, bundle);
        }else{
                Bundle bundle=new Bundle();
                Navigation.findNavController(view)
                        .navigate(R.id.action_global_myAccountFragment, bundle);
            }
        });


        // Guests use the "Skip" user id and are sent to the login screen
        follow.setOnClickListener(view -> {
            if (!myUserId.equals("Skip")) {
                // The button's text is the follow state: "Follow" sends addFollow, and any other
                // text sends removeFollow. Retrofit calls onResponse for every HTTP reply, error
                // codes included, so the label flips whenever the server answers. Only onFailure
                // leaves the label as it was.
                if (follow.getText().toString().equals("Follow")) {
                    // The progress bar takes the button's place until the request returns, so the
                    // button cannot be tapped again meanwhile.
                    progressBar.setVisibility(View.VISIBLE);
                    follow.setVisibility(View.GONE);

                    retrofitInstance.retrofitAPI.addFollow(myUserId,mmID).enqueue(new Callback<ResponseModel>() {
                        @Override
                        public void onResponse(@NonNull Call<ResponseModel> call, @NonNull Response<ResponseModel> response) {
                            progressBar.setVisibility(View.GONE);
                            follow.setVisibility(View.VISIBLE);
                            follow.setText("Following");
                        }

                        @Override
                        public void onFailure(@NonNull Call<ResponseModel> call, @NonNull Throwable t) {
                            progressBar.setVisibility(View.GONE);
                            follow.setVisibility(View.VISIBLE);
                        }
                    });

                } else {
                    progressBar.setVisibility(View.VISIBLE);
                    follow.setVisibility(View.GONE);

                    retrofitInstance.retrofitAPI.removeFollow(myUserId,mmID).enqueue(new Callback<ResponseModel>() {
                        @Override
                        public void onResponse(@NonNull Call<ResponseModel> call, @NonNull Response<ResponseModel> response) {
                            progressBar.setVisibility(View.GONE);
                            follow.setVisibility(View.VISIBLE);

                            follow.setText("Follow");
                        }

                        @Override
                        public void onFailure(@NonNull Call<ResponseModel> call, @NonNull Throwable t) {
                            progressBar.setVisibility(View.GONE);
                            follow.setVisibility(View.VISIBLE);

                        }
                    });
                }
            } else {
                Intent intent = new Intent(requireContext(), LoginActivity.class);
                intent.putExtra("keyName", "value");
                startActivity(intent);
            }
        });

        // Toggles the favorite. The animation runs at once, frames 1–2 to clear and 1–95 to fill,
        // while isFav changes only in onResponse. A failed request therefore keeps the old state,
        // and the next tap repeats the same action.
        consAnimLottie.setOnClickListener(view ->  {
            if (!myUserId.equals("Skip")) {
                if (isFav) {

                    animationView.setMinFrame(1);
                    animationView.setMaxFrame(2);
                    animationView.playAnimation();
                    retrofitInstance.retrofitAPI.removeSingleFav(stickerId, myUserId).enqueue(new Callback<JsonObject>() {
                        @Override
                        public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                            isFav = false;

                        }

                        @Override
                        public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {

                        }
                    });
                } else {
                    retrofitInstance.retrofitAPI.addSingleFav(new SingleStickerFav(stickerId, myUserId)).enqueue(new Callback<JsonObject>() {
                        @Override
                        public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {

                            isFav = true;

                        }

                        @Override
                        public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {

                        }
                    });
                    animationView.setMinFrame(1);
                    animationView.setMaxFrame(95);
                    animationView.playAnimation();
                }
            } else {
                Intent intent = new Intent(requireContext(), LoginActivity.class);
                intent.putExtra("keyName", "value");
                startActivity(intent);
            }


        });

        // Pauses the view whenever a played frame range finishes.
        animationView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(@NonNull Animator animation) {

            }

            @Override
            public void onAnimationEnd(@NonNull Animator animation) {

                animationView.pauseAnimation();

            }

            @Override
            public void onAnimationCancel(@NonNull Animator animation) {

            }

            @Override
            public void onAnimationRepeat(@NonNull Animator animation) {

            }
        });

        imageView.setOnClickListener(view -> {

            // The back icon pops this screen off the navigation stack.
            Navigation.findNavController(rootView).navigateUp();

        });
        // Hands the first loaded pack to the add-to-WhatsApp screen under the key "mList". The
        // cast needs the stored HotList to implement Parcelable.
        pass.setOnClickListener(v ->
        {
            Bundle  bundle = new Bundle();
            // Throws if stickerList is empty, as it is until the pack from getPackByID has loaded.
            bundle.putParcelable("mList", (Parcelable) stickerList.get(0));

            Navigation.findNavController(v)
                    .navigate(R.id.action_global_addToWhatsappFragment, bundle);

        });


        // Reports one more view of this sticker; the result is ignored on both success and
        // failure.
        retrofitInstance.retrofitAPI.updateSingleView(stickerId).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {

            }

            @Override
            public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {

            }
        });

        return rootView;
    }
    /**
     * Turns the sticker's cache folder into WhatsApp pack data and asks WhatsApp to add it. Each
     * directory entry adds one StickerPack with this stickerId, the current title and "author •
     * app name" as publisher. Only names ending in .webp add stickers: each adds itself plus two
     * "test.webp" entries. For a folder holding try/ and qwer.webp, two packs are added, one with
     * three stickers and one with none. The list goes to Hawk under "sticker_packs" before the
     * intent is sent.
     */
    public final void enableStickerPack() {
    File directory = new File(stickerCacheDir + "/" + stickerId);
    File[] files = directory.listFiles();
    // stickerPacks.get(i) below reaches the pack added in this same pass only because stickerPacks
    // is emptied before this method is called.
    for (int i = 0; i < files.length; i++) {
        String cleanStickerName = stickerTitle.getText().toString();


        stickerPacks.add(new StickerPack(stickerId, cleanStickerName, authorName.getText().toString()+" \u2022 "+getResources().getString(R.string.app_name), animated, "","" ));

        if (files[i].getName().endsWith(".webp")) {
            stickerItems.add(new Sticker(files[i].getName(), emojiList));

            stickerItems.add(new Sticker("test.webp", emojiList));
            stickerItems.add(new Sticker("test.webp", emojiList));

        }
        // Each entry's stickers pass through Hawk under the stickerId key, overwritten on every
        // pass, and the pack takes its list from Hawk.get. stickerItems is then cleared for the
        // next entry.
        Hawk.put(stickerId, stickerItems);
        stickerPacks.get(i).playStoreLink = "http://play.google.com/store/apps/details?id=" + requireActivity().getPackageName();
        stickerPacks.get(i).setStickers(Hawk.get(stickerId));
        stickerItems.clear();
    }

    Hawk.put("sticker_packs", stickerPacks);
    Intent intent = new Intent();
    // The action and extras form WhatsApp's enable-pack request: the pack id, the content provider
    // authority that serves the pack, and its display name.
    intent.setAction("com.whatsapp.intent.action.ENABLE_STICKER_PACK");
    intent.putExtra("sticker_pack_id", stickerId);
    String authority = "de.pelvolin.whatsapp.stickerpack.provider.StickerContentProvider";
    intent.putExtra("sticker_pack_authority", authority);
    intent.putExtra("sticker_pack_name", stickerTitle.getText().toString());
    try {
        // Request code 200 is what onActivityResult matches. If no app handles the action, the
        // ActivityNotFoundException goes to ErrorReporter instead of ending the app.
        startActivityForResult(intent, 200);
    } catch (ActivityNotFoundException e) {
        ErrorReporter.report(e, requireContext(), 1, "wpError");
    }

}
    /**
     * Downloads a placeholder image to <cache>/<stickerId>/try/try.png, and once that completes
     * starts the real sticker downloads into <cache>/<stickerId>/. The url argument is replaced in
     * both branches: animated stickers use a fixed image address, others the first entry of
     * tryStickerUrls. If the placeholder fails, the progress dialog is closed and nothing else
     * starts.
     */
    public final void downloadTrySticker(String url) {

        if (animated)
            url = "https://i.imgur.com/3w5PgYU.jpg";
        else
            url = tryStickerUrls.get(0);

        selectedStickerPack = 0; // a new pack counts its downloads from 0
        String dirPath = stickerCacheDir + "/" + stickerId + "/try/";
        String finalUrl = url;
        // The downloader calls these three listeners on start or resume, on pause and on progress;
        // each one is empty.
        DownloadRequest downloadRequest = new DownloadRequestBuilder(finalUrl, dirPath, "try.png").build();
        downloadRequest.setOnStartOrResumeListener(new CompleteListener());
        downloadRequest.setOnPauseListener(new PauseListener());
        downloadRequest.setOnProgressListener(new ErrorListener());

        downloadRequest.start(new OnDownloadListener() {
            @Override
            public void onDownloadComplete() {
                // Starts one download per URL, each saved under a random four-letter name from AB
                // plus ".webp", e.g. "kqzt.webp". With 26 letters there are 26^4 = 456,976
                // possible names. Every task is given the same count, tryStickerUrls.size(), for
                // SingleStickerCountdownListener.
                for (String ul : tryStickerUrls) {
                    int countTry = tryStickerUrls.size();
                    char[] alphabet = AB.toCharArray();
                    StringBuilder tag = new StringBuilder(4);
                    Random rnd = new Random();

                    for (int i = 0; i < 4; i++) {
                        tag.append(alphabet[rnd.nextInt(alphabet.length)]);
                    }

                    String stickerDir = stickerCacheDir + "/" + stickerId;
                    String tempStickerName = tag.toString() + ".webp";
                    DownloadRequest task1 = new DownloadRequestBuilder(ul, stickerDir, tempStickerName).build();
                    task1.setOnProgressListener(new DownloadProgressListener2(SingleStickerFragment.this));
                    task1.start(new SingleStickerCountdownListener(SingleStickerFragment.this, countTry));

                }
            }

            @Override
            public void onError(Error error) {
                downloadDialog.dismiss();
            }
        });


    }

    /**
     * Handles the reply to the enable-pack intent sent with request code 200. The review flow is
     * requested whatever the result. When WhatsApp cancels and returns a validation_error extra,
     * it is logged under the tag "valerror".
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data){
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 200 ){
            ReviewManager reviewManager = ReviewManagerFactory.create(requireContext());
            reviewManager.requestReviewFlow().addOnCompleteListener(new ReviewFlowListener());
            if (resultCode == Activity.RESULT_CANCELED) {
                if(data !=null) {
                    String validationErrorExtra = data.getStringExtra("validation_error");
                    if (validationErrorExtra != null) {
                        Log.d("valerror", validationErrorExtra);
                    }
                }
            }
        }
    }

}
