/*
 * Shows the trending grid from the home activity's shared view model. It asks the model for
 * trending data and observes the result for this view's lifetime. Each update rebuilds a
 * three-column grid with a new TrendingAdapter. Pull-to-refresh asks the model again, and the
 * observer stops the refresh spinner when the data arrives.
 */
package app.sticker.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.stickers.ui.TrendingAdapter;

import de.pelvolin.whatsapp.stickerpack.R;
import de.pelvolin.whatsapp.stickerpack.api.RetrofitInstance;
import de.pelvolin.whatsapp.stickerpack.screen.HomeActivity;

/**
 * The Trending tab: the most viewed single stickers. A tap loads the sticker's owner
 * (TrendingClickListener, StickerDetailCallback) and opens the sticker screen.
 */
public class StickerListFragment extends Fragment {
    public View rootView;
    public Dialog dialog;
    public RetrofitInstance provider;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_trending, container, false);
        provider = new RetrofitInstance();
        // The cast requires HomeActivity as host; under any other activity it throws
        // ClassCastException.
        HomeActivity homeActivity = (HomeActivity) requireActivity();
        RecyclerView recyclerView = rootView.findViewById(R.id.rvCategoryViral);
        SwipeRefreshLayout swipeRefresh = rootView.findViewById(R.id.Swipe);
        homeActivity.viewModel.getTrending();
        // getViewLifecycleOwner ties the observer to this view, so a recreated view does not stack
        // observers.
        homeActivity.viewModel.trending.observe(getViewLifecycleOwner(), trending -> {
            recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 3));
            recyclerView.setAdapter(new TrendingAdapter(trending.getData(), this));
            swipeRefresh.setRefreshing(false);
        });
        // Refresh only triggers a new request; the spinner is stopped by the observer above, not
        // here.
        swipeRefresh.setOnRefreshListener(homeActivity.viewModel::getTrending);
        return rootView;
    }
}
