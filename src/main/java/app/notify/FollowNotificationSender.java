/*
 * Sends a "started following you" notice as soon as it is constructed. It reads the sender's name
 * from preferences, posts a push message to the followed user's topic through the shared Volley
 * queue, and records the same event through the Retrofit API. Nothing here waits for either call;
 * their results go only to the listeners and callback passed in.
 */
package app.notify;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import de.pelvolin.whatsapp.stickerpack.api.RetrofitInstance;
import de.pelvolin.whatsapp.stickerpack.apiclasses.AddNotification;

import com.android.volley.RequestQueue;

import java.util.Objects;

import de.pelvolin.whatsapp.stickerpack.fragment.ResponseCallback;

import org.json.JSONException;
import org.json.JSONObject;

public final class FollowNotificationSender {
    public String userId;
    public String topicId;
    public Context context;
    public String myName;
    public RetrofitInstance retrofit;
    public String topic;
    public String title;
    public String message;

        public FollowNotificationSender(String userId, String topicId, Context context) {
            this.userId = userId;
            this.topicId = topicId;
            this.context = context;

            SharedPreferences pref = context.getSharedPreferences("UserDetail", Context.MODE_PRIVATE);
            // A missing name gives an empty string, so the message then reads " started following
            // you."
            myName = pref.getString("myName", "");
            retrofit = new RetrofitInstance();

            // For topicId "abc" the push target is "/topics/abc".
            topic = "/topics/" + this.topicId;
            title = "You Received a new notification";
            message = myName + " started following you.";

            JSONObject notification = new JSONObject();
            JSONObject notifcationBody = new JSONObject();
            try {
                notifcationBody.put("title", title);
                notifcationBody.put("message", message);

                notification.put("to", topic);
                notification.put("data", notifcationBody);

            } catch (JSONException e) {
                // A JSON failure is only logged; the request below is still built from whatever
                // was put before the failure.
                Log.e("NOTIFICATION TAG", "onCreate: " + e.getMessage());
            }

            PushRequest request = new PushRequest(notification, new JsonResponseListener(), new ErrorResponseListener());

            Context appContext = this.context;
            TaskDispatcher dispatcher;
            // Locking on the class keeps two callers from each creating a TaskDispatcher. The
            // first caller's context is the one that builds the shared queue.
            synchronized (TaskDispatcher.class) {
                if (TaskDispatcher.instance == null) {
                    TaskDispatcher.instance = new TaskDispatcher(appContext);
                }
                dispatcher = TaskDispatcher.instance;
            }

            // Enqueue the request on the shared request queue.
            RequestQueue queue = dispatcher.getRequestQueue();
            // Throws NullPointerException if the dispatcher has no queue.
            Objects.requireNonNull(queue);
            queue.add(request);

            // Runs after the push is queued, and is independent of it: a failed push does not stop
            // this record.
            retrofit.retrofitAPI.addNotify(new AddNotification(this.topicId, myName, this.userId, "started following you")).enqueue(new ResponseCallback());

        }

    }
