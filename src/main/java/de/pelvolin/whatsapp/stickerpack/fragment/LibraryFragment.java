/*
 * Shows the user's sticker library and starts the creation of a new pack. On creation it reads the
 * saved user id, asks the view model for that user's stickers and hands the results to an observer
 * callback. A user id of Skip gets no load, and tapping new pack sends that user to login. Other
 * users get a bottom sheet with video and photo choices; each asks for media permission, and the
 * permission result stores the pack type in preferences and opens the matching picker. A loading
 * dialog covers the library when the fPath argument is the string true.
 */
package de.pelvolin.whatsapp.stickerpack.fragment;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import de.pelvolin.whatsapp.stickerpack.R;
import de.pelvolin.whatsapp.stickerpack.api.RetrofitInstance;
import de.pelvolin.whatsapp.stickerpack.screen.LoginActivity;
import de.pelvolin.whatsapp.stickerpack.screen.PhotoPickerActivity;
import de.pelvolin.whatsapp.stickerpack.screen.VideoPickerActivity;


import app.stickerpack.viewmodel.StickerViewModel;

import java.util.ArrayList;

import callbacks.ObserverCallback;

import androidx.navigation.Navigation;
import dialogs.DialogWindowHelper;

public class LibraryFragment extends Fragment {
    public BottomSheetDialog bottomSheet;
    public LinearLayout videoOption, photoOption, extraOption, libraryLayout;
    /**
     * Preference file for the pack being created; onRequestPermissionsResult writes its name and
     * type here.
     */
    public String stickerPrefName = "StickerDetail";
    /**
     * Preference file from which the current user's id is read.
     */
    public String userPrefName = "UserDetail";
    public SharedPreferences prefs;
    public String userId;
    /**
     * The two request codes let the permission result tell which picker to open, so they must
     * differ.
     */
    public int photoRequestCode = 101;
    public int videoRequestCode = 100;

    public StickerViewModel viewModel;
    public RecyclerView recyclerView;
    public ArrayList stickerList;
    /**
     * Starts empty and is replaced by the fPath argument when arguments exist; getString gives
     * null if that key is absent.
     */
    public String filePath = "";
    public View rootView;
    public Dialog loadingDialog;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_library, container, false);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.rvLibrary);
        // Kept in a field because the permission result later writes the pack name and type
        // through it.
        prefs = requireContext().getSharedPreferences(stickerPrefName, Context.MODE_PRIVATE);
        SharedPreferences sharedPrefs = requireContext().getSharedPreferences(userPrefName, Context.MODE_PRIVATE);
        // Empty when no id was saved; the value Skip switches the fragment to the login path
        // instead of loading stickers.
        userId = sharedPrefs.getString("myUserID","");
        new RetrofitInstance();
        stickerList = new ArrayList();
        // Scoped to this fragment, so the view model outlives configuration changes; createApi is
        // called before any load is requested.
        viewModel = new ViewModelProvider(this).get(StickerViewModel.class);
        viewModel.createApi();
        ConstraintLayout newLayout = (ConstraintLayout) rootView.findViewById(R.id.consNewPack);
        libraryLayout = (LinearLayout) rootView.findViewById(R.id.lLayoutLibrary);
        loadingDialog = new Dialog(requireContext());
        // The user cannot cancel the dialog, because setCancelable(false) blocks the back key and
        // outside taps.
        DialogWindowHelper.setWindowFlags(0, loadingDialog.getWindow());
        loadingDialog.setCancelable(false);
        loadingDialog.setContentView(R.layout.loading_dialog);


        Bundle arguments = getArguments();
        if (arguments != null) {
             filePath = arguments.getString("fPath");
            // Reads the argument again; if "fPath" is absent this getString returns null and
            // the comparison is simply false.
            if ("true".equals(getArguments().getString("fPath"))) {
               // INVISIBLE keeps the layout's space, so nothing shifts when it becomes visible
               // again.
               libraryLayout.setVisibility(View.INVISIBLE);
               loadingDialog.show();
            }
        }


        newLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A user id of Skip goes to login instead of the bottom sheet.
                if (!userId.equals("Skip")) {
                    // A new sheet is built on every tap and stored in the field, so the permission
                    // result can dismiss the one shown last.
                    bottomSheet = new BottomSheetDialog(
                            requireActivity(), R.style.BottomSheetDialog
                    );
                    bottomSheet.setContentView(R.layout.bottom_sheet);
                    bottomSheet.show();
                    videoOption = bottomSheet.findViewById(R.id.bottom_sheet1);
                    photoOption = bottomSheet.findViewById(R.id.bottom_sheet2);
                    extraOption = bottomSheet.findViewById(R.id.bottom_sheet3);
                    // Only the video and photo choices are offered; the third entry is hidden.
                    extraOption.setVisibility(View.GONE);
                    if (videoOption != null) {
                        videoOption.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // From Android 13 the granular video permission is requested;
                                // earlier versions also ask for storage read access in the same
                                // request.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                    requestPermissions(new String[]{Manifest.permission.READ_MEDIA_VIDEO}, videoRequestCode);
                                } else {
                                    requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_VIDEO}, videoRequestCode);
                                }
                            }
                        });
                    } else {
                        throw new AssertionError();
                    }
                    photoOption.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Same version split as the video option, with the image permission
                            // and the photo request code.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                requestPermissions(new String[]{Manifest.permission.READ_MEDIA_IMAGES}, photoRequestCode);
                            } else {
                                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES}, photoRequestCode);
                            }
                        }
                    });
                }else{
                    Intent intent = new Intent(requireContext(), LoginActivity.class);
                    intent.putExtra("keyName", "value");
                    startActivity(intent);
                }
            }
        });
        ImageView settingImg=rootView.findViewById(R.id.imgSetting_Home);
        settingImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The root view is used to locate the navigation controller of the hosting graph.
                Navigation.findNavController(rootView).navigate(R.id.action_libraryFragment_to_settingFragment, null);
            }
        });
        if (!userId.equals("Skip")) {
            // The observer is bound to the view lifecycle, so results stop arriving once the view
            // is destroyed.
            viewModel.loadStickers(userId).observe(getViewLifecycleOwner(), new ObserverCallback(this, 5));
        }
        return rootView;
    }

    /**
     * Runs after either media request. Nothing happens unless at least one requested permission
     * was granted; on older devices a storage grant alone is enough even if the media permission
     * was refused. The request code then picks the pack type, resets the pack name, and opens the
     * matching picker.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intent intent;
        if (!anyGranted(grantResults)) {
            return;
        }
        if (requestCode == videoRequestCode){
            SharedPreferences.Editor editor = prefs.edit();
            // apply updates the in-memory preferences at once and writes to disk later, so the
            // picker started below already sees the empty name and the chosen type.
            editor.putString("packName","");
            editor.putString("packType","Animated");
            editor.apply();
            intent = new Intent(requireContext(), VideoPickerActivity.class);
        }else if (requestCode == photoRequestCode){
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("packName","");
            editor.putString("packType","Static");
            editor.apply();
            intent = new Intent(requireContext(), PhotoPickerActivity.class);
        }else{
            // An unknown request code starts nothing and leaves the sheet open.
            return;
        }
        startActivity(intent);
        // Dismisses the sheet opened by the last tap on new pack.
        bottomSheet.dismiss();
    }

    /**
     * Returns true at the first granted entry; an empty array, which Android passes when the
     * request is interrupted, returns false.
     */
    private static boolean anyGranted(int[] grantResults) {
        for (int result : grantResults) {
            if (result == PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }
        return false;
    }
}
