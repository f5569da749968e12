/*
 * Retrofit callback for the current user's details in HomeActivity. On a 2xx reply it sets the
 * activity's isAdmin and userId, saves identity values to userDetailPrefs, and subscribes this
 * device to a broadcast topic and to a per-user Firebase Messaging topic.
 */
package app.stickerpack.ui;

import android.content.SharedPreferences;

import com.google.firebase.messaging.FirebaseMessaging;

import de.pelvolin.whatsapp.stickerpack.apimodels.GetUserModelClass;
import de.pelvolin.whatsapp.stickerpack.screen.HomeActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class HomeUserCallback
implements Callback<GetUserModelClass> {
    public final HomeActivity activity;

    public HomeUserCallback(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    /**
     * Network failures are ignored, so isAdmin and userId keep their previous values.
     */
    @Override
    public final void onFailure(Call<GetUserModelClass> call, Throwable throwable) {
    }

    @Override
    public final void onResponse(Call<GetUserModelClass> call, Response<GetUserModelClass> retrofitResponse) {
        // Non-2xx replies are dropped without any effect.
        if (retrofitResponse.isSuccessful()) {
            Object body = retrofitResponse.body();
            if (body == null) {
                throw new AssertionError();
            }
            this.activity.isAdmin = ((GetUserModelClass)body).getData().isAdminAccess();
            // userId must be set before the preferences write and the topic name below, because
            // both read it from the activity.
            this.activity.userId = retrofitResponse.body().getData().getUserId();
            SharedPreferences.Editor editor = this.activity.userDetailPrefs.edit();
            // The key is userEmail, and the value comes from googleUserId, which holds the e-mail.
            editor.putString("userEmail", this.activity.googleUserId);
            editor.putString("myUserID", this.activity.userId);
            editor.putString("myName", retrofitResponse.body().getData().getName());
            // apply writes to disk asynchronously, but the in-memory preferences update at once.
            editor.apply();
            FirebaseMessaging messaging;
            synchronized (FirebaseMessaging.class) {
                messaging = FirebaseMessaging.getInstance();
            }
            // Every user joins this shared topic, so messages sent to it reach all subscribed
            // devices.
            messaging.subscribeToTopic("/topics/all");
            FirebaseMessaging userMessaging;
            synchronized (FirebaseMessaging.class) {
                userMessaging = FirebaseMessaging.getInstance();
            }
            // For example, a userId of "42" gives the topic "/topics/42", which targets only this
            // user's devices.
            String userTopic = new StringBuilder("/topics/").append(this.activity.userId).toString();
            userMessaging.subscribeToTopic(userTopic);
            return;
        }
    }
}
