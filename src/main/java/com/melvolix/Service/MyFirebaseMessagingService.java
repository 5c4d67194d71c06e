/*
 * Turns each incoming Firebase push into a system notification that opens MainActivity carrying
 * the push's URL. onMessageReceived takes title and body from the notification payload when there
 * is one, otherwise from the data map, and always reads the URL from the data map. handleMessage
 * hands these values to showNotification, which builds the notification and posts it.
 */
package com.melvolix.Service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.melvolix.Common.Config;
import com.melvolix.MainActivity;
import com.melvolix.R;

@SuppressWarnings("deprecation")
public class MyFirebaseMessagingService extends FirebaseMessagingService {
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        // A data-only push has no notification payload, so the title and message come from the
        // data keys instead; a missing key gives null.
        if (remoteMessage.getNotification() == null) {
            handleMessage(remoteMessage.getData().get(Config.STR_MESSAGE), remoteMessage.getData().get(Config.STR_URL), remoteMessage.getData().get(Config.STR_TITLE));
            return;
        }
        handleMessage(remoteMessage.getNotification().getBody(), remoteMessage.getData().get(Config.STR_URL), remoteMessage.getNotification().getTitle());
    }

    private void  handleMessage(String message, String dataValue, String title) {
        showNotification(title, message, dataValue);
    }

    private void showNotification(String title, String message, String notificationURL) {
        try {
            Intent notificationIntent = new Intent(getBaseContext(), MainActivity.class);
            notificationIntent.putExtra(Config.STR_URL, notificationURL);
            // SINGLE_TOP lets a MainActivity already on top of its task receive the URL extra,
            // instead of having a new copy stacked on it.
            notificationIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

            // Request code 0 and FLAG_ONE_SHOT: the intent fires once, and a later push reuses the
            // same slot, FLAG_UPDATE_CURRENT giving it that push's URL.
            PendingIntent contentIntent = PendingIntent.getActivity(
                    getBaseContext(), 0, notificationIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);

            Notification.Builder builder = new Notification.Builder(getBaseContext());
            builder.setAutoCancel(true);
            builder.setWhen(System.currentTimeMillis())
                    .setDefaults(Notification.DEFAULT_ALL);

            // Lollipop and later use the dedicated notification icon tinted with the app colour;
            // older versions fall back to the launcher icon.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                builder.setSmallIcon(R.drawable.icon_notification).setColor(getResources().getColor(R.color.colorNotification));
            } else {
                builder.setSmallIcon(R.mipmap.ic_launcher);
            }

            builder.setContentTitle(title)
                    .setContentText(message)
                    .setContentIntent(contentIntent);

            NotificationManager notificationManager = (NotificationManager) getBaseContext().getSystemService(Context.NOTIFICATION_SERVICE);
            // The fixed id 1 makes each new push replace the previous notification instead of
            // adding another.
            notificationManager.notify(1, builder.build());
        } catch (Exception e) {
            // Any exception thrown while building or posting is only logged, so that push shows
            // nothing.
            Log.e("Melvolix", "notify failed", e);
        }
    }
}
