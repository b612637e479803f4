/*
 * Robolectric tests for push messages handled by RTFcmListenerService. receive passes a
 * RemoteMessage to a service, which posts a notification, and the helpers follow a tap through the
 * same chain the app uses. tapIntent fires the notification's content intent and checks that it
 * starts SplashActivity. mainScreenIntent runs the splash with that intent and returns the intent
 * it starts for NavigationBaseActivity, and tap builds the main screen from it. setUp runs one
 * full start first, so the saved configuration, including channel_id, exists before any message
 * arrives.
 */
package com.torlarel.app.jobs;

import static com.torlarel.app.jobs.AppScreens.awaitShown;
import static com.torlarel.app.jobs.AppScreens.find;
import static com.torlarel.app.jobs.AppScreens.idleWithClock;
import static com.torlarel.app.jobs.AppScreens.prepareStart;
import static com.torlarel.app.jobs.AppScreens.routeNewUserStart;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;
import com.torlarel.app.activity.NavigationBaseActivity;
import com.torlarel.app.activity.SplashActivity;
import com.torlarel.app.service.RTFcmListenerService;

import app.dialogs.ScreenId;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * Push notifications: a new token is registered with the backend; a data message becomes a
 * notification on the configured channel whose tap starts the app with the message, and the main
 * screen opens what the message routes to (or the inbox).
 */
@RunWith(RobolectricTestRunner.class)
public class PushJobTest {
    /**
     * channel_id "deals" is the channel a posted notification must use. The bar has only Home.
     */
    private static final String VERSION = "{\"data\":{\"app_config\":{\"home_page_id\":7,\"channel_id\":\"deals\"},"
            + "\"features\":{\"attributes\":{\"top_bar_inbox\":true},\"config\":{\"bottom_bar\":\"indicator\"},\"primary\":["
            + "{\"title\":\"Home\",\"route\":\"7\",\"route_type\":\"page\",\"unique_sort_id\":1}]}}}";
    private static final String HOME_PAGE = "{\"data\":{\"layout\":{},\"settings\":{},\"store\":{\"id\":3,\"name\":\"Main St Market\"},"
            + "\"items\":[{\"type\":\"title\",\"element\":{\"left\":\"Weekly deals\"}}]}}";

    private TestBackend backend;
    /**
     * The Robolectric application. It gives access to the notification manager and to the
     * activities started from pending intents.
     */
    private Application app;

