/*
 * Turns each incoming Firebase Cloud Messaging message into a system notification that opens
 * LoginActivity when tapped. onMessageReceived takes the title and body from the "title" and
 * "message" entries of the data payload. On Android O and later it registers the high-importance
 * "admin_channel" channel, then builds the notification and posts it. Each call overwrites the
 * public title and icon fields, so they always hold the values from the latest message.
 */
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

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import de.pelvolin.whatsapp.stickerpack.R;
import de.pelvolin.whatsapp.stickerpack.screen.LoginActivity;

import java.util.Random;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    public String notificationTitle;
    public Bitmap largeIcon;

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {

        Intent intent = new Intent(this, LoginActivity.class);

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        new Random().nextInt(3000);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On a repeat call the channel with this id already exists, so re-registering it does
            // not change the importance the user may have set.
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
        // Request code 0 combined with an identical intent makes the system hand back the same
        // PendingIntent each time. FLAG_IMMUTABLE stops the receiving app from filling in the
        // intent.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        // A message with no "title" key in its data payload yields a null title, and the
        // notification then shows no title line.
        notificationTitle = remoteMessage.getData().getOrDefault("title", null);
        largeIcon = BitmapFactory.decodeResource(this.getResources(), R.drawable.applogo);
        Uri notificationSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // The channel id must match the one created above: on O and later, a notification aimed at
        // a channel that does not exist is not shown.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, "admin_channel");
        // small icon
        notificationBuilder.setSmallIcon(R.drawable.applogo);
        notificationBuilder.setLargeIcon(largeIcon);
        notificationBuilder.setContentTitle(notificationTitle);
        notificationBuilder.setContentText(remoteMessage.getData().getOrDefault("message", null));
        notificationBuilder.setAutoCancel(true);
        notificationBuilder.setSound(notificationSound);
        // content intent
        notificationBuilder.setContentIntent(pendingIntent);

        // The id is fixed at 0, so each new message replaces the notification still showing
        // instead of adding another one.
        notificationManager.notify(0, notificationBuilder.build());
    }
}
