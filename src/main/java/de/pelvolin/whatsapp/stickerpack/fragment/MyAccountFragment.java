/*
 * Shows the signed-in user's profile: a collapsing header, follower and following rows, and a
 * two-tab pager. If Firebase reports a current user, a loading dialog that cannot be cancelled is
 * shown and the profile is requested by that account's email, with UserCallback handling the reply
 * for this fragment. The follower and following rows open list screens and pass the user id under
 * key "2". Tabs and pager are kept in step in both directions, each page change recomputes the
 * pager height, and an app bar listener fades titles and swaps text as the header collapses.
 */
package de.pelvolin.whatsapp.stickerpack.fragment;


import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.auth.FirebaseAuth;

import de.pelvolin.whatsapp.stickerpack.R;
import de.pelvolin.whatsapp.stickerpack.api.RetrofitInstance;
import de.pelvolin.whatsapp.stickerpack.customview.HeightWrappingViewPager;

import com.google.firebase.auth.FirebaseUser;

import app.stickers.ui.TabPagerAdapter;

import ui.UserCallback;

import app.stickerpack.viewmodel.StickerViewModel;

import java.util.Objects;

import androidx.navigation.Navigation;
import dialogs.DialogWindowHelper;

public class MyAccountFragment extends Fragment {
    public AppBarLayout appBarLayout;
    public CollapsingToolbarLayout collapsingToolbar;
    /**
     * Header text views; titleText fades and subtitleText switches between the user name and empty
     * as the app bar scrolls.
     */
    public TextView titleText, subtitleText,postsCountText, followersCountText, followingCountText, bioText, usernameText;
    public HeightWrappingViewPager pager;
    public Toolbar toolbar;
    public ImageView bannerImage, profileImage, iconImage;
    public FirebaseAuth auth;
    public TabLayout tabLayout;
    public RetrofitInstance api;
    public Button editProfileButton;
    /**
     * Profile values: the app bar listener reads toolbarTitle and userName, and userId goes to the
     * list screens and the tab adapter.
     */
    public String userId, toolbarTitle, emptyLabel, userName, fullName, accountId,userBio;
    public LinearLayout followersLayout, followingLayout;
    public StickerViewModel viewModel;
    public Dialog loadingDialog;

