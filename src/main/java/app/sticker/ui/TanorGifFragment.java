/*
 * Shows GIF search results in a two-column grid, under a header that holds a search box and a
 * horizontal tag list. onCreateView requests categories for the tags, starts a "trending" request,
 * attaches the grid adapter and initialises PRDownloader. Each new query follows the same order:
 * cancel the pending call, clear gifs, call loadGifs, then rebuild the adapter. The gifs list is
 * shared with the adapter and only grows from responses, and checkScrollUpDown decides whether a
 * drag may hide the header.
 */
package app.sticker.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.stickers.ui.GifSearchAdapter;
import app.stickers.ui.TagSearchAdapter;
import de.pelvolin.whatsapp.stickerpack.R;
import de.pelvolin.whatsapp.stickerpack.api.RetrofitInstance;
import de.pelvolin.whatsapp.stickerpack.tanorclasses.Root;
import com.downloader.PRDownloader;
import com.downloader.PRDownloaderConfig;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;

public class TanorGifFragment extends Fragment {
    /**
     * Latest GIF request, kept so that a new query or a reset can cancel it before its results
     * land in the cleared list.
     */
    public Call<Root> call;
    public Dialog dialog;
    public GifSearchAdapter gifAdapter;
    /**
     * Shared by reference with each adapter built in initGifAdapter, so clearing or appending here
     * is what the grid shows after notifyDataSetChanged.
     */
    public ArrayList gifs;
    public ConstraintLayout headerLayout;
    public RecyclerView rv;
    public TagSearchAdapter searchAdapter;
    public ArrayList searchList;
    public RecyclerView searchRv;
    public RetrofitInstance tanorGif;
    public View v;
    public ImageView imgClear;
    /**
     * True while a drag may still fade and hide the header. It is set false once the header is
     * hidden, so later drags skip the fade, and set true again when scrolling stops or the feed is
     * reset.
     */
    public boolean checkScrollUpDown = true;
    public EditText etTanorSearch;

    /**
     * The header shows only when the grid's first item is visible; the cast holds because
     * GridLayoutManager extends LinearLayoutManager. With position 4 first visible, the header is
     * hidden; with position 0, it is shown and faded back to full opacity.
     */
    public final void updateHeaderVisibility() {
        if (((LinearLayoutManager) this.rv.getLayoutManager()).findFirstVisibleItemPosition() > 0) {
            this.checkScrollUpDown = false;
            this.headerLayout.animate().alpha(0.0f).setDuration(500L);
            this.headerLayout.setVisibility(View.GONE);
        } else {
            this.headerLayout.setVisibility(View.VISIBLE);
            this.headerLayout.animate().alpha(1.0f).setDuration(500L);
        }
    }

