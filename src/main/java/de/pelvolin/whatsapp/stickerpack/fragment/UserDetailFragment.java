/*
 * Shows one user's profile screen: it reads the profile id from the fragment arguments, then
 * requests that user's data, stickers and follow state through a ViewModel and a Retrofit API,
 * handing this fragment to the callback and observer objects that receive the results. The follow
 * button sends an unfollow or a follow request depending on its current label, or opens the login
 * screen for a guest whose stored id is "Skip". A two-tab pager is kept in step with its tab strip
 * and resized on each page change, while the app bar's scroll offset fades between the expanded
 * header and the collapsed toolbar title.
 */
package de.pelvolin.whatsapp.stickerpack.fragment;


import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import app.sticker.ui.FollowCountCallback;
import app.sticker.ui.FollowingStateCallback;
import app.sticker.ui.UserFollowCallback;
import app.sticker.ui.UserFollowCallback2;
import app.stickers.ui.TabPagerAdapter;
import app.stickerpack.viewmodel.StickerViewModel;

import com.amar.library.ui.StickyScrollView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import de.pelvolin.whatsapp.stickerpack.R;
import de.pelvolin.whatsapp.stickerpack.api.RetrofitInstance;
import de.pelvolin.whatsapp.stickerpack.customview.HeightWrappingViewPager;
import de.pelvolin.whatsapp.stickerpack.screen.LoginActivity;

import observers.LiveDataObserver2;

import androidx.navigation.Navigation;

import java.util.ArrayList;
import java.util.Objects;

import emoji.EmojiAdapter;
import dialogs.DialogWindowHelper;

public class UserDetailFragment extends Fragment {
    public ImageView imgBanner, imgProfile, imageView35;
    public TextView txtExpand, txtCollapsedtv, txtFollowersCount, txtStickerCount, txtLikeCount, txtNameDetail, txtBioDetail;
    public StickerViewModel viewModel;
    public LinearLayout llKFollowers;
    public LinearLayout llKFollowing;
    public Button btnFollow;
    public ProgressBar progressBar;
    public Dialog dialog;
    public RetrofitInstance retrofitInstance;
    public FirebaseAuth firebaseAuth;
    public String currentLevel;
    /**
     * userId is the profile being shown, taken from the arguments; currentUserId is passed as the
     * signed-in side of follow requests; myUserID comes from shared preferences and equals "Skip"
     * for a guest.
     */
    public String userId, currentUserId, array_data, token, name, myUserID;
    public String userName, userTitle;
    /**
     * Name of the shared preferences file that the guest check reads "myUserID" from.
     */
    public String PREFS_NAME = "UserDetail";
    public ArrayList itemList;

    public AppBarLayout appBarLayout;
    public Toolbar toolbar;
    public CollapsingToolbarLayout collapsingToolbarLayout;
    public HeightWrappingViewPager pager;
    public TabLayout tabLayout;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View v = inflater.inflate(R.layout.fragment_user_detail, container, false);
        int height = Resources.getSystem().getDisplayMetrics().heightPixels;
        BaseBundle bundle = getArguments();
        if (bundle != null) {
            // The profile id is stored under the key "2", built with String.valueOf(2); a missing
            // key gives "", while missing arguments leave userId null, and that value is still
            // passed to every load and request below.
            userId = bundle.getString(String.valueOf(2), "");
        }

        retrofitInstance = new RetrofitInstance();
        firebaseAuth = FirebaseAuth.getInstance();

        // Loading dialog with no title bar that back presses and outside taps cannot close; it is
        // shown below only when a signed-in Firebase user exists, just before the follow-state
        // lookup.
        dialog = new Dialog(requireActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogWindowHelper.setWindowFlags(0, dialog.getWindow());
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.loading_dialog);

        progressBar = v.findViewById(R.id.progressBar2);
        imageView35 = v.findViewById(R.id.imageView35);
        itemList = new ArrayList();
        // The ViewModel is scoped to this fragment, and createApi is called before the
        // loadUserById and loadStickers calls further down use it.
        viewModel = new ViewModelProvider(this).get(StickerViewModel.class);
        viewModel.createApi();
        imgBanner = v.findViewById(R.id.imgBanner);
        imgProfile = v.findViewById(R.id.imgProfile);
        txtExpand = v.findViewById(R.id.textView21);
        txtCollapsedtv = v.findViewById(R.id.textView25);
        txtFollowersCount = v.findViewById(R.id.textView26);
        txtStickerCount = v.findViewById(R.id.textView28);
        txtLikeCount = v.findViewById(R.id.textView30);
        txtNameDetail = v.findViewById(R.id.textView32);
        txtBioDetail = v.findViewById(R.id.textView33);
        btnFollow = v.findViewById(R.id.btEditProfile);
        llKFollowers = v.findViewById(R.id.Llay_Followers);
        llKFollowing = v.findViewById(R.id.Llay_FolloweruDetail);

