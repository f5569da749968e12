/*
 * Shows a list of artists fetched through the host activity's shared view model and refreshes it
 * on pull-to-refresh. onCreateView sets up the views, reads cached ids from preferences and binds
 * an adapter to the artists list. loadArtists then starts a network request and observes the view
 * model's artist LiveData, copying each result into that same list so the adapter sees it. The
 * fragment must be hosted by HomeActivity, whose viewModel field it reads.
 */
package app.sticker.ui;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import de.pelvolin.whatsapp.stickerpack.api.RetrofitInstance;
import de.pelvolin.whatsapp.stickerpack.screen.HomeActivity;

import app.stickers.ui.ArtistAdapter;

import java.util.ArrayList;

import app.stickerpack.viewmodel.ArtistsCallback;
import app.stickerpack.viewmodel.StickerViewModel;

public class ArtistClickCallback extends Fragment {
    public RecyclerView artistRecycler;
    public String fragmentPrefsName = "Fragment";
    public String userPrefsName = "UserDetail";
    public RetrofitInstance api;
    public String selectedArtist;
    /**
     * This is the same list instance the adapter is built with. It is refilled in place rather
     * than replaced, so the adapter keeps pointing at current data.
     */
    public ArrayList artists;
    public ArtistAdapter artistAdapter;
    public HomeActivity homeActivity;
    public String cachedArtistId = "";
    public String myUserId;
    public SwipeRefreshLayout swipeRefresh;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View v = layoutInflater.inflate(de.pelvolin.whatsapp.stickerpack.R.layout.fragment_artist, viewGroup, false);
        // Initialize views
        artistRecycler = v.findViewById(de.pelvolin.whatsapp.stickerpack.R.id.rvArtistList);


        // Initialize data structures before use
        api = new RetrofitInstance();
        // The cast throws ClassCastException if the host activity is not a HomeActivity, and
        // loadArtists depends on this reference.
        homeActivity = (HomeActivity) requireActivity();
        swipeRefresh = v.findViewById(de.pelvolin.whatsapp.stickerpack.R.id.Swipe);

        artists = new ArrayList();

        // Retrieve shared preferences
        SharedPreferences fragPrefs = requireContext().getSharedPreferences(fragmentPrefsName, 0);
        cachedArtistId = fragPrefs.getString("artistFrag", "");

        SharedPreferences idPrefs = requireContext().getSharedPreferences(userPrefsName, 0);
        myUserId = idPrefs.getString("myUserID", "");

        if (cachedArtistId.equals("")) {
        }

        artistRecycler.setLayoutManager(new LinearLayoutManager(requireActivity()));
        // Passing this fragment lets the adapter call back into it.
        artistAdapter = new ArtistAdapter(artists, requireActivity(), ArtistClickCallback.this);
        artistRecycler.setAdapter(artistAdapter);

        // Load artists
        loadArtists();
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                loadArtists();
            }
        });
        return v;
    }

    public final void loadArtists() {
        // Load artists from API
        StickerViewModel viewModel = homeActivity.viewModel;
        // The callback receives the view model and is expected to post results into its artists
        // LiveData, which the observer below reads.
        viewModel.retrofitInstance.retrofitAPI.getArtist().enqueue(new ArtistsCallback(viewModel));

        // Observe LiveData for artist list changes
        homeActivity.viewModel.artists.observe(getViewLifecycleOwner(), result -> {
            artists.clear();
            artists.addAll(result.getData());
            artistAdapter.notifyDataSetChanged();
            // The refresh spinner stops only when data arrives.
            swipeRefresh.setRefreshing(false);
        });
    }
}
