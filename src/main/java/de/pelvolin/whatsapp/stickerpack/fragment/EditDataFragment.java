/*
 * Builds the screen from the arguments bundle. The field index picks the title, the character
 * limit and the starting text, and a watcher keeps the count label current. Save sends all four
 * values with the private flag, then goes back on a true status or shows a toast otherwise.
 */
package de.pelvolin.whatsapp.stickerpack.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import de.pelvolin.whatsapp.stickerpack.R;
import de.pelvolin.whatsapp.stickerpack.api.RetrofitInstance;
import de.pelvolin.whatsapp.stickerpack.apimodels.ResponseModel;

import java.util.Arrays;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Edits one profile field, the one named by "layType" (layName, layUserName, layBio or layWebsite),
 * and saves the whole profile through updateprofile with the other values as they came in.
 */
public class EditDataFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_edit_data, container, false);
        Bundle args = requireArguments();
        // layType must be one of these four names: any other value, or a missing one, gives -1,
        // and the array lookups below then throw.
        int field = Arrays.asList("layName", "layUserName", "layBio", "layWebsite").indexOf(args.getString("layType"));
        // Missing values default to empty strings, so untouched fields are sent as "" and not
        // null.
        String[] values = {args.getString("Name", ""), args.getString("username", ""), args.getString("bio", ""), args.getString("website", "")};
        // Limits follow the same order, e.g. layBio gives index 2 and so 150 characters.
        int limit = new int[]{30, 30, 150, 100}[field];
        ((TextView) rootView.findViewById(R.id.tvEditDataTitle)).setText(new String[]{"Name", "Username", "Bio", "Website"}[field]);
        TextView limitText = rootView.findViewById(R.id.tvEditDataLimit);
        EditText editText = rootView.findViewById(R.id.etEditData);
        // LengthFilter cuts off any text beyond the limit, including the starting value set below.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(limit)});
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows used over allowed, e.g. 12/30 for a 12-character name.
                limitText.setText(s.length() + "/" + limit);
            }
        });
        // The text is set after the watcher is added, so the counter shows the starting length at
        // once.
        editText.setText(values[field]);
        rootView.findViewById(R.id.imgEditDataBack).setOnClickListener(view -> Navigation.findNavController(rootView).navigateUp());
        rootView.findViewById(R.id.tvEditDataSave).setOnClickListener(view -> {
            // Only the edited slot changes: the trimmed text replaces it, while the other three
            // keep the values that came in.
            values[field] = editText.getText().toString().trim();
            // The private flag is sent as the string "true" or "false", and a missing key gives
            // false.
            new RetrofitInstance().retrofitAPI.setUpdate(args.getString("userID"), values[0], values[1], values[2], values[3],
                    String.valueOf(args.getBoolean("private"))).enqueue(new Callback<ResponseModel>() {
                @Override
                public void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {
                    // The request must succeed over HTTP and the body's status must be true before
                    // the screen is left.
                    if (response.isSuccessful() && response.body().getStatus()) {
                        Navigation.findNavController(rootView).navigateUp();
                    } else {
                        Toast.makeText(requireContext(), "Profile not saved", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<ResponseModel> call, Throwable t) {
                    // Network and conversion failures show the throwable's message.
                    Toast.makeText(requireContext(), t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        });
        return rootView;
    }
}
