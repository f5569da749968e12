/*
 * Shows the signed-in user's notifications in a list. It reads the stored user id and fetches that
 * user's notifications in the background through the Retrofit API. Only after a successful
 * response does it attach a layout manager and an adapter over the returned data. A settings icon
 * in the same layout navigates to the settings screen.
 */
package de.pelvolin.whatsapp.stickerpack.fragment;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.stickers.ui.NotificationAdapter;

import de.pelvolin.whatsapp.stickerpack.R;
import de.pelvolin.whatsapp.stickerpack.api.RetrofitInstance;
import de.pelvolin.whatsapp.stickerpack.apimodels.NotificationModelClass;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import androidx.navigation.Navigation;

import java.util.ArrayList;

public class NotificationFragment extends Fragment {

    public String prefsName = "UserDetail";
    public String userId;
    public RecyclerView recyclerView;
    public RetrofitInstance retrofitInstance;
    /**
     * Raw list that the adapter is built over; it is recreated on each view creation and refilled
     * in place on each successful response.
     */
    public ArrayList notifications;
    public NotificationAdapter adapter;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_notification, container, false);
        ImageView imageView=(ImageView)root.findViewById(R.id.imgSetting_Home);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the nav-graph action from this screen to settings, so the fragment must be
                // hosted in a graph that defines that action.
                Navigation.findNavController(root).navigate(R.id.action_notificationFragment_to_settingFragment,null);


            }
        });

        SharedPreferences prefs = requireContext().getSharedPreferences(prefsName,0);
        // Mode 0 is MODE_PRIVATE; when no id has been saved, the request below is still sent, with
        // an empty string.
        userId=prefs.getString("myUserID","");
        retrofitInstance = new RetrofitInstance();
        recyclerView=(RecyclerView) root.findViewById(R.id.rvNotification);
        notifications=new ArrayList<>();


            // The call runs asynchronously, so onCreateView returns and the list stays empty until
            // the callback fires.
            retrofitInstance.retrofitAPI.getNotification(userId).enqueue(new Callback<NotificationModelClass>() {
                @Override
                public void onResponse(Call<NotificationModelClass> call, Response<NotificationModelClass> response) {
                    if (getContext() == null) return; // the screen was left before the notifications arrived

                    if (response.isSuccessful()){
                        // Clearing first keeps only the latest response's items if the list
                        // already held data.
                        notifications.clear();
                        notifications.addAll(response.body().getData());
                        recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
                        adapter=new NotificationAdapter(notifications);
                        recyclerView.setAdapter(adapter);
                    }

                }

                @Override
                public void onFailure(Call<NotificationModelClass> call, Throwable x) {

                }
            });


        return root;
    }


}