    /** The test's backend calls end with it: an answer that came later would reach the next test. */
    @After
    public void finishCalls() {
        TestBackend.finishCalls();
    }

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.start();
        app = RuntimeEnvironment.getApplication();
        prepareStart();
        routeNewUserStart(backend, VERSION)
                .route("GET pages/7", HOME_PAGE);
        // a first start saved the app configuration (its notification channel) before any push
        mainScreenIntent(new Intent(app, SplashActivity.class));
    }

    @Test
    public void tappedMessageOpensItsPageOnTheMainScreen() throws Exception {
        // Page 12 is the message's route. Its title differs from page 7's, so the test can tell
        // which page opened.
        backend.route("GET pages/12", "{\"data\":{\"layout\":{},\"settings\":{},\"store\":{\"id\":3,\"name\":\"Main St Market\"},"
                + "\"items\":[{\"type\":\"title\",\"element\":{\"left\":\"Deal of the day\"}}]}}");
        // The data field "message" becomes the notification text. The route_type and route decide
        // what the tap opens.
        receive(new RemoteMessage.Builder("sender@fcm.googleapis.com").addData("message", "A new deal is in")
                .addData("body", "Tap to see it").addData("route_type", "page").addData("route", "12")
                .addData("user_app_notification_id", "55").build());

        Notification notification = lastNotification();
        // The channel comes from the configuration saved during setUp.
        assertEquals("deals", notification.getChannelId());
        assertEquals("A new deal is in", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        NavigationBaseActivity main = tap(notification);

        awaitShown(main, "Deal of the day");
        // The page fragment's tag carries the page id: route 12 gives page_fragment_12.
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("page_fragment_12"));
    }

    @Test
    public void newTokenIsRegisteredWithTheBackend() throws Exception {
        backend.route("POST users/me/registerNotifications", "{}");
        // Set up through Robolectric, so the service's creation runs before onNewToken is called.
        RTFcmListenerService service = Robolectric.setupService(RTFcmListenerService.class);

        service.onNewToken("token-1");

        TestBackend.await(() -> backend.request("POST users/me/registerNotifications") != null);
        String form = backend.request("POST users/me/registerNotifications").getBody().readUtf8();
        // The form begins with the token and platform android, and the device uid that follows
        // must not be empty.
        assertTrue(form, form.startsWith("token=token-1&platform=android&device_uid="));
        assertFalse(form, form.endsWith("device_uid="));
    }

    @Test
    public void messageWithoutRouteOpensTheInboxAndAnEmptyIdIsNotForwarded() throws Exception {
        // No route and an empty notification id, yet a notification must still be posted.
        receive(new RemoteMessage.Builder("sender@fcm.googleapis.com").addData("message", "Hello")
                .addData("route_type", "page").addData("user_app_notification_id", "").build());
        Intent tap = tapIntent(lastNotification());
        // The empty id stays in the tap intent as an empty string.
        assertEquals("", tap.getStringExtra("fcm_user_app_notification_id"));

        Intent main = mainScreenIntent(tap);
        // The splash drops the empty id from the main screen intent, while the message text passes
        // on as fcm_message.
        assertFalse(main.hasExtra("fcm_user_app_notification_id"));
        assertEquals("Hello", main.getStringExtra("fcm_message"));
        NavigationBaseActivity activity = Robolectric.buildActivity(NavigationBaseActivity.class, main).setup().get();
        idleWithClock(500);
        // With no route, the main screen opens the inbox fragment and shows its title.
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("inbox_fragment"));
        awaitShown(activity, "Inbox");

        // the home tab closes the inbox, and the feed puts its own toolbar back
        activity.findViewById(ScreenId.HOME_DISCOUNT.getId()).performClick();
        idleWithClock(500);
        // The home tab clears the secondary fragment, and no "Inbox" text remains in the window.
        assertNull(activity.getSecondaryFragment());
        assertNull(find(activity.getWindow().getDecorView(), "Inbox"));
    }

    @Test
    public void eachNotificationOpensItsOwnRouteByType() throws Exception {
        receive(new RemoteMessage.Builder("sender@fcm.googleapis.com").addData("message", "Site")
                .addData("route_type", "website").addData("route", "https://example.com/a").build());
        receive(new RemoteMessage.Builder("sender@fcm.googleapis.com").addData("message", "Deal")
                .addData("route_type", "discount").addData("route", "987").build());
        List<Notification> all = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications();
        // Two messages with different routes must both stay posted, and neither may replace the
        // other.
        assertEquals(2, all.size());

        // Picked by text, so the check does not depend on the order in which the notifications
        // were posted.
        NavigationBaseActivity main = tap(notification(all, "Site"));
        idleWithClock(500);
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("webview_fragment"));

        tap(notification(all, "Deal"));
        // A discount route makes the main screen fetch discount/987, and the arrival of that
        // request is the check.
        TestBackend.await(() -> backend.request("GET discount/987") != null);
    }

    private static Notification notification(List<Notification> all, String text) {
        for (Notification notification : all) {
            // contentEquals compares the String with the CharSequence text by characters.
            if (text.contentEquals(notification.extras.getCharSequence(Notification.EXTRA_TEXT))) {
                return notification;
            }
        }
        // Fails the test when no posted notification has that text.
        throw new AssertionError("no notification " + text);
    }

    private static void receive(RemoteMessage message) {
        // Each call sets up a new service instance and hands it the message.
        Robolectric.setupService(RTFcmListenerService.class).onMessageReceived(message);
    }

    private Notification lastNotification() {
        List<Notification> all = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications();
        // Fails clearly instead of hitting an index error when nothing was posted.
        assertFalse(all.isEmpty());
        // Takes the list's last entry, which these tests treat as the newest notification.
        return all.get(all.size() - 1);
    }

    /** The intent the system starts when the notification is tapped. */
    private Intent tapIntent(Notification notification) throws Exception {
        // Sending the content intent records the started activity on the application's shadow
        // instead of launching it.
        notification.contentIntent.send();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), started.getComponent().getClassName());
        return started;
    }

    /** Tap, start, main screen: the main screen as the splash opens it for the notification. */
    private NavigationBaseActivity tap(Notification notification) throws Exception {
        Intent main = mainScreenIntent(tapIntent(notification));
        return Robolectric.buildActivity(NavigationBaseActivity.class, main).setup().get();
    }

    /** The start as StartJobTest walks it, from the given launch intent; the intent the splash starts. */
    private static Intent mainScreenIntent(Intent launch) {
        // Builds and sets up the splash with the given intent.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        ShadowActivity shadow = shadowOf(splash);
        // peekNextStartedActivity waits without consuming the intent, and getNextStartedActivity
        // then takes it.
        TestBackend.await(() -> shadow.peekNextStartedActivity() != null);
        Intent next = shadow.getNextStartedActivity();
        // The splash must hand off to the main screen and not to another activity.
        assertEquals(NavigationBaseActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }
}
