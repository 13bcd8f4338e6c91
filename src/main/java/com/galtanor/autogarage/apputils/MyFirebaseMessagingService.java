/*
 * Handles Firebase Cloud Messaging callbacks. A new registration token is saved locally. Each
 * incoming message becomes a system notification that opens SpleshScreenActivity when tapped. On
 * Android O and later the channel is created before posting, because a notification aimed at a
 * channel that does not exist is not shown there.
 */
package com.galtanor.autogarage.apputils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.galtanor.autogarage.R;
import com.galtanor.autogarage.activity.SpleshScreenActivity;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
        Log.e("entertoken",s);
        // Stored in the private preferences file "_" under key "fb"; apply writes in the
        // background, and a later token overwrites the earlier one.
        getSharedPreferences("_", MODE_PRIVATE).edit().putString("fb",s).apply();
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        Intent gotoMy = new Intent(getApplicationContext(), SpleshScreenActivity.class);

        gotoMy.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|
                Intent.FLAG_ACTIVITY_SINGLE_TOP);

        // Request code 0 with flags 0 means every notification reuses one matching pending intent.
        PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(),0,gotoMy,0);
        NotificationManager notificationManager = (NotificationManager)getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_MAX;
            // Creating channel "101" again on each message does no harm; an existing channel keeps
            // the settings the user gave it.
            NotificationChannel notificationChannel = new NotificationChannel("101", "Notification", importance);
            notificationChannel.setDescription("AUTO GARAGE");
            notificationChannel.enableLights(true);
            notificationChannel.setVibrationPattern(new long[]{0, 1000, 500, 1000});
            notificationChannel.enableVibration(true);
            notificationManager.createNotificationChannel(notificationChannel);

        }

        // The text is the notification body when the message has a notification part, and none
        // otherwise.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this,"101")
                .setSmallIcon(R.drawable.autogarage_service)
                .setContentTitle("AUTO GARAGE")
                .setAutoCancel(true)
                .setSound(soundUri)
                .setContentText(remoteMessage.getNotification() != null ? remoteMessage.getNotification().getBody() : null)
                .setContentIntent(pendingIntent)
                .setSmallIcon(R.drawable.autogarage_service)
                .setWhen(System.currentTimeMillis())
                .setPriority(NotificationCompat.PRIORITY_MAX);
        // Fixed id 1, so each new message replaces the previous notification instead of adding
        // another.
        notificationManager.notify(1,builder.build());
    }
}