        // Mode 0 is Context.MODE_PRIVATE; an absent "myUserID" reads as "", which is treated as
        // not a guest.
        SharedPreferences prefs = requireContext().getSharedPreferences(PREFS_NAME, 0);
        myUserID = prefs.getString("myUserID", "");

        // Any value other than "Skip" counts as signed in; if Firebase has no current user,
        // nothing happens here, so the progress bar and button keep their layout state.
        if (myUserID.equals("Skip") != true) {
            FirebaseUser currentFirbaseUser = firebaseAuth.getCurrentUser();
            if (currentFirbaseUser != null) {
                dialog.show();
                String fuid = currentFirbaseUser.getEmail();
                // The account email, not a uid, is the argument to getUserByGoogleId; the callback
                // gets this fragment so it can act on the result.
                retrofitInstance.retrofitAPI.getUserByGoogleId(fuid).enqueue(new FollowingStateCallback(this));
            }
        } else {
            // Guest path: hide the progress bar and show the button as a white-text "Follow"
            // without any lookup, since a tap on it only leads to login.
            progressBar.setVisibility(View.GONE);
            btnFollow.setBackgroundResource(R.drawable.bt_follow);
            btnFollow.setTextColor(Color.parseColor("#FFFFFF"));
            btnFollow.setText("Follow");
            btnFollow.setVisibility(View.VISIBLE);
        }

