/*
 * Lists the "branded" sticker category in a three-column grid and reports each tapped sticker's
 * view to the server. onCreateView sends the category request through the activity's
 * stickerViewModel with a PackStickersCallback. The grid is rebuilt from whatever
 * homeActivity.viewModel.packStickers emits, and pull-to-refresh repeats the same request. Taps
 * reach onStickerClick because the adapter is given this fragment as its StickerClickListener2.
 * onActivityResult answers request code 200 by asking for an in-app review and logging any
 * validation error.
 */
package app.sticker.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.stickers.ui.StickerClickListener2;
import androidx.recyclerview.widget.GridLayoutManager;
import app.stickers.ui.StickerPackAdapter3;
import app.stickerpack.viewmodel.PackStickersCallback;
import app.stickerpack.viewmodel.StickerViewModel;

import de.pelvolin.whatsapp.stickerpack.R;
import de.pelvolin.whatsapp.stickerpack.api.RetrofitInstance;
import de.pelvolin.whatsapp.stickerpack.apimodels.DataGetSticker;
import de.pelvolin.whatsapp.stickerpack.screen.HomeActivity;

import java.util.ArrayList;
import com.google.android.play.core.review.ReviewManagerFactory;
import dialogs.DialogWindowHelper;

public class BrandedFragment extends Fragment implements StickerClickListener2 {

    public RecyclerView recyclerView;
    public HomeActivity homeActivity;
    public RetrofitInstance api;
    public ArrayList stickers;
    public SwipeRefreshLayout swipeRefresh;
    public Dialog loadingDialog;

    public BrandedFragment() {
        ArrayList<String> newStrings = new ArrayList<>();


    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_branded, container, false);

        // The cast requires the host activity to be a HomeActivity; any other host throws
        // ClassCastException here.
        homeActivity = (HomeActivity) requireActivity();
        recyclerView = view.findViewById(R.id.rvCategoryViral);
        // This separate RetrofitInstance is used only by onStickerClick; the category list goes
        // through the activity's view model instead.
        api = new RetrofitInstance();
        stickers = new ArrayList<>();
        swipeRefresh = view.findViewById(R.id.Swipe);

        StickerViewModel stickerViewModel = homeActivity.stickerViewModel;
        stickerViewModel.retrofitInstance.retrofitAPI.getStickersByCategory("branded").enqueue(new PackStickersCallback(stickerViewModel));

        // Bound to the view lifecycle, so emissions are not delivered after the view is destroyed.
        // Each emission replaces the layout manager and adapter and stops the refresh spinner,
        // which ends both the first load and a pull-to-refresh.
        homeActivity.viewModel.packStickers.observe(getViewLifecycleOwner(), stickers -> {
            recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 3));
            recyclerView.setAdapter(new StickerPackAdapter3(stickers.getData(), requireContext(), this));
            swipeRefresh.setRefreshing(false);
        });

        swipeRefresh.setOnRefreshListener(() -> {

            StickerViewModel stickerViewModel1 = homeActivity.stickerViewModel;
            stickerViewModel1.retrofitInstance.retrofitAPI.getStickersByCategory("branded").enqueue(new PackStickersCallback(stickerViewModel1));

        });

        // Made non-cancelable, so once shown it can only be closed by code.
        loadingDialog = new Dialog(requireContext());
        DialogWindowHelper.setWindowFlags(0, loadingDialog.getWindow());
        loadingDialog.setCancelable(false);
        loadingDialog.setContentView(R.layout.loading_dialog);

        return view;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 200 is handled, and the review flow is requested whatever the result
        // code; BrandedReviewListener ignores its outcome.
        if (requestCode == 200) {

            ReviewManagerFactory.create(requireContext()).requestReviewFlow().addOnCompleteListener(new BrandedReviewListener());

            // A cancelled result may carry a "validation_error" extra, which is logged under the
            // "valerror" tag.
            if (resultCode == Activity.RESULT_CANCELED) {
                if (data != null) {
                    final String validationError = data.getStringExtra("validation_error");
                    if (validationError != null) {
                        Log.d("valerror",validationError);
                    }
                }
            }

        }
    }

    @Override
    public final void onStickerClick(DataGetSticker sticker) {

        // Only the view count is reported here and no download starts; BrandedStickerViewCallback
        // logs a failed call.
        String stickerId = sticker.getStickersId();
        api.retrofitAPI.updateStickerView(stickerId).enqueue(new BrandedStickerViewCallback());

    }

}
