package app.notify;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import de.pelvolin.whatsapp.stickerpack.api.RetrofitInstance;
import de.pelvolin.whatsapp.stickerpack.apiclasses.AddNotification;

import fa.l8_2;

import java.util.Objects;

import o3.o_2;
import o3.p;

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
            myName = pref.getString("myName", "");
            retrofit = new RetrofitInstance();

            topic = "/topics/" + this.topicId;
            title = "You Received a new notification";
            message = myName + " started following you.";

            gi.c_2 notification = new gi.c_2();
            gi.c_2 notifcationBody = new gi.c_2();
            try {
                notifcationBody.put("title", title);
                notifcationBody.put("message", message);

                notification.put("to", topic);
                notification.put("data", notifcationBody);

            } catch (gi.b_2 e) {
                Log.e("NOTIFICATION TAG", "onCreate: " + e.getMessage());
            }

            o_2 request = new PushRequest(notification, new JsonResponseListener(), new ErrorResponseListener());

            Context appContext = this.context;
            TaskDispatcher dispatcher;
            synchronized (TaskDispatcher.class) {
                if (TaskDispatcher.instance == null) {
                    TaskDispatcher.instance = new TaskDispatcher(appContext);
                }
                dispatcher = TaskDispatcher.instance;
            }

            // Enqueue the request on the shared request queue.
            p queue = dispatcher.getRequestQueue();
            Objects.requireNonNull(queue);
            request.E = queue;
            synchronized (queue.b) {
                queue.b.add(request);
            }
            request.D = queue.a.incrementAndGet();
            request.a("add-to-queue");
            queue.a(request, 0);
            if (!request.F) {
                queue.d.add(request);
            } else {
                queue.c.add(request);
            }

            retrofit.retrofitAPI.addNotify(new AddNotification(this.topicId, myName, this.userId, "started following you")).f(new l8_2());

        }

    }
