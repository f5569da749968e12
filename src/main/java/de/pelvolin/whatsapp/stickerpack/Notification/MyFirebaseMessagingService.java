package de.pelvolin.whatsapp.stickerpack.Notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import c0.p;

import com.google.firebase.messaging.FirebaseMessagingService;

import de.pelvolin.whatsapp.stickerpack.MainActivity;
import de.pelvolin.whatsapp.stickerpack.R;

import java.util.Random;

import r.g_2;

import vd.y_2;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    public String notificationTitle;
    public Bitmap largeIcon;

    @Override
    public final void d(y_2 remoteMessage) {

        Intent intent = new Intent(this, MainActivity.class);

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        new Random().nextInt(3000);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel("admin_channel", "New notification", NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.setDescription("Device to devie notification");
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.enableVibration(true);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(notificationChannel);
            }
        }



        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        notificationTitle = (String) ((g_2) remoteMessage.t()).getOrDefault("title", null);
        largeIcon = BitmapFactory.decodeResource(this.getResources(), R.drawable.applogo);
        Uri notificationSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        p notificationBuilder = new p(this, "admin_channel");
        // small icon
        notificationBuilder.s.icon = R.drawable.applogo;
        notificationBuilder.f(largeIcon);
        notificationBuilder.e(notificationTitle);
        notificationBuilder.d((CharSequence) ((g_2) remoteMessage.t()).getOrDefault("message", null));
        notificationBuilder.c(true);
        notificationBuilder.g(notificationSound);
        // content intent
        notificationBuilder.g = pendingIntent;

        notificationManager.notify(0, notificationBuilder.a());
    }
}