    // Loads one page of results
    public final void loadGifs(String query) {
        // The Call is stored before enqueue so that callers can cancel it.
        this.call = this.tanorGif.apiTanor.getGif(query, "YOUR_TENOR_API_KEY", "Sticker App", "50");
        this.call.enqueue(new Callback<Root>() {
            // Failures leave the list unchanged, and that includes the cancellation Retrofit
            // reports here.
            @Override
            public void onFailure(Call<Root> apiCall, Throwable th) {
            }

            @Override
            public void onResponse(Call<Root> apiCall, Response<Root> retrofitResponse) {
                if (retrofitResponse.isSuccessful()) {
                    if (retrofitResponse.body() == null) {
                        throw new AssertionError();
                    }
                    Root root = retrofitResponse.body();
                    // Results are appended, not swapped in, so every caller clears gifs first.
                    TanorGifFragment.this.gifs.addAll(root.getResults());
                }
                // This also runs for unsuccessful responses and redraws the grid from whatever
                // gifs holds.
                TanorGifFragment.this.gifAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Each call replaces the grid's layout manager and adapter with fresh ones over the same gifs
     * list.
     */
    public final void initGifAdapter() {
        this.rv.setLayoutManager(new GridLayoutManager(getContext(), 2));
        this.gifAdapter = new GifSearchAdapter(this.gifs, getContext(), this);
        this.rv.setAdapter(this.gifAdapter);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.v = layoutInflater.inflate(R.layout.fragment_tanor_gif_vid, viewGroup, false);
        this.gifs = new ArrayList<>();
        this.searchList = new ArrayList<>();
        this.rv = this.v.findViewById(R.id.rvTanor);
        this.searchRv = this.v.findViewById(R.id.recyclerView2);
        this.etTanorSearch = (EditText) this.v.findViewById(R.id.etTanorSearch);
        this.imgClear = (ImageView) this.v.findViewById(R.id.imgCloseTanor);
        this.headerLayout = this.v.findViewById(R.id.constraintLayout2);
        this.tanorGif = new RetrofitInstance();
        // Orientation 0 is horizontal, so the tags scroll sideways in one row.
        this.searchRv.setLayoutManager(new LinearLayoutManager(getContext(), 0, false));
        this.searchAdapter = new TagSearchAdapter(this.searchList, getContext(), this);
        this.searchRv.setAdapter(this.searchAdapter);
        // Categories load independently of the GIF feed into the tag list through
        // TagsCallback.
        this.tanorGif.apiTanor.getCategory("YOUR_TENOR_API_KEY", "Sticker App").enqueue(new TagsCallback(this));
        loadGifs("trending");
        // loadGifs is asynchronous, so the adapter exists before any response can call
        // gifAdapter.notifyDataSetChanged().
        initGifAdapter();
        this.imgClear.setVisibility(View.GONE);
        // Downloader setup
        Context context = requireContext();
        // PRDownloader is set up every time the view is created, with 20-second read and connect
        // timeouts and its database enabled.
        PRDownloader.initialize(context, PRDownloaderConfig.newBuilder().setReadTimeout(20000).setConnectTimeout(20000).setUserAgent("PRDownloader").setDatabaseEnabled(true).build());
        PRDownloader.cleanUp(30);
        // setText("") fires the text watcher, which already cancels, clears and reloads trending.
        // The steps after it then cancel that request and start trending again.
        this.imgClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TanorGifFragment.this.etTanorSearch.setText("");
                Call<Root> apiCall = TanorGifFragment.this.call;
                if (apiCall != null) {
                    apiCall.cancel();
                }
                TanorGifFragment.this.gifs.clear();
                TanorGifFragment.this.loadGifs("trending");
                TanorGifFragment.this.initGifAdapter();
                // Resetting the flag lets the next drag hide the header again.
                TanorGifFragment.this.checkScrollUpDown = true;
                TanorGifFragment.this.updateHeaderVisibility();
                TanorGifFragment.this.imgClear.setVisibility(View.GONE);
            }
        });
        this.etTanorSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Non-blank text only reveals the clear button, and searches start only from the
                // keyboard action. Text that trims to empty, such as "  ", resets the feed to
                // trending on every change.
                if (!TanorGifFragment.this.etTanorSearch.getText().toString().trim().equals("")) {
                    TanorGifFragment.this.imgClear.setVisibility(View.VISIBLE);
                    return;
                }
                TanorGifFragment.this.imgClear.setVisibility(View.GONE);
                Call<Root> apiCall = TanorGifFragment.this.call;
                if (apiCall != null) {
                    apiCall.cancel();
                }
                TanorGifFragment.this.gifs.clear();
                TanorGifFragment.this.loadGifs("trending");
                TanorGifFragment.this.initGifAdapter();
                TanorGifFragment.this.checkScrollUpDown = true;
                TanorGifFragment.this.updateHeaderVisibility();
            }
        });
        this.etTanorSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // 3 is EditorInfo.IME_ACTION_SEARCH; other actions return false, so the default
                // handling still runs.
                if (actionId != 3) {
                    return false;
                }
                String trim = TanorGifFragment.this.etTanorSearch.getText().toString().trim();
                // A blank query is consumed without sending any request.
                if (!trim.equals("")) {
                    Call<Root> apiCall = TanorGifFragment.this.call;
                    if (apiCall != null) {
                        apiCall.cancel();
                    }
                    TanorGifFragment.this.gifs.clear();
                    TanorGifFragment.this.loadGifs(trim);
                    // The header stays hidden for search results until scrolling comes to rest at
                    // the top or the feed is reset.
                    TanorGifFragment.this.headerLayout.setVisibility(View.GONE);
                    TanorGifFragment.this.initGifAdapter();
                    return true;
                }
                return true;
            }
        });
        this.rv.setNestedScrollingEnabled(false);
        this.rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int scroll) {
                super.onScrollStateChanged(recyclerView, scroll);
                // State 0 is idle: scrolling has stopped, so the header is re-evaluated for the
                // resting position.
                if (scroll == 0) {
                    TanorGifFragment.this.checkScrollUpDown = true;
                    TanorGifFragment.this.updateHeaderVisibility();
                }
                // State 1 is dragging: the header starts fading, and it is hidden 500 ms later
                // only if the list is still moving.
                if (scroll == 1 && TanorGifFragment.this.checkScrollUpDown) {
                    TanorGifFragment.this.headerLayout.animate().alpha(0.0f).setDuration(500L);
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // If the list settled within the delay, the idle branch has already
                            // set the header's visibility.
                            if (TanorGifFragment.this.rv.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                                return;
                            }
                            TanorGifFragment.this.headerLayout.setVisibility(View.GONE);
                            TanorGifFragment.this.checkScrollUpDown = false;
                        }
                    }, 500L);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int i, int dy) {
            }
        });
        return this.v;
    }
}
