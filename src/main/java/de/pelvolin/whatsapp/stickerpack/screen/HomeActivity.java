/*
 * Hosts the main screen: a navigation host with a four-tab bottom bar, a rotating add button that
 * opens a media-choice sheet, and an ad banner. onCreate opens three preference stores, may look
 * up the signed-in user on the server, wires the NavController and registers click and destination
 * listeners. Both the tab clicks and the destination listener call the show*Tab methods to update
 * the icons, and that listener sets onMainTab, which decides how a back press behaves. Sheet
 * options request permissions, and onRequestPermissionsResult matches the request code to launch a
 * picker or a settings prompt.
 */
package de.pelvolin.whatsapp.stickerpack.screen;

import static android.Manifest.permission.POST_NOTIFICATIONS;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.READ_MEDIA_IMAGES;
import static android.Manifest.permission.READ_MEDIA_VIDEO;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;

import de.pelvolin.whatsapp.stickerpack.R;
import de.pelvolin.whatsapp.stickerpack.api.RetrofitInstance;
import de.pelvolin.whatsapp.stickerpack.telegram.AllStickersPackActivityTG;

import java.util.Objects;

import app.stickerpack.ui.HomeUserCallback;

import app.stickerpack.viewmodel.StickerViewModel;

public class HomeActivity extends AppCompatActivity {
    /**
     * Opened in onCreate under the names below; they must be assigned before any click handler
     * runs, since the handlers write to them.
     */
    public SharedPreferences fragmentPrefs,stickerDetailPrefs,userDetailPrefs;
    public RetrofitInstance retrofitInstance;
    public String fragmentPrefsName = "Fragment", stickerDetailPrefsName = "StickerDetail",
            userDetailPrefsName = "UserDetail", userId,googleUserId;

    /**
     * onMainTab is recomputed by the destination listener on every navigation; backPressedOnce is
     * the two-press exit flag, cleared again 2000 ms after it is set.
     */
    public boolean onMainTab = true, isAdmin = false, backPressedOnce = false;
    public IronSourceBannerLayout bannerLayout;
    public BottomSheetDialog bottomSheet;
    public ImageView homeButton, searchButton, heartButton, userButton, addButton,
    sheetCloseIcon;
    /**
     * The four request codes are distinct so onRequestPermissionsResult can tell which option
     * asked; each tab has a selected and an unselected drawable, and exactly one tab shows as
     * selected at a time.
     */
    public int photoRequestCode = 1001, telegramRequestCode = 1002, videoRequestCode = 1000, 
   notificationRequestCode = 1003, unselectedNotificationIcon = R.drawable.unselect_notification,
            selectedNotificationIcon = R.drawable.select_notification,unselectedHomeIcon = R.drawable.unselect_home,
            selectedHomeIcon = R.drawable.select_home, unselectedSearchIcon = R.drawable.unselect_search,
            selectedSearchIcon = R.drawable.select_search, unselectedUserIcon = R.drawable.unselect_user,
   selectedUserIcon = R.drawable.select_user;
    public FrameLayout bannerContainer;
    public LinearLayout videoOption, photoOption, telegramOption;
    public View bottomBar;

    /**
     * Both fields point to the same ViewModel instance, scoped to this activity so it survives
     * configuration changes.
     */
    public StickerViewModel viewModel, stickerViewModel;

    public NavController navController;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        // Throws NullPointerException if the theme supplies no action bar.
        Objects.requireNonNull(getSupportActionBar()).hide();

        stickerDetailPrefs = getSharedPreferences(stickerDetailPrefsName, MODE_PRIVATE);
        userDetailPrefs = getSharedPreferences(userDetailPrefsName,MODE_PRIVATE);
        fragmentPrefs = getSharedPreferences(fragmentPrefsName,MODE_PRIVATE);

        bottomBar = findViewById(R.id.bottom);
        bannerContainer = findViewById(R.id.frameLayout2);

        // Its result code matches no branch in onRequestPermissionsResult, so only the superclass
        // sees this result.
        requestPermissions(new String[]{POST_NOTIFICATIONS},notificationRequestCode);

        // An absent key yields "", which is not "Skip", so a missing value takes the signed-in
        // path below.
        userId = userDetailPrefs.getString("myUserID","");
        Log.d("mUserID",""+userId);