    @Override
    public final View onCreateView(LayoutInflater inflator, ViewGroup container, Bundle savedInstate) {
        View rootView = inflator.inflate(R.layout.fragment_my_account, container, false);
        bannerImage=(ImageView) rootView.findViewById(R.id.imgBanner);
        profileImage=(ImageView) rootView.findViewById(R.id.imgProfile);
        titleText=(TextView) rootView.findViewById(R.id.textView21);
        subtitleText=(TextView) rootView.findViewById(R.id.textView25);
        followingCountText=(TextView)rootView.findViewById(R.id.textView26);
        bioText=(TextView)rootView.findViewById(R.id.textView28);
        followersCountText=(TextView)rootView.findViewById(R.id.textView30);
        usernameText=(TextView)rootView.findViewById(R.id.textView32);
        postsCountText=(TextView)rootView.findViewById(R.id.textView33);
        editProfileButton=(Button)rootView.findViewById(R.id.btEditProfile);
        followersLayout=(LinearLayout)rootView.findViewById(R.id.Llay_Followers);
        followingLayout=(LinearLayout)rootView.findViewById(R.id.Llay_FolloweruDetail);
        iconImage=(ImageView) rootView.findViewById(R.id.imageView35);

        // Its retrofitAPI makes the profile lookup below.
        api = new RetrofitInstance();
        auth = FirebaseAuth.getInstance();
        viewModel = new ViewModelProvider(this).get(StickerViewModel.class);
        viewModel.createApi();
        FirebaseUser account = auth.getCurrentUser();
        // When nobody is signed in, no request is made and no dialog is shown.
        if(account != null){
                loadingDialog=new Dialog(requireActivity());
                loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                DialogWindowHelper.setWindowFlags(0, loadingDialog.getWindow());
                loadingDialog.setCancelable(false);
                loadingDialog.setContentView(R.layout.loading_dialog);
                loadingDialog.show();
                // This local accountId hides the field of the same name; the email is the lookup
                // key.
                String accountId = account.getEmail();
                // The reply arrives asynchronously; UserCallback receives this fragment so that it
                // can act on the screen.
                api.retrofitAPI.getUserByGoogleId(accountId).enqueue(new UserCallback(this));

        }
        followersLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle=new Bundle();
                // The key is the string "2" made by String.valueOf(2); the receiving list screen
                // must read the user id under that same key.
                bundle.putString(String.valueOf(2),userId);
                Navigation.findNavController(rootView).navigate(R.id.action_global_followersListFragment2,bundle);
            }
        });
        followingLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same key and value as the followers row, sent to the following list instead.
                Bundle bundle=new Bundle();
                bundle.putString(String.valueOf(2),userId);
                Navigation.findNavController(rootView).navigate(R.id.action_global_followingListFragment,bundle);
            }
        });
        editProfileButton.setOnClickListener(new EditProfileClickListener(rootView));
        appBarLayout = rootView.findViewById(R.id.appBarLayout);
        toolbar = rootView.findViewById(R.id.toolbar);
        collapsingToolbar = rootView.findViewById(R.id.collpaseToolbar);
        pager = rootView.findViewById(R.id.pager);
        tabLayout = rootView.findViewById(R.id.tabLayout);
        // Two tabs, list first and liked second; getTabCount then gives the adapter 2 pages.
        TabLayout.Tab listTab = tabLayout.newTab();
        listTab.setIcon(R.drawable.listicon_png);
        tabLayout.addTab(listTab);
        TabLayout.Tab likedTab = tabLayout.newTab();
        likedTab.setIcon(R.drawable.heart_iconn);
        tabLayout.addTab(likedTab);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        // userId is read now, so the adapter gets whatever the field holds while the view is being
        // created.
        final TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager(), tabLayout.getTabCount(),userId);
        pager.setAdapter(adapter);
        pager.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

             // On each page change the pager is resized to its tallest measured child, and the
             // matching tab is selected.
             pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
             @Override
             public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

             @Override
             public void onPageScrollStateChanged(int state) {}

             @Override
             public void onPageSelected(int position) {
                 // The width is fixed to the pager's current width, and an unspecified height lets
                 // each child report its full natural height.
                 int wMeasureSpec = View.MeasureSpec.makeMeasureSpec(pager.getWidth(), View.MeasureSpec.EXACTLY);
                 int hMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                 // On the first page the height is the tallest page, but never below 1500 px.
                 if (position == 0) {
                     int maxH = 1500;
                     // Measure child views with their respective hMeasureSpec
                     for (int i = 0; i < pager.getChildCount(); i++) {
                         View v = pager.getChildAt(i);
                         v.measure(wMeasureSpec, hMeasureSpec);
                         int h = v.getMeasuredHeight();
                         if (h > maxH) {
                             maxH = h;
                         }
                     }
                     // Setting new layout params requests a layout pass, in which the pager takes
                     // its new height.
                     ViewGroup.LayoutParams layoutParams = pager.getLayoutParams();
                     layoutParams.height = maxH;
                     pager.setLayoutParams(layoutParams);
                 } else {
                     // On the other page the height is also the tallest page, never below
                     // 1500 px; for example a 4000 px page gives 4000, and short pages give 1500.
                     int maxH = 1500;
                     // Measure child views with their respective hMeasureSpec
                     for (int i = 0; i < pager.getChildCount(); i++) {
                         View v = pager.getChildAt(i);
                         v.measure(wMeasureSpec, hMeasureSpec);
                         int h = v.getMeasuredHeight();
                         if (h > maxH) {
                             maxH = h;
                         }
                     }
                     ViewGroup.LayoutParams layoutParams = pager.getLayoutParams();
                     layoutParams.height = maxH;
                     pager.setLayoutParams(layoutParams);
                 }
                 // Now the height of the ViewPager is set
                 Objects.requireNonNull(tabLayout.getTabAt(position)).select();
             }
         });
        // Tab taps move the pager, and onPageSelected selects the tab. Setting the page that is
        // already current fires no new page event, so the two listeners do not call each other
        // forever.
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                pager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {}

            @Override
            public void onTabReselected(TabLayout.Tab tab) {}
        });
        // Fades the header by how far the app bar has collapsed. With a total scroll range of 400
        // px and an offset of -100, alphaPercentage is 100 / 400 = 0.25, so the toolbar alpha
        // becomes 0.25.
        appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            float alphaPercentage;
            alphaPercentage = (float) Math.abs(verticalOffset) / appBarLayout.getTotalScrollRange();
            // Fully collapsed: the large title is hidden, the collapsing toolbar shows
            // toolbarTitle, and the subtitle is emptied.
            if (Math.abs(verticalOffset) == appBarLayout.getTotalScrollRange()) {
                titleText.setAlpha(0f);
                toolbar.setAlpha(alphaPercentage);
                collapsingToolbar.setTitle(toolbarTitle);
                subtitleText.setText("");
            } else if (verticalOffset == 0) {
                titleText.setAlpha(+1f);
                toolbar.setAlpha(alphaPercentage);
                collapsingToolbar.setTitle("");
                subtitleText.setText(userName);
            } else {
                // Partly collapsed: the toolbar fades in by the fraction, and the subtitle keeps
                // the user name.
                titleText.setAlpha(+1f + alphaPercentage);
                toolbar.setAlpha(alphaPercentage);
                collapsingToolbar.setTitle("");
                subtitleText.setText(userName);
            }
        });
        // The back arrow leaves this screen through the root view's navigation controller.
        toolbar.setNavigationOnClickListener(new MyAccountBackClickListener(rootView));
        return rootView;
    }
}
