/*
 * Builds the pages of a search pager. Position 0 is a SearchFragment and position 1 is a
 * SearchAccountFragment, and each receives the same search text under "searchText" in its
 * arguments. FragmentStatePagerAdapter calls getItem whenever a page has to be created.
 */
package app.stickers.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.sticker.ui.SearchAccountFragment;
import app.sticker.ui.SearchFragment;

public final class SearchPagerAdapter extends FragmentStatePagerAdapter {
   /**
    * getCount returns this number, but getItem only builds pages for positions 0 and 1.
    */
   public int fragmentCount;
   public String searchText;

   public SearchPagerAdapter(FragmentManager fragmentManager, int fragmentCount, String searchText) {
      super(fragmentManager);
      this.fragmentCount = fragmentCount;
      this.searchText = searchText;
   }

   @Override
   public final int getCount() {
      return this.fragmentCount;
   }

   @Override
   public final Fragment getItem(int position) {
      if (position != 0) {
         if (position != 1) {
            // Any position other than 0 or 1 gets null.
            return null;
         }

         Bundle bundle = new Bundle();
         bundle.putString("searchText", this.searchText);
         SearchAccountFragment accountFragment = new SearchAccountFragment();
         accountFragment.setArguments(bundle);
         return accountFragment;
      } else {
         Bundle bundle = new Bundle();
         SearchFragment searchFragment = new SearchFragment();
         bundle.putString("searchText", this.searchText);
         searchFragment.setArguments(bundle);
         return searchFragment;
      }
   }
}
