/*
 * Lists user accounts that match a search text passed in the fragment arguments under
 * "searchText". The view model is scoped to this fragment, and its searchUsers live data doubles
 * as a sent-once flag: the request is enqueued only while searchUsers is null. SearchUsersCallback
 * receives the response, and the observer rebuilds the list from each value searchUsers holds.
 */
package app.sticker.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import de.pelvolin.whatsapp.stickerpack.R;
import de.pelvolin.whatsapp.stickerpack.api.RetrofitInstance;

import app.stickerpack.viewmodel.SearchUsersCallback;
import app.stickerpack.viewmodel.StickerViewModel;

import app.stickers.ui.FollowersAdapter2;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;

public class SearchAccountFragment extends Fragment {
    public RecyclerView searchRecyclerView;
    public StickerViewModel viewModel;
    public ArrayList searchResults;
    public String searchText = "";
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search_account, container, false);
        new RetrofitInstance();
        // Scoped to this fragment, so it outlives a recreated view and keeps its searchUsers,
        // which stops the request from being sent again.
        viewModel = new ViewModelProvider(this).get(StickerViewModel.class);
        // Must run before retrofitInstance.retrofitAPI is used below.
        viewModel.createApi();
        searchRecyclerView = view.findViewById(R.id.rvSearchAccount);
        searchResults = new ArrayList();
        // getArguments() holds the fragment arguments; with no arguments, no search is made.
        Bundle bundle = getArguments();
        if (bundle != null) {
            // A missing key or an empty text leaves the screen empty, and no request is made.
            searchText = bundle.getString("searchText","");
            if (!searchText.equals("")) {
                searchResults.clear();
                // the search request is only sent once per view model
                if (viewModel.searchUsers == null) {
                    viewModel.searchUsers = new MutableLiveData<>();
                    viewModel.retrofitInstance.retrofitAPI.getSearchUser(searchText).enqueue(new SearchUsersCallback(viewModel));
                }
                // Bound to the view's lifecycle; each emission replaces the layout manager and the
                // adapter with the new user list.
                viewModel.searchUsers.observe(getViewLifecycleOwner(), users -> {
                    searchRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
                    searchRecyclerView.setAdapter(new FollowersAdapter2(users.getData(), requireContext()));
                });
            }
        }
        return view;
    }
}
