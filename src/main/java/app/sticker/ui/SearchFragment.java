/*
 * Shows sticker-pack search results in a three-column grid. onCreateView inflates the layout, gets
 * a StickerViewModel and reads the search text from the fragment arguments. If the text is
 * non-empty, it starts one remote search whose callback feeds the view model's LiveData. An
 * observer bound to the view lifecycle then rebuilds the grid each time data arrives.
 */
package app.sticker.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.stickerpack.viewmodel.StickerViewModel;
import app.stickerpack.viewmodel.TrackedStickersCallback;

import de.pelvolin.whatsapp.stickerpack.R;
import de.pelvolin.whatsapp.stickerpack.api.RetrofitInstance;
import de.pelvolin.whatsapp.stickerpack.apimodels.GetStickerModelClass;
import app.stickers.ui.PackAdapter2;

import java.util.ArrayList;

public class SearchFragment extends Fragment {

        /**
         * Stays empty unless a non-empty "searchText" argument is supplied, and an empty value
         * skips the search entirely.
         */
        public String searchText = "";
        public ArrayList results;

        public StickerViewModel viewModel;
        public RecyclerView recyclerView;


        @Override
        public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
            View inflate = layoutInflater.inflate(R.layout.fragment_search_pack, viewGroup, false);

            new RetrofitInstance();
            // Scoped to this fragment, so the view model and its trackedStickers outlive a rebuilt
            // view and the search is not sent again.
            viewModel = new ViewModelProvider(this).get(StickerViewModel.class);
            viewModel.createApi();
            recyclerView = inflate.findViewById(R.id.rvSearchPack);
            results = new ArrayList();

            // Without arguments no search is made and the grid stays empty.
            Bundle arguments = getArguments();
            if (arguments != null) {
                searchText = arguments.getString("searchText", "");
                if(!searchText.equals("")){
                    results.clear();
                    // The search request is started only once per view model
                    if (viewModel.trackedStickers == null) {
                        // The LiveData is created before the call is enqueued, so it exists for
                        // the observe call below even though the response arrives later.
                        viewModel.trackedStickers = new MutableLiveData<>();
                        viewModel.retrofitInstance.retrofitAPI.getSearchSticker(searchText).enqueue(new TrackedStickersCallback(viewModel));
                    }
                    // The view lifecycle owner stops updates once the view is destroyed, and each
                    // emission replaces the adapter and layout manager with new ones.
                    viewModel.trackedStickers.observe(getViewLifecycleOwner(), (Observer<GetStickerModelClass>) list -> {
                        PackAdapter2 adapter1 = new PackAdapter2(list.getData(), requireContext());
                        recyclerView.setAdapter(adapter1);
                        recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 3));
                        recyclerView.setItemAnimator(new DefaultItemAnimator());
                        recyclerView.setHasFixedSize(true);
                    });
                }
            }

            return inflate;
        }
    }
