/*
 * Supplies the pages of a tabbed pager for one user. Position 0 builds a StickerListFragment2 and
 * position 1 a LikedStickerFragment, each given the userId under userID. The page count comes from
 * the constructor, not from these two cases.
 */
package app.stickers.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import androidx.fragment.app.FragmentStatePagerAdapter;

import app.sticker.ui.LikedStickerFragment;
import app.sticker.ui.StickerListFragment2;

public final class TabPagerAdapter extends FragmentStatePagerAdapter {

    public int count;
    public String userId;

    public TabPagerAdapter(FragmentManager fragmentManager, int num, String userId) {
        super(fragmentManager);
        // Returned unchanged by getCount; only positions 0 and 1 yield a fragment, and any other
        // position returns null.
        this.count = num;
        this.userId = userId;


    }


    @Override
    public int getCount() {
        return this.count;
    }


    @Override
    public Fragment getItem(int i) {

        // Each call builds a new fragment with its own argument Bundle, so pages never share
        // arguments.
        if (i == 0) {
            Fragment fragment=new StickerListFragment2();
            Bundle b=new Bundle();
            b.putString("userID", userId);

            fragment.setArguments(b);
            return fragment;
        }

        if (i == 1) {
            Fragment fragment=new LikedStickerFragment();
            Bundle b=new Bundle();
            b.putString("userID", userId);

            fragment.setArguments(b);
            return fragment;
        }
        return null;
    }

}
