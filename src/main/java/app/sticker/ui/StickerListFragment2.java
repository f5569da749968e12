/*
 * Lists the sticker packs for a user, taken from the "userID" argument or, when that is empty,
 * from the saved user id. The list loads when the view is created and again on every resume, and
 * each response replaces the adapter with a new one.
 */
package app.sticker.ui;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import de.pelvolin.whatsapp.stickerpack.api.RetrofitInstance;

import java.util.ArrayList;

import app.stickerpack.viewmodel.StickerViewModel;
import app.stickers.ui.StickerPackAdapter2;

public class StickerListFragment2 extends Fragment {
    public RecyclerView stickerRecycler;
    public StickerViewModel viewModel;
    public ArrayList stickerList;
    public String userId;
    public String prefsName = "UserDetail";
    public View rootView;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.rootView = layoutInflater.inflate(de.pelvolin.whatsapp.stickerpack.R.layout.fragment_sticker_list, viewGroup, false);
        RecyclerView rvStickers = rootView.findViewById(de.pelvolin.whatsapp.stickerpack.R.id.rvStickersList);
        stickerRecycler = rvStickers;

        Bundle args = getArguments();
        if (args != null) {
            // With no arguments, userId stays null and null is passed to loadStickers.
            userId = args.getString("userID", "");
            if (userId.equals("")) {
                SharedPreferences pref = requireContext().getSharedPreferences(prefsName, 0);
                userId = pref.getString("myUserID", "");
            }
        }

        rvStickers.setNestedScrollingEnabled(true);

        new RetrofitInstance();
        stickerList = new ArrayList();

        // The view model is fragment-scoped, and createApi must run before the first loadStickers
        // call.
        viewModel = (StickerViewModel) new ViewModelProvider(this).get(StickerViewModel.class);
        viewModel.createApi();
        loadStickers();

        return rootView;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reloading on resume lets changes made on other screens show on return. On first display,
        // onCreateView and onResume both call loadStickers; onResume comes after view creation, so
        // getViewLifecycleOwner is available.
        loadStickers();
    }

    public final void loadStickers() {
        viewModel.loadStickers(userId)
                .observe(getViewLifecycleOwner(), response -> {
                            // A fresh adapter built from each response replaces the previous one.
                            StickerPackAdapter2 adapter = new StickerPackAdapter2(response.getData(), requireContext());
                            stickerRecycler.setAdapter(adapter);
                        }
                );

    }
}
