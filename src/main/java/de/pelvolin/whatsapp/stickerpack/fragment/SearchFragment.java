/*
 * Runs a two-tab search screen. A query submitted with the keyboard's search action rebuilds the
 * pager adapter with that query and reveals the tabs and pager. Two listeners keep the tab strip
 * and the pager in step, one for each direction. A cancel label slides in with a width animation
 * when the box's focus changes; tapping it clears the query, hides the keyboard and slides the
 * label out. Emptying the box hides the results again.
 */
package de.pelvolin.whatsapp.stickerpack.fragment;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.stickers.ui.SearchPagerAdapter;

import com.google.android.material.tabs.TabLayout;

import de.pelvolin.whatsapp.stickerpack.R;

import java.util.Objects;

public class SearchFragment extends Fragment {
    public View rootView;
    public ViewPager viewPager;
    public EditText searchEditText;
    public TabLayout tabLayout;
    public SharedPreferences prefs;
    public TextView cancelSearchView;
    public String prefsName = "Fragment";
    /**
     * Passed to each new SearchPagerAdapter; it is empty until a search is submitted, so the pager
     * built at startup gets an empty query.
     */
    public String searchQuery = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_search, container, false);
        prefs = requireContext().getSharedPreferences(prefsName, 0);

        viewPager = (ViewPager) rootView.findViewById(R.id.pager);
        tabLayout = (TabLayout) rootView.findViewById(R.id.tabLayout);
        searchEditText = (EditText) rootView.findViewById(R.id.etSearchFrag);
        cancelSearchView = (TextView) rootView.findViewById(R.id.tvCancel_Search);
        cancelSearchView.setVisibility(View.GONE);

        // Only on the first visit, while the flag is unset, are the tabs and pager hidden and the
        // flag written as "false". On later visits the flag is non-empty, so both stay visible
        // with results for an empty query.
        if (prefs.getString("searchFrag", "").equals("")) {
            tabLayout.setVisibility(View.GONE);
            viewPager.setVisibility(View.GONE);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("searchFrag", "false");
            editor.apply();
        }

        // Exactly two tabs are added, so the adapter below receives a count of 2 and pages 0 and 1
        // map to these tabs.
        TabLayout.Tab packsTab = tabLayout.newTab();
        packsTab.setText("Packs");
        tabLayout.addTab(packsTab);
        TabLayout.Tab accountsTab = tabLayout.newTab();
        accountsTab.setText("Accounts");
        tabLayout.addTab(accountsTab);

        tabLayout.setTabGravity(0);
        // The adapter takes the query at construction, which is why a new one is created on each
        // submitted search instead of this one being updated.
        viewPager.setAdapter(new SearchPagerAdapter(getChildFragmentManager(), tabLayout.getTabCount(), searchQuery));
        viewPager.measure(RelativeLayout.LayoutParams.MATCH_PARENT, -2);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }

            @Override
            public void onPageSelected(int i) {
                // Mirrors a swipe onto the tab strip; requireNonNull throws if a page ever has no
                // matching tab.
                Objects.requireNonNull(tabLayout.getTabAt(i)).select();
            }
        });
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The other half of the sync: tapping a tab moves the pager to the same position.
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only an empty box acts here, hiding the results; typing alone never shows them,
                // which happens only on the search action.
                if (searchEditText.getText().toString().equals("")) {
                    tabLayout.setVisibility(View.GONE);
                    viewPager.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        searchEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                cancelSearchView.setVisibility(View.INVISIBLE);
                // Grows the label's width from 0 to 140 over 500 ms by rewriting its layout params
                // on each frame; requestLayout makes each new width take effect.
                ValueAnimator anim = ValueAnimator.ofInt(0, 140);
                anim.setDuration(500L); // here you set the duration of the anim

                anim.setInterpolator(new DecelerateInterpolator());
                anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    public void onAnimationUpdate(ValueAnimator animation) {
                        cancelSearchView.getLayoutParams().width = (int) animation.getAnimatedValue();
                        cancelSearchView.requestLayout();
                    }
                });
                anim.start();
                // The delay equals the animation duration, so the label becomes visible just as it
                // reaches full width.
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        cancelSearchView.setVisibility(View.VISIBLE);
                    }
                }, 500L);
            }
        });

        cancelSearchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hiding the keyboard is best effort: when nothing has focus, requireNonNull
                // throws and the exception is swallowed so the reset below still runs.
                try {
                    InputMethodManager imm = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(Objects.requireNonNull(requireActivity().getCurrentFocus()).getWindowToken(), 0);
                } catch (Exception ignored) {
                }

                // Setting empty text fires the watcher above, which hides the tabs and pager.
                searchEditText.setText("");
                searchEditText.clearFocus();
                cancelSearchView.setVisibility(View.INVISIBLE);
                // Shrinks from the label's current measured width down to 0 over the same 500 ms.
                ValueAnimator anim = ValueAnimator.ofInt(cancelSearchView.getWidth(), 0);
                anim.setDuration(500L); // here you set the duration of the anim
                anim.setInterpolator(new DecelerateInterpolator());
                anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    public void onAnimationUpdate(ValueAnimator animation) {
                        cancelSearchView.getLayoutParams().width = (int) animation.getAnimatedValue();
                        cancelSearchView.requestLayout();
                    }
                });
                anim.start();
            }
        });

        searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search key is handled; returning true consumes it, while false leaves
                // other actions to their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchQuery = searchEditText.getText().toString();
                    tabLayout.setVisibility(View.VISIBLE);
                    viewPager.setVisibility(View.VISIBLE);
                    viewPager.setAdapter(new SearchPagerAdapter(getChildFragmentManager(), tabLayout.getTabCount(), searchQuery));
                    viewPager.measure(RelativeLayout.LayoutParams.MATCH_PARENT, -2);

                    InputMethodManager systemService = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (systemService != null && systemService.isActive()) {
                        systemService.hideSoftInputFromWindow(rootView.getWindowToken(), 0);
                    }

                    return true;
                }
                return false;
            }
        });


        return rootView;
    }


}