        // For a "Skip" user no Retrofit client is built and no server lookup is made.
        if (!userId.equals("Skip")){
            retrofitInstance = new RetrofitInstance();
            FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
            if (user != null) {
                googleUserId = user.getEmail();
                // enqueue returns at once and HomeUserCallback gets the response later, so its
                // outcome is not available anywhere in the rest of onCreate.
                retrofitInstance.retrofitAPI.getUserByGoogleId(googleUserId).enqueue(new HomeUserCallback(this));
            }
        }

        viewModel = new ViewModelProvider(this).get(StickerViewModel.class);
        stickerViewModel = viewModel;
        viewModel.createApi();

        //For Navigation
        NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager()
                .findFragmentById(R.id.fragmentContainerView);
        // Fails fast if the layout has no NavHostFragment under fragmentContainerView; every later
        // navigation depends on it.
        if (navHostFragment == null)
            throw new AssertionError();

        navController = navHostFragment.getNavController();
        if (navController == null) {
            throw new IllegalStateException("NavController is not available before onCreate()".toString());
        }
        // Navigate up: with a single destination on the back stack, rebuild the task
        // for the parent graph or the original deep link; otherwise pop the back stack
        if (savedInstanceState == null) {
            // Runs only on first creation; after a restore the NavController keeps its restored
            // back stack.
            navController.navigateUp();
        }

        homeButton = bottomBar.findViewById(R.id.imgHome_bottom);
        searchButton = bottomBar.findViewById(R.id.imgSearch_bottom);
        heartButton = findViewById(R.id.imgHeart_bottom);
        userButton = bottomBar.findViewById(R.id.imgUser_bottom);
        addButton = findViewById(R.id.imgAdd_bottom);

        // Three animators play back to back for 3000 + 5000 + 5000 = 13000 ms in total, taking the
        // add button 0° to 220° to 90° to 360°; it runs once per creation and ends at 360°, which
        // looks the same as the start.
        ObjectAnimator rotateAnimation1 = ObjectAnimator.ofFloat(addButton, "rotation", 0f, 220f); // Rotate from 0 to 220 degrees
        rotateAnimation1.setDuration(3000);

        ObjectAnimator rotateAnimation2 = ObjectAnimator.ofFloat(addButton, "rotation", 220f, 90f); // Rotate back to 90 degrees
        rotateAnimation2.setDuration(5000);
        ObjectAnimator rotateAnimation3 = ObjectAnimator.ofFloat(addButton, "rotation", 90f, 360f); // Rotate on to 360 degrees
        rotateAnimation3.setDuration(5000);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playSequentially(rotateAnimation1, rotateAnimation2,rotateAnimation3);
        animatorSet.start();

        homeButton.setOnClickListener(v -> {
            showHomeTab();
            navController.navigate(R.id.action_global_homeFragment, null);
        });
        searchButton.setOnClickListener(v -> {
            showSearchTab();
            // apply updates the in-memory value at once and writes to disk in the background, so a
            // reader of the same preferences sees "" straight away.
            SharedPreferences.Editor editor = fragmentPrefs.edit();
            editor.putString("searchFrag","");
            editor.apply();
            navController.navigate(R.id.action_global_searchFragment, null);
        });
        userButton.setOnClickListener(v -> {
            showUserTab();
            navController.navigate(R.id.action_global_libraryFragment, null);
        });
        heartButton.setOnClickListener(v -> {
            showNotificationTab();
            navController.navigate(R.id.action_global_notificationFragment, null);
        });
        // Each main tab sets onMainTab true and highlights its icon; any other destination sets it
        // false, so onBackPressed falls back to normal back navigation there.
        NavController.OnDestinationChangedListener destinationListener = new NavController.OnDestinationChangedListener() {
            @Override
            public final void onDestinationChanged(@NonNull NavController controller, @NonNull NavDestination destination, Bundle arguments) {
                if (destination.getId()==R.id.homeFragment){
                    onMainTab = true;
                    showHomeTab();
                }else if (destination.getId()==R.id.searchFragment){
                    onMainTab = true;
                    showSearchTab();
                }else if (destination.getId()==R.id.notificationFragment){
                    onMainTab = true;
                    showNotificationTab();
                }else if (destination.getId()==R.id.libraryFragment){
                    onMainTab = true;
                    showUserTab();
                }else{
                    onMainTab = false;
                }
            }
        };
        // The listener may be added after a destination is already shown. Calling it once with the
        // last entry lets the icons and onMainTab match at once.
        // addOnDestinationChangedListener makes that call.
        navController.addOnDestinationChangedListener(destinationListener);
        // A non-empty "fPath" extra opens the library with fPath set to "true"; an absent or ""
        // value leaves the start destination in place.
        Bundle b = getIntent().getExtras();
        if (b!=null && !b.getString("fPath","").equals("")){
            // The navigate call below then triggers the destination listener, which calls
            // showUserTab for libraryFragment, so the user icon ends up selected.
            showHomeTab();
            Bundle bundle = new Bundle();
            bundle.putString("fPath","true");
            navController.navigate(R.id.libraryFragment, bundle);
        }

