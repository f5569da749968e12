/*
 * Shows the users that a given profile follows, with the same start-up as the followers screen
 * except that the view, ViewModel and lists are rebuilt on every onCreateView. The arguments give
 * userId, and the "myUserID" preference chooses between two paths. One looks up the signed-in
 * Firebase user by e-mail and observes the reply with a FollowingObserver. The other, for "Skip",
 * calls loadFollowing at once, which enqueues getFollowing only while the ViewModel's following
 * LiveData is still null and then observes it with a FollowingListObserver.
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
import de.pelvolin.whatsapp.stickerpack.apimodels.GetFollowingModelClass;
import de.pelvolin.whatsapp.stickerpack.apimodels.GetUserModelClass;

import java.util.ArrayList;

import com.google.firebase.auth.FirebaseUser;

import retrofit2.Call;

import observers.FollowingListObserver;

import app.stickerpack.viewmodel.StickerViewModel;

import app.stickerpack.viewmodel.FollowingCallback;

import following.FollowingObserver;
import dialogs.DialogWindowHelper;

public class FollowingListFragment extends Fragment {

    public String userId, currentUserId;
    public RecyclerView followingRecycler;
    public RetrofitInstance retrofit;
    public ArrayList followingList,skipList;
    public FirebaseAuth auth;
    /**
     * Keeps the signed-in user's e-mail, the value passed to loadUserByGoogleId.
     */
    public String googleId;
    public Dialog loadingDialog;
    public StickerViewModel viewModel;
    public String prefsName = "UserDetail";
    public ImageView backButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(de.pelvolin.whatsapp.stickerpack.R.layout.fragment_following_list, container, false);
        followingRecycler = rootView.findViewById(de.pelvolin.whatsapp.stickerpack.R.id.rv_Following);
        backButton = rootView.findViewById(de.pelvolin.whatsapp.stickerpack.R.id.imgBack_Setting);
        Bundle args = getArguments();
        if(args != null)
            userId = args.getString(String.valueOf(2), "");

        retrofit = new RetrofitInstance();
        auth = FirebaseAuth.getInstance();
        followingList = new ArrayList();
        skipList = new ArrayList();

        // Fragment-scoped, so the following LiveData survives view recreation and loadFollowing's
        // null check skips a repeat request.
        viewModel = new ViewModelProvider(this).get(StickerViewModel.class);
        viewModel.createApi();


        SharedPreferences info = requireContext().getSharedPreferences(
                prefsName, Context.MODE_PRIVATE);
        String myUserId = info.getString("myUserID","");
        // An unset preference reads as "" and takes this branch; a null Firebase user then leaves
        // the screen with no dialog and no data.
        if (!myUserId.equals("Skip")) {

            FirebaseUser googleUser = auth.getCurrentUser();
            if (googleUser != null) {
                loadingDialog = new Dialog(requireActivity());
                loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                DialogWindowHelper.setWindowFlags(0, loadingDialog.getWindow());
                // Back presses can't close the dialog.
                loadingDialog.setCancelable(false);
                loadingDialog.setContentView(de.pelvolin.whatsapp.stickerpack.R.layout.loading_dialog);
                loadingDialog.show();
                googleId = googleUser.getEmail();
                // The LiveData from loadUserByGoogleId is what this fragment observes.
                LiveData<GetUserModelClass> call2 = viewModel.loadUserByGoogleId(googleId);
                call2.observe(getViewLifecycleOwner(), new FollowingObserver(this,2));
            }
        }
        else {

                loadingDialog = new Dialog(requireActivity());
                loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                DialogWindowHelper.setWindowFlags(0, loadingDialog.getWindow());
                loadingDialog.setCancelable(false);
                loadingDialog.setContentView(de.pelvolin.whatsapp.stickerpack.R.layout.loading_dialog);
                loadingDialog.show();
                // Only this path fills skipList, with one "Skip" entry.
                skipList.add("Skip");
                loadFollowing();
        }

        // The listener holds rootView and navigates up from it.
        backButton.setOnClickListener(new FollowingBackClickListener(rootView));

        Log.d("mUserID",userId);

        return rootView;
    }

    public void loadFollowing() {
        StickerViewModel viewModel2 =viewModel;
        String Id = userId;
        // Null until the first call, so the request runs once per ViewModel.
        if (viewModel2.following == null) {
            viewModel2.following = new MutableLiveData<>();
            Call<GetFollowingModelClass> call2 = viewModel2.retrofitInstance.retrofitAPI.getFollowing(Id);
            call2.enqueue(new FollowingCallback(viewModel2));
        }

        // A new observer receives the latest value, so a reply that came before this call is still
        // delivered; the view lifecycle owner removes the observer when the view is destroyed.
        viewModel2.following.observe(getViewLifecycleOwner(), new FollowingListObserver(this,3));
    }


}
