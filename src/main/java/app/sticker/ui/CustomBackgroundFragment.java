/*
 * Shows every file name found in the app's "custom" assets folder as a two-column grid.
 * onCreateView inflates the layout, lists those assets, copies the names into customBgs and hands
 * that list, together with the activity, to CustomBgAdapter.
 */
package app.sticker.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.stickers.ui.CustomBgAdapter;
import de.pelvolin.whatsapp.stickerpack.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

public class CustomBackgroundFragment extends Fragment {
    public ArrayList customBgs;
    public RecyclerView bgRecyclerView;

    public CustomBackgroundFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_custom_text, container, false);
        customBgs = new ArrayList();
        bgRecyclerView = view.findViewById(R.id.rvCustomBG);

        // Starts as an empty array, so a failed asset listing still gives an empty grid instead of
        // passing null to Arrays.asList.
        String[] items = new String[0];
        try {
            items = requireActivity().getAssets().list("custom");
        } catch (IOException e) {
            e.printStackTrace();
        }
        customBgs.addAll(Arrays.asList(items));
        // Two cells per row; what each cell shows is decided by CustomBgAdapter.
        bgRecyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 2));
        CustomBgAdapter adapter = new CustomBgAdapter(customBgs, requireActivity());
        bgRecyclerView.setAdapter(adapter);
        Log.d("ggg",customBgs.size()+"");
        return view;
    }
}