        addButton.setOnClickListener(v -> {
            // When isAdmin is true the sheet is skipped and AdminActivity opens; otherwise a new
            // bottom sheet is built on each tap and replaces the one held in bottomSheet.
            if (!isAdmin){
                HomeActivity.this.bottomSheet = new BottomSheetDialog(HomeActivity.this, R.style.BottomSheetDialog);
                HomeActivity.this.bottomSheet.setContentView(R.layout.bottom_sheet);
                HomeActivity.this.bottomSheet.show();

                //Initiate
                sheetCloseIcon = bottomSheet.findViewById(R.id.imageView2);
                videoOption = bottomSheet.findViewById(R.id.bottom_sheet1);
                photoOption = bottomSheet.findViewById(R.id.bottom_sheet2);
                telegramOption = bottomSheet.findViewById(R.id.bottom_sheet3);

                // A "Skip" user is sent to LoginActivity instead of being asked for permission;
                // otherwise the permission result, not this click, starts the picker.
                videoOption.setOnClickListener(v1 -> {
                    if (!userId.equals("Skip")){
                        // From API 33 only the media permission is requested; below it
                        // READ_EXTERNAL_STORAGE comes first, and it is the one grantResults[0]
                        // reports later.
                        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.TIRAMISU) {
                            requestPermissions(new String[]{READ_MEDIA_VIDEO}, videoRequestCode);
                        } else {
                            requestPermissions(new String[]{READ_EXTERNAL_STORAGE,
                                    READ_MEDIA_VIDEO}, videoRequestCode);
                        }
                    }else{
                        Intent i = new Intent(HomeActivity.this, LoginActivity.class);
                        i.putExtra("keyName", "value");
                        HomeActivity.this.startActivity(i);
                        bottomSheet.dismiss();
                    }
                });

                photoOption.setOnClickListener(v12 -> {
                    if (!userId.equals("Skip")){
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            requestPermissions(new String[]{READ_MEDIA_IMAGES}, photoRequestCode);
                        } else {
                            requestPermissions(new String[]{READ_EXTERNAL_STORAGE,
                                    READ_MEDIA_IMAGES}, photoRequestCode);
                        }
                    }else{
                        Intent i = new Intent(HomeActivity.this, LoginActivity.class);
                        i.putExtra("keyName", "value");
                        HomeActivity.this.startActivity(i);
                        bottomSheet.dismiss();
                    }
                });

                // Unlike the other two options there is no "Skip" check, so
                // AllStickersPackActivityTG can be reached without signing in.
                telegramOption.setOnClickListener(v13 -> {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        requestPermissions(new String[]{READ_MEDIA_IMAGES}, telegramRequestCode);
                    } else {
                        requestPermissions(new String[]{READ_EXTERNAL_STORAGE,
                                READ_MEDIA_IMAGES}, telegramRequestCode);
                    }
                });
                sheetCloseIcon.setOnClickListener(v14 -> bottomSheet.dismiss());
            }
            else{
                startActivity(new Intent(HomeActivity.this, AdminActivity.class));
            }
        });
    }
    /**
     * Each branch checks only grantResults[0]; an empty array, which the platform returns when the
     * request is interrupted, counts as a denial and leads to the settings prompt.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == videoRequestCode) {
            if (grantResults.length > 0 && grantResults[0] ==
                    PackageManager.PERMISSION_GRANTED) {
                // bottomSheet is assigned only in the add-button path, so each branch here relies
                // on the request having come from one of the sheet options.
                bottomSheet.dismiss();
                // packName is reset to "" and packType set to "Animated" before the video picker
                // opens; the photo branch writes "Static" instead, and the other branch writes
                // neither key.
                SharedPreferences.Editor editor = stickerDetailPrefs.edit();
                editor.putString("packName","");
                editor.putString("packType","Animated");
                editor.apply();
                startActivity(new Intent(HomeActivity.this, VideoPickerActivity.class));
            } else {
                showPermissionDialog("video");
            }
        } else if (requestCode == photoRequestCode) {
            if (grantResults.length > 0 && grantResults[0] ==
                    PackageManager.PERMISSION_GRANTED) {
                bottomSheet.dismiss();
                SharedPreferences.Editor editor = stickerDetailPrefs.edit();
                editor.putString("packName","");
                editor.putString("packType","Static");
                editor.apply();
                startActivity(new Intent(HomeActivity.this, PhotoPickerActivity.class));
            } else {
                showPermissionDialog("photo");
            }
        } else if (requestCode == telegramRequestCode) {
            if (grantResults.length > 0 && grantResults[0] ==
                    PackageManager.PERMISSION_GRANTED) {
                bottomSheet.dismiss();
                startActivity(new Intent(HomeActivity.this, AllStickersPackActivityTG.class));
            } else {
                showPermissionDialog("photoTG");
            }
        }
    }
    /**
     * Dismisses the sheet, then offers to open this app's details page in system settings,
     * addressed by a "package:" URI built from getPackageName(), where the user can grant
     * permissions by hand; the NO button only closes the dialog.
     */
    public void showPermissionDialog(String permissionName) {
        bottomSheet.dismiss();
        AlertDialog.Builder builder = new AlertDialog.Builder(HomeActivity.this);
        builder.setTitle("Permission Request Notice");
        builder.setMessage("SticMoji needs storage permission to work. Please allow all requested permissions.");
        builder.setPositiveButton("OK", (dialog, which) -> {
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.fromParts("package", getPackageName(), null);
            intent.setData(uri);
            startActivity(intent);
            dialog.dismiss();
        });
        builder.setNegativeButton("NO", new DismissClickListener());
        builder.show();
    }
    /**
     * Each show*Tab method bounces its own icon, marks it selected and resets the other three to
     * unselected, so after any of these calls exactly one of the four icons shows as selected.
     */
    public void showNotificationTab(){
        heartButton.startAnimation(AnimationUtils.loadAnimation(this, R.anim.bounce));
        heartButton.setImageResource(selectedNotificationIcon);

        homeButton.setImageResource(unselectedHomeIcon);
        searchButton.setImageResource(unselectedSearchIcon);
        userButton.setImageResource(unselectedUserIcon);
    }
    public void showHomeTab(){
        homeButton.startAnimation(AnimationUtils.loadAnimation(this, R.anim.bounce));
        homeButton.setImageResource(selectedHomeIcon);

        searchButton.setImageResource(unselectedSearchIcon);
        heartButton.setImageResource(unselectedNotificationIcon);
        userButton.setImageResource(unselectedUserIcon);
    }
    public void showSearchTab(){
        searchButton.startAnimation(AnimationUtils.loadAnimation(this, R.anim.bounce));
        searchButton.setImageResource(selectedSearchIcon);

        homeButton.setImageResource(unselectedHomeIcon);
        heartButton.setImageResource(unselectedNotificationIcon);
        userButton.setImageResource(unselectedUserIcon);
    }
    public void showUserTab(){
        userButton.startAnimation(AnimationUtils.loadAnimation(this, R.anim.bounce));
        userButton.setImageResource(selectedUserIcon);

        heartButton.setImageResource(unselectedNotificationIcon);
        homeButton.setImageResource(unselectedHomeIcon);
        searchButton.setImageResource(unselectedSearchIcon);
    }
    // Override onBackPressed to prevent exiting app directly when pressing the back button
    @Override
    public void onBackPressed() {
        // On a main tab a first press shows a toast and a second press within 2000 ms closes every
        // activity in this task via finishAffinity; for example, presses at 0 ms and 1500 ms exit,
        // while a second press at 2500 ms only shows the toast again.
        if (onMainTab) {
            if (backPressedOnce) {
                finishAffinity();
                return;
            }
            backPressedOnce = true;
            Toast.makeText(this, "Press back again to exit", Toast.LENGTH_SHORT).show();
            // Reset backPressedOnce after 2 seconds
            new Handler().postDelayed(() -> backPressedOnce = false, 2000);
        } else {
            // Off the main tabs the default back handling applies, which lets the navigation host
            // pop its back stack.
            super.onBackPressed();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with onResume, which creates a fresh banner on each resume, so the banner is live
        // only while the activity is in the foreground.
        IronSource.destroyBanner(bannerLayout);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new banner object is made on every resume because onPause destroyed the previous one.
        bannerLayout = IronSource.createBanner(this, ISBannerSize.BANNER);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
        );
        // Inserted at index 0, so it is drawn first, under any other children of the container, at
        // full width and as tall as the ad content.
        bannerContainer.addView(bannerLayout, 0, layoutParams);
        IronSource.loadBanner(bannerLayout);
    }
}
