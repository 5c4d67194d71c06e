/*
 * Robolectric tests that drive the activity and the messaging service in a simulated Android
 * runtime. The launcher test checks that HOME_URL is loaded first, that same-site links stay in
 * the WebView, and that other links start an ACTION_VIEW activity. The push test posts a data-only
 * message and then one with a notification part, checking each posted title. It then fires the
 * second notification's tap intent into the running activity.
 */
package com.melvolix;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.webkit.WebViewClient;

import com.google.firebase.messaging.RemoteMessage;
import com.melvolix.Common.Config;
import com.melvolix.Service.MyFirebaseMessagingService;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    @Test
    public void startFromLauncher() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        assertEquals(Config.HOME_URL, shadowOf(activity.webView).getLastLoadedUrl());
        WebViewClient client = shadowOf(activity.webView).getWebViewClient();
        assertFalse(client.shouldOverrideUrlLoading(activity.webView, Config.HOME_URL + "/page"));
        assertTrue(client.shouldOverrideUrlLoading(activity.webView, "http://other.example/"));
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("http://other.example/", browser.getDataString());
    }

    @Test
    public void dataOnlyThenNotificationPushOpensSecondUrl() throws Exception {
        // The null title and body make the stub build a data-only message, so the expected title
        // "A" can only come from the Config.STR_TITLE data entry.
        Notification notification = push(new RemoteMessage(Map.of(Config.STR_URL, "http://a.example", Config.STR_TITLE, "A"), null, null));
        assertEquals("A", notification.extras.getString(Notification.EXTRA_TITLE));
        notification = push(new RemoteMessage(Map.of(Config.STR_URL, "http://b.example"), "B", "b"));
        assertEquals("B", notification.extras.getString(Notification.EXTRA_TITLE));
        notification.contentIntent.send();
        Intent tap = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
        // setup already loaded HOME_URL, and newIntent delivers the tap through onNewIntent. The
        // last loaded URL therefore shows that the tap's extra was used.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().newIntent(tap).get();
        assertEquals("http://b.example", shadowOf(activity.webView).getLastLoadedUrl());
    }

    private Notification push(RemoteMessage message) {
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(message);
        // Both pushes are read back under notification id 1, so the test expects the service to
        // reuse that id and the second notification to replace the first.
        return shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)).getNotification(1);
    }
}
