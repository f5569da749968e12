/*
 * Lists the stickers a user has liked. The user id comes from the userID argument and falls back
 * to the saved id of the current user when that argument is empty. The view model holds the live
 * data: the favourites request fills it through FeedStickersCallback, and an observer rebuilds the
 * list on each new value. The back icon returns to the previous screen.
 */
package de.pelvolin.whatsapp.stickerpack.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.stickers.ui.StickerPackAdapter2;

import de.pelvolin.whatsapp.stickerpack.R;
import de.pelvolin.whatsapp.stickerpack.api.RetrofitInstance;

import app.stickerpack.viewmodel.FeedStickersCallback;
import app.stickerpack.viewmodel.StickerViewModel;

import java.util.ArrayList;

public class LikedAllFragment extends Fragment {
    public ImageView backButton;
    public RecyclerView recyclerView;
    public ArrayList stickerList;
    public String userId;
    public StickerViewModel viewModel;
    public String userPrefName = "UserDetail";

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_liked_all, container, false);
        new RetrofitInstance();
        backButton = (ImageView) rootView.findViewById(R.id.imgBack_Setting);
        stickerList = new ArrayList();
        Bundle arguments = getArguments();
        if (arguments != null) {
            userId = arguments.getString("userID","");
            // An empty or missing userID argument gives the default empty string, which means the
            // current user, whose id is read from preferences.
            if (userId.equals("")){
                SharedPreferences sharedPrefs = requireContext().getSharedPreferences(userPrefName, Context.MODE_PRIVATE);
                userId = sharedPrefs.getString("myUserID","");
            }
        }
        recyclerView = (RecyclerView) rootView.findViewById(R.id.rvFavList);
        new RetrofitInstance();
        viewModel = new ViewModelProvider(this).get(StickerViewModel.class);
        viewModel.createApi();
        // Favourite stickers are fetched only once per view model
        if (viewModel.feedStickers == null) {
            viewModel.feedStickers = new MutableLiveData<>();
            viewModel.retrofitInstance.retrofitAPI.getFavStickers(userId).enqueue(new FeedStickersCallback(viewModel));
        }
        // Observing with the view lifecycle means a recreated view gets the value already held,
        // without a new request.
        viewModel.feedStickers.observe(getViewLifecycleOwner(), response -> {
            // Each liked pack opens its add-to-WhatsApp screen when tapped.
            stickerList.clear();
            stickerList.addAll(response.getData());
            // A fresh layout manager and adapter are set on every update, not only the first one.
            recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
            recyclerView.setAdapter(new StickerPackAdapter2(stickerList, requireContext()));
        });
        backButton.setOnClickListener(new LikedAllBackClickListener(rootView));
        return rootView;
    }
}
