// Stand-in for Firebase Messaging, which no registry here serves: only what the app calls.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    public void onMessageReceived(RemoteMessage remoteMessage) {}

    @Override
    public IBinder onBind(Intent intent) { return null; }
}
