/*
 * Shows a user's likes as three folder tiles: liked packs, liked static stickers and liked
 * animated stickers. It resolves the user id from the arguments or from saved preferences and asks
 * a fragment-scoped view model for the user's single favourites. It then sorts their image URLs by
 * the animated flag and gives each sticker tile the first URL of its group as a cover.
 */
package app.sticker.ui;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.stickerpack.viewmodel.StickerViewModel;
import app.stickers.ui.LikedFoldersAdapter;

import de.pelvolin.whatsapp.stickerpack.api.RetrofitInstance;
import de.pelvolin.whatsapp.stickerpack.apimodels.DataGetSingleFav;

import fg.LikedPack;

public class LikedStickerFragment extends Fragment {
    public String userId;

    public String prefsName = "UserDetail";
    public ArrayList stickerItems;
    public ArrayList likedStickers;

    public RecyclerView favoriteRecycler;
    public ArrayList adapterItems;
    public StickerViewModel viewModel;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View rootView = layoutInflater.inflate(de.pelvolin.whatsapp.stickerpack.R.layout.fragment_liked_sticker_, viewGroup, false);

        // The view model is scoped to this fragment, so it is a separate instance from the
        // activity's. createApi must run before loadSingleFav.
        viewModel = new ViewModelProvider(this).get(StickerViewModel.class);
        viewModel.createApi();
        Bundle args = getArguments();
        // An empty "userID" argument falls back to the saved user id. With no arguments at all,
        // userId stays null and null is passed to loadSingleFav.
        if (args != null) {
            userId = args.getString("userID", "");
            if (userId.equals("")) {
                SharedPreferences pref = requireContext().getSharedPreferences(prefsName, 0);
                userId = pref.getString("myUserID", "");
            }
        }

        stickerItems = new ArrayList();
        likedStickers = new ArrayList();

        RecyclerView rvFavList = rootView.findViewById(de.pelvolin.whatsapp.stickerpack.R.id.rvFavList);
        favoriteRecycler = rvFavList;
        rvFavList.setNestedScrollingEnabled(false);

        adapterItems = new ArrayList();
        viewModel.loadSingleFav(userId)
                .observe(getViewLifecycleOwner(), response -> {
                    favoriteRecycler.setLayoutManager(new GridLayoutManager(requireContext(), 3));
                    // One folder for the liked packs and one per kind of liked single sticker,
                    // each shown with its first sticker.
                    for (DataGetSingleFav fav : response.getData()) {
                        (fav.getAnimated().equals("true") ? likedStickers : stickerItems).add(RetrofitInstance.backendUrl() + "stickers/" + fav.getStickerurl());
                    }
                    // The pack tile gets no cover image here.
                    adapterItems.add(new LikedPack("Liked Pack", null, userId));
                    // A group with no stickers gets a null cover.
                    adapterItems.add(new LikedPack("Liked Static Sticker", stickerItems.isEmpty() ? null : (String) stickerItems.get(0), userId));
                    adapterItems.add(new LikedPack("Liked Animated Sticker", likedStickers.isEmpty() ? null : (String) likedStickers.get(0), userId));
                    favoriteRecycler.setAdapter(new LikedFoldersAdapter(adapterItems, requireContext()));
                        }
                );

        return rootView;
    }
}
