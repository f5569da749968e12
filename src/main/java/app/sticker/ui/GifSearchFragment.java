/*
 * Sets up the GIF tab each time its view is created, and fills two lists from network calls. The
 * tag row is filled through TagsResponseCallback and the two-column grid through loadGifs. The
 * shared gifs list backs the grid, so each new search cancels the pending call, clears the list
 * and rebinds a fresh adapter before the results arrive. Both adapters are given this fragment as
 * well as their data.
 */
package app.sticker.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.downloader.PRDownloader;
import com.downloader.PRDownloaderConfig;

import app.stickers.ui.GifAdapter;
import app.stickers.ui.TagAdapter;
import de.pelvolin.whatsapp.stickerpack.R;
import de.pelvolin.whatsapp.stickerpack.api.RetrofitInstance;
import de.pelvolin.whatsapp.stickerpack.tanorcategory.Tag;
import de.pelvolin.whatsapp.stickerpack.tanorclasses.Result;
import de.pelvolin.whatsapp.stickerpack.tanorclasses.Root;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * GIF tab of the photo picker: Tenor tags and a search box; a tapped GIF is downloaded
 * (DownloadClickListener) and opened in GifFrameActivity to pick one frame.
 */
public class GifSearchFragment extends Fragment {
    /**
     * The pending GIF request, kept so a newer search or the clear button can cancel it; null
     * until the first search.
     */
    public Call<Root> gifCall;
    /**
     * Backing list of the grid adapter. It is changed in place and the adapter is rebuilt around
     * it; it is only reassigned in onCreateView.
     */
    public ArrayList<Result> gifs;
    /**
     * Backing list of categoryAdapter. This class only creates it empty, so filling it is left to
     * the tag request's callback.
     */
    public ArrayList<Tag> categories;
    public TagAdapter categoryAdapter;
    public GifAdapter gifAdapter;
    public RecyclerView gifList, tagList;
    public EditText searchInput;
    public ImageView clearButton;
    public ConstraintLayout emptyLayout;
    public Dialog loadingDialog;
    public RetrofitInstance tenor;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gif_search, container, false);
        gifs = new ArrayList<>();
        categories = new ArrayList<>();
        tenor = new RetrofitInstance();
        searchInput = view.findViewById(R.id.etGifSearch);
        clearButton = view.findViewById(R.id.imgCloseGif);
        emptyLayout = view.findViewById(R.id.consEmptyGif);
        gifList = view.findViewById(R.id.rvGifs);
        tagList = view.findViewById(R.id.rvGifTags);
        tagList.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false));
        categoryAdapter = new TagAdapter(categories, requireContext(), this);
        tagList.setAdapter(categoryAdapter);
        // Requests the tags asynchronously; the result goes to TagsResponseCallback, which is
        // handed this fragment.
        tenor.apiTanor.getCategory("YOUR_TENOR_API_KEY", "Sticker App").enqueue(new TagsResponseCallback(this));
        // Binds the grid to the still empty gifs list, so loadGifs always has an adapter to
        // notify.
        setupGridAdapter();
        // Sets up the downloader that a tapped GIF uses, with 20000 ms read and connect timeouts.
        PRDownloader.initialize(requireContext(), PRDownloaderConfig.newBuilder().setReadTimeout(20000).setConnectTimeout(20000).build());

        // Only the IME search action with a non-blank query starts a search. The listener returns
        // true for every action, so other editor actions are consumed without effect.
        searchInput.setOnEditorActionListener((v, actionId, event) -> {
            String query = searchInput.getText().toString().trim();
            if (actionId == EditorInfo.IME_ACTION_SEARCH && !query.isEmpty()) {
                // Cancelling first keeps a late response to an older query from adding to the list
                // that is cleared next.
                if (gifCall != null) gifCall.cancel();
                gifs.clear();
                loadGifs(query);
                emptyLayout.setVisibility(View.GONE);
                // The adapter is rebuilt after loadGifs, but the response arrives later on the
                // main thread, so its notifyDataSetChanged reaches this new adapter.
                setupGridAdapter();
            }
            return true;
        });
        clearButton.setOnClickListener(v -> {
            if (gifCall != null) gifCall.cancel();
            searchInput.setText("");
            gifs.clear();
            setupGridAdapter();
            // Unlike a search, clearing always shows the empty layout, whether or not results were
            // on screen.
            emptyLayout.setVisibility(View.VISIBLE);
        });
        return view;
    }

    /** Loads one page of GIFs for the query into gifs; no result shows the empty layout again. */
    public final void loadGifs(String query) {
        // Stored in gifCall before enqueue so that the next search or a clear can cancel this very
        // request.
        gifCall = tenor.apiTanor.getGif(query, "YOUR_TENOR_API_KEY", "Sticker App", "50");
        gifCall.enqueue(new Callback<Root>() {
            @Override
            public void onResponse(Call<Root> call, Response<Root> response) {
                // A failed status or an empty body adds nothing, but it still reaches the empty
                // check below.
                if (response.isSuccessful() && response.body() != null) {
                    gifs.addAll(response.body().getResults());
                    gifAdapter.notifyDataSetChanged();
                }
                // Results are appended, not replaced. The caller cleared the list, so after a new
                // search it holds only this page.
                if (gifs.isEmpty()) emptyLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFailure(Call<Root> call, Throwable t) {
                // Cancelling a call also reports here. The isCanceled check keeps a cancelled
                // search from showing the empty layout over a newer one.
                if (!call.isCanceled() && gifs.isEmpty()) emptyLayout.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Creates a new two-column layout manager and adapter over gifs on each call, so a cleared
     * list shows as an empty grid at once.
     */
    public final void setupGridAdapter() {
        gifList.setLayoutManager(new GridLayoutManager(requireContext(), 2));
        gifAdapter = new GifAdapter(gifs, requireContext(), this);
        gifList.setAdapter(gifAdapter);
    }
}
