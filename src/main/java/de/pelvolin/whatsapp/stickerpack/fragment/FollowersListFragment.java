/*
 * Shows the followers of the user whose id arrives in the fragment arguments, behind a loading
 * dialog. On the first view creation it builds the view, a RetrofitInstance and a fragment-scoped
 * StickerViewModel, then reads the saved "myUserID" preference. For any value other than "Skip",
 * and only with a signed-in Firebase user, it looks that user up by e-mail and hands the result to
 * an ErrorDialogHandler. For "Skip" it calls loadFollowers at once, which enqueues the followers
 * request at most once per ViewModel and observes the followers LiveData with a FollowersObserver
 * that is given this fragment.
 */
package de.pelvolin.whatsapp.stickerpack.fragment;


import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.auth.FirebaseAuth;

import de.pelvolin.whatsapp.stickerpack.api.RetrofitInstance;
import de.pelvolin.whatsapp.stickerpack.apimodels.GetFollowersModelClass;
import de.pelvolin.whatsapp.stickerpack.apimodels.GetUserModelClass;

import helpers.ErrorDialogHandler;

import java.util.ArrayList;

import com.google.firebase.auth.FirebaseUser;

import retrofit2.Call;

import androidx.navigation.Navigation;

import app.stickerpack.viewmodel.StickerViewModel;
import app.stickerpack.viewmodel.FollowersCallback;

import followers.FollowersObserver;
import dialogs.DialogWindowHelper;

public class FollowersListFragment extends Fragment {
    /**
     * prefsName names the SharedPreferences file; userId holds the profile id from the arguments
     * and stays null when no arguments were passed.
     */
    public String prefsName = "UserDetail",userId;
    public RecyclerView followersRecycler;
    public RetrofitInstance retrofit;
    public ArrayList followersList,skipList;
    public FirebaseAuth auth;
    public StickerViewModel viewModel;
    public Dialog loadingDialog;
    public View rootView;
    public ImageView backButton;
    /**
     * Cleared only after the signed-in lookup starts, so later onCreateView calls reuse rootView
     * without inflating or requesting again; the "Skip" path leaves it true and rebuilds on every
     * call.
     */
    public boolean firstLoad = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if(firstLoad) {
            rootView = inflater.inflate(de.pelvolin.whatsapp.stickerpack.R.layout.fragment_followers_list, container, false);
            followersRecycler = rootView.findViewById(de.pelvolin.whatsapp.stickerpack.R.id.rv_Followers);
            Bundle args = getArguments();
            // The argument key is the string "2"; a missing key gives an empty userId.
            if(args != null)
            userId = args.getString(String.valueOf(2), "");
            backButton = rootView.findViewById(de.pelvolin.whatsapp.stickerpack.R.id.imgBack_Setting);
            retrofit = new RetrofitInstance();
            auth = FirebaseAuth.getInstance();
            followersList = new ArrayList();
            skipList = new ArrayList();

            // ViewModelProvider(this) scopes the ViewModel to this fragment, so its followers
            // LiveData outlives a recreated view.
            viewModel = new ViewModelProvider(this).get(StickerViewModel.class);
            viewModel.createApi();


            SharedPreferences info = requireContext().getSharedPreferences(
                    prefsName, Context.MODE_PRIVATE);
            // An absent preference reads as "", which takes the signed-in branch.
            String myUserId = info.getString("myUserID","");
            if (!myUserId.equals("Skip")) {
                FirebaseUser googleUser = auth.getCurrentUser();
                // With no Firebase user nothing is loaded and no dialog is shown.
                if (googleUser != null) {
                    loadingDialog = new Dialog(requireActivity());
                    loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    DialogWindowHelper.setWindowFlags(0, loadingDialog.getWindow());
                    // Back presses can't close the dialog.
                    loadingDialog.setCancelable(false);
                    loadingDialog.setContentView(de.pelvolin.whatsapp.stickerpack.R.layout.loading_dialog);
                    loadingDialog.show();
                    String googleUserId = googleUser.getEmail();
                    LiveData<GetUserModelClass> call = viewModel.loadUserByGoogleId(googleUserId);
                    // Tied to the view lifecycle, so the observer is removed when the view is
                    // destroyed.
                    call.observe(getViewLifecycleOwner(), new ErrorDialogHandler(this,3));
                    firstLoad = false;

                }
            }
            else {

                loadingDialog = new Dialog(requireActivity());
                loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                DialogWindowHelper.setWindowFlags(0, loadingDialog.getWindow());
                loadingDialog.setCancelable(false);
                loadingDialog.setContentView(de.pelvolin.whatsapp.stickerpack.R.layout.loading_dialog);
                loadingDialog.show();
                // Only this path fills skipList, with one "Skip" entry; the signed-in path leaves
                // it empty.
                skipList.add("Skip");
                loadFollowers();
            }
        }

        // Set on every call, also when firstLoad is false and the existing rootView is reused.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigation.findNavController(rootView).navigateUp();
            }
        });

        Log.d("mUserID",userId);

        return rootView;
    }
    public void loadFollowers() {
        StickerViewModel viewModel2 =viewModel;
        String Id = userId;
        // The null check makes the request run once per ViewModel; a recreated view only
        // re-observes the existing LiveData.
        if (viewModel2.followers == null) {
            viewModel2.followers = new MutableLiveData<>();
            Call<GetFollowersModelClass> call2 = viewModel2.retrofitInstance.retrofitAPI.getFollowers(Id);
            // FollowersCallback gets the ViewModel, not the fragment.
            call2.enqueue(new FollowersCallback(viewModel2));
        }

        // A new observer receives the latest value, so a reply that arrived before this call is
        // still delivered.
        viewModel2.followers.observe(getViewLifecycleOwner(), new FollowersObserver(this,2));
    }
}
