/*
 * Builds the home screen: it inflates the layout, fills a view pager with nineteen titled pages,
 * each backed by its own fragment class, and binds a tab strip to that pager. The order of the add
 * calls fixes the tab order, so the first page shown is the one titled For you. The settings icon
 * gets a listener that moves to the settings screen, using the root view to find the navigation
 * controller.
 */
package de.pelvolin.whatsapp.stickerpack.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.kekstudio.dachshundtablayout.DachshundTabLayout;

import de.pelvolin.whatsapp.stickerpack.R;

import app.sticker.ui.ArtistClickCallback;
import app.sticker.ui.BrandedFragment;
import app.sticker.ui.CategoryStickersFragment;
import app.sticker.ui.EmojiStickerFragment;
import app.sticker.ui.FollowingStickerFragment;
import app.sticker.ui.FunnyStickersFragment;
import app.sticker.ui.RandomStickersFragment;
import app.sticker.ui.RegionalStickersFragment;
import app.sticker.ui.ReligionFragment;
import app.sticker.ui.StickerDownloadFragment;
import app.sticker.ui.StickerPackFragment2;
import app.sticker.ui.StickerPackFragment3;
import app.sticker.ui.StickerPackFragment4;
import app.sticker.ui.StickerPackFragment5;
import app.sticker.ui.TelegramStickersFragment;
import app.sticker.ui.StickerListFragment;
import app.sticker.ui.StickerPackFragment;

import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;


public class HomeFragment extends Fragment {
    /**
     * Kept as a field so the pager stays reachable after view creation; it is assigned again each
     * time the view is recreated.
     */
    public ViewPager viewPager;
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle saveInstance) {
        View view = layoutInflater.inflate(R.layout.fragment_home, viewGroup, false);
        viewPager = view.findViewById(R.id.viewpagerHome);

        // The creator collects title and fragment-class pairs; classes, not instances, are handed
        // over, and the adapter creates each page fragment from its class.
        FragmentPagerItems.Creator pages = FragmentPagerItems.with(requireActivity());
        pages.add("For you", ForYouFragment.class);
        pages.add("Trending", StickerListFragment.class);
        pages.add("Artist", ArtistClickCallback.class);
        pages.add("Following", FollowingStickerFragment.class);
        pages.add("Viral", ViralFragment.class);
        pages.add("Love", StickerPackFragment2.class);
        pages.add("Regional", RegionalStickersFragment.class);
        pages.add("Reaction", StickerDownloadFragment.class);
        pages.add("Emoji", EmojiStickerFragment.class);
        pages.add("Bts", StickerPackFragment3.class);
        pages.add("Random", RandomStickersFragment.class);
        pages.add("Branded", BrandedFragment.class);
        pages.add("Baby", StickerPackFragment.class);
        pages.add("Cute", StickerPackFragment5.class);
        pages.add("Religion", ReligionFragment.class);
        pages.add("Funny", FunnyStickersFragment.class);
        pages.add("Festivals", CategoryStickersFragment.class);
        pages.add("Movies", StickerPackFragment4.class);
        pages.add("Telegram", TelegramStickersFragment.class);
        // The child fragment manager is used because the pages live inside this fragment, so their
        // lifecycle follows this fragment.
        FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(getChildFragmentManager(), pages.create());

        viewPager.setAdapter(adapter);

        DachshundTabLayout viewPagerTab = (DachshundTabLayout) view.findViewById(R.id.tab_layout);
        // The tab strip takes its tabs from the pager whose adapter was set just above.
        viewPagerTab.setupWithViewPager(viewPager);

        ImageView settingImg = view.findViewById(R.id.imgSetting_Home);
        // The listener receives the root view, not the icon, and uses it to locate the navigation
        // controller.
        settingImg.setOnClickListener(new HomeSettingsClickListener(view));
        return view;
    }

}
