package app.stickers.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.sticker.ui.LikedGifsFragment;
import app.sticker.ui.LikedStickersFragment;

/**
 * Tab pages for liked content. Page 0 is stickers and page 1 is GIFs, and each gets the user id
 * under "userID".
 */
public final class TabPagerAdapter extends androidx.fragment.app.h0_2 {

    public int count;
    public String userId;

    public TabPagerAdapter(FragmentManager fragmentManager, int num, String userId) {
        super(fragmentManager);
        this.count = num;
        this.userId = userId;


    }


    @Override
    public int c() {
        // The page count comes from the caller. Any index above 1 returns null, so the count must
        // not exceed 2.
        return this.count;
    }


    @Override
    public Fragment l(int i) {

        if (i == 0) {
            Fragment fragment=new LikedStickersFragment();
            Bundle b=new Bundle();
            b.putString("userID", userId);

            fragment.i0(b);
            return fragment;
        }

        if (i == 1) {
            Fragment fragment=new LikedGifsFragment();
            Bundle b=new Bundle();
            b.putString("userID", userId);

            fragment.i0(b);
            return fragment;
        }
        return null;
    }

}