        StickyScrollView scrollView = v.findViewById(R.id.scrollview);
        // Both rows forward the shown profile's id under the same key "2" this fragment reads its
        // own argument from, and find the nav controller from the root view v.
        llKFollowers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString(String.valueOf(2), userId);
                Navigation.findNavController(v).navigate(R.id.action_global_followersListFragment2, bundle);
            }
        });

        llKFollowing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString(String.valueOf(2), userId);
                Navigation.findNavController(v).navigate(R.id.action_global_followingListFragment, bundle);
            }
        });

        btnFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (myUserID.equals("Skip") != true) {
                    // The label is the only follow state this handler checks: "Following" means
                    // unfollow and any other text means follow; both calls pass currentUserId
                    // first and userId second.
                    if (btnFollow.getText().equals("Following")) {
                        String followerId = currentUserId;
                        String userId_follow = userId;
                        retrofitInstance.retrofitAPI.removeFollow(followerId, userId_follow).enqueue(new UserFollowCallback2(UserDetailFragment.this));
                        // Hiding the button right after enqueueing stops a second tap from sending
                        // a duplicate request while this one is pending.
                        btnFollow.setVisibility(View.GONE);
                    } else {
                        String userId_follow = currentUserId;
                        String followerId_follow = userId;
                        retrofitInstance.retrofitAPI.addFollow(userId_follow, followerId_follow).enqueue(new UserFollowCallback(UserDetailFragment.this, userId_follow, followerId_follow));
                        btnFollow.setVisibility(View.GONE);
                    }
                } else {
                    // Guests are sent to LoginActivity instead of making a request; the extra
                    // "keyName" carries the fixed value "value".
                    Intent intent = new Intent(requireContext(), LoginActivity.class);
                    intent.putExtra("keyName", "value");
                    startActivity(intent);
                }
            }
        });

        appBarLayout = v.findViewById(R.id.appBarLayout);
        toolbar = v.findViewById(R.id.toolbar);
        collapsingToolbarLayout = v.findViewById(R.id.collpaseToolbar);
        pager = v.findViewById(R.id.pager);
        tabLayout = v.findViewById(R.id.tabLayout);

        // Two icon-only tabs; the adapter is built after both are added, so getTabCount() passes 2
        // along with the profile id.
        TabLayout.Tab firstTab = tabLayout.newTab();
        firstTab.setIcon(R.drawable.listicon_png);
        tabLayout.addTab(firstTab);

        TabLayout.Tab secondTab = tabLayout.newTab();
        secondTab.setIcon(R.drawable.heart_iconn);
        tabLayout.addTab(secondTab);

        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager(), tabLayout.getTabCount(), userId);
        pager.setAdapter(adapter);

        // The follower count starts at "0" before any of the requests below has returned.
        txtFollowersCount.setText("0");

        // Both LiveData results are observed with the view's lifecycle owner, so delivery stops
        // once this view is destroyed, even if the fragment itself lives on.
        viewModel.loadUserById(userId).observe(getViewLifecycleOwner(), new LiveDataObserver2(UserDetailFragment.this, 3));
        viewModel.loadStickers(userId).observe(getViewLifecycleOwner(), new EmojiAdapter(UserDetailFragment.this, 3));

        pager.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // Resizes the pager to its tallest child whenever another page is selected
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // Floor values in pixels: page 0 is at least minHeight tall, and other pages at least
            // maxHeight / 2, which is also 1500.
            int maxHeight = 3000;
            int minHeight = 1500;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    int height = minHeight;
                    // Children get the pager's exact width but an unspecified height, so each
                    // reports its natural content height; every attached page is measured, not
                    // just the selected one.
                    int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(pager.getWidth(), View.MeasureSpec.EXACTLY);
                    int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                    for (int i = 0; i < pager.getChildCount(); i++) {
                        View view = pager.getChildAt(i);
                        view.measure(widthMeasureSpec, heightMeasureSpec);
                        int h = view.getMeasuredHeight();
                        // Example: children measuring 1000 and 2500 give 2500; if both were under
                        // 1500, the height stays 1500.
                        if (h > height) {
                            height = h;
                        }
                    }

                    ViewGroup.LayoutParams params = pager.getLayoutParams();
                    params.height = height;
                    pager.setLayoutParams(params);
                } else {
                    // Same scan, but it starts from 3000 and halves the result: children of 2000
                    // and 4000 give 4000 / 2 = 2000, and children all below 3000 give 1500.
                    int height = maxHeight;
                    int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(pager.getWidth(), View.MeasureSpec.EXACTLY);
                    int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                    for (int i = 0; i < pager.getChildCount(); i++) {
                        View view = pager.getChildAt(i);
                        view.measure(widthMeasureSpec, heightMeasureSpec);
                        int h = view.getMeasuredHeight();
                        if (h > height) {
                            height = h;
                        }
                    }

                    ViewGroup.LayoutParams params = pager.getLayoutParams();
                    params.height = height / 2;
                    pager.setLayoutParams(params);
                }

                // Selecting the matching tab keeps the strip in step when the user swipes;
                // requireNonNull throws if the pager reports a position with no tab.
                TabLayout.Tab selectedTab = tabLayout.getTabAt(position);
                Objects.requireNonNull(selectedTab).select();
            }
        });

        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab taps drive the pager; the resulting onPageSelected selects the same tab
                // again, which fires onTabReselected rather than this method, so the two listeners
                // do not loop.
                pager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                // i is the vertical offset, 0 when fully expanded and -getTotalScrollRange() when
                // fully collapsed, so alpha runs from 0 to 1; for a range of 400 and an i of -100,
                // the toolbar gets 0.25.
                float alpha = (float) Math.abs(i) / (float) appBarLayout.getTotalScrollRange();
                // Fully collapsed: hide the expanded header text and move the user name into the
                // collapsing toolbar title.
                if (Math.abs(i) == appBarLayout.getTotalScrollRange()) {
                    txtExpand.setAlpha(0);
                    toolbar.setAlpha(alpha);
                    collapsingToolbarLayout.setTitle(userName);
                    txtCollapsedtv.setText("");
                } else {
                    // Any other offset clears the toolbar title and shows userTitle in the header
                    // text instead.
                    if (i == 0) {
                        txtExpand.setAlpha(1);
                    } else {
                        txtExpand.setAlpha(1 + alpha);
                    }
                    toolbar.setAlpha(alpha);
                    collapsingToolbarLayout.setTitle("");
                    txtCollapsedtv.setText(userTitle);
                }
            }
        });

        // A separate request for the same profile by id, whose callback also receives this
        // fragment.
        retrofitInstance.retrofitAPI.getUserById(userId).enqueue(new FollowCountCallback(this));

        // The toolbar's navigation icon goes up one destination through the nav controller found
        // from the root view.
        toolbar.setNavigationOnClickListener(new BackClickListener(v));
        return v;
    }
}
