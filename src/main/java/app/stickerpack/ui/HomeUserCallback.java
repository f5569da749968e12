package app.stickerpack.ui;

import android.content.SharedPreferences;

import com.google.firebase.messaging.FirebaseMessaging;

import core.CoreApp;

import de.pelvolin.whatsapp.stickerpack.apimodels.GetUserModelClass;
import de.pelvolin.whatsapp.stickerpack.screen.HomeActivity;

import network.ApiCall;
import network.RetrofitCallback;
import network.RetrofitResponse;

import topic.TopicTaskContinuation;

/**
 * Stores the fetched user's admin flag, id, email and name, then schedules a TopicTaskContinuation
 * for the all topic and one for a per-user topic.
 */
public final class HomeUserCallback
implements RetrofitCallback<GetUserModelClass> {
    public final HomeActivity activity;

    public HomeUserCallback(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public final void onFailure(ApiCall<GetUserModelClass> call, Throwable throwable) {
    }

    @Override
    public final void onResponse(ApiCall<GetUserModelClass> call, RetrofitResponse<GetUserModelClass> retrofitResponse) {
        if (retrofitResponse.isSuccessful()) {
            Object body = retrofitResponse.body;
            if (body == null) {
                throw new AssertionError();
            }
            this.activity.isAdmin = ((GetUserModelClass)body).getData().isAdminAccess();
            // userId must be set here, before both the editor and the per-user topic read it.
            this.activity.userId = retrofitResponse.body.getData().getUserId();
            SharedPreferences.Editor editor = this.activity.userDetailPrefs.edit();
            // The key is userEmail, but the value comes from googleUserId.
            editor.putString("userEmail", this.activity.googleUserId);
            editor.putString("myUserID", this.activity.userId);
            editor.putString("myName", retrofitResponse.body.getData().getName());
            editor.apply();
            FirebaseMessaging messaging;
            // getInstance is called while holding the FirebaseMessaging class lock.
            synchronized (FirebaseMessaging.class) {
                messaging = FirebaseMessaging.getInstance(CoreApp.getInstance());
            }
            messaging.j.onSuccessTask(new TopicTaskContinuation("/topics/all", 1));
            FirebaseMessaging userMessaging;
            synchronized (FirebaseMessaging.class) {
                userMessaging = FirebaseMessaging.getInstance(CoreApp.getInstance());
            }
            // Builds the per-user topic; for example, userId 42 gives /topics/42.
            String userTopic = android.support.v4.media.b_2.j("/topics/").append(this.activity.userId).toString();
            userMessaging.j.onSuccessTask(new TopicTaskContinuation(userTopic, 1));
            return;
        }
    }
}
