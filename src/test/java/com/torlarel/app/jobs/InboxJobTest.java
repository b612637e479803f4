/*
 * Exercises the inbox against a local test backend started with the menu test's config. Each test
 * routes a notifications answer, opens the main screen and waits for the home page's "Weekly
 * deals". It then clicks the view with id 3 to reach the list and checks one of rendering, read
 * marking and routing, deletion down to the empty state, or paging. Send dates are epoch seconds
 * built from the current clock, so the relative-time labels are the same whenever the test runs.
 */
package com.torlarel.app.jobs;

import static com.torlarel.app.jobs.AppScreens.awaitShown;
import static com.torlarel.app.jobs.AppScreens.awaitWithClock;
import static com.torlarel.app.jobs.AppScreens.find;
import static com.torlarel.app.jobs.AppScreens.openMainScreen;
import static com.torlarel.app.jobs.AppScreens.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.GoodtoGo.finder.R;
import com.torlarel.app.activity.NavigationBaseActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The inbox tab: the notifications the backend lists; opening one marks it read, and one can be
 * deleted.
 */
@RunWith(RobolectricTestRunner.class)
public class InboxJobTest {
    /**
     * Routes and recorded requests for the current test, replaced in each setUp.
     */
    private TestBackend backend;

    /** The test's backend calls end with it: an answer that came later would reach the next test. */
    @After
    public void finishCalls() {
        TestBackend.finishCalls();
    }

    @Before
    public void setUp() throws Exception {
        // Reuses MenuJobTest's startup routes and app config, which give the home page the tests
        // wait on.
        backend = MenuJobTest.startBackend(MenuJobTest.VERSION);
    }

    /** A page of notifications: a sale sent three hours ago and a read one that opens the share screen. */
    private static String notifications() {
        // Seconds since the epoch, like sent_date: 3 * 3600 seconds back shows as "3 hours ago",
        // and 3 * 86400 seconds back as "3 days ago".
        long now = System.currentTimeMillis() / 1000;
        // The sale's message holds bold tags, which the row renders as plain "20% off everything";
        // stats.unread of 1 feeds the activity's unread count.
        return "{\"data\":{\"notifications\":["
                + "{\"id\":\"5\",\"header\":\"Weekend sale\",\"message\":\"<b>20% off</b> everything\",\"read\":false,\"sent_date\":" + (now - 3 * 3600) + "},"
                + "{\"id\":\"6\",\"header\":\"Invite friends\",\"message\":\"Share the app\",\"read\":true,\"sent_date\":" + (now - 3 * 86400)
                + ",\"route\":\"share\",\"route_type\":\"view\"}],"
                + "\"stats\":{\"unread\":1}}}";
    }

    @Test
    public void inboxListsTheNotificationsFromTheBackend() {
        backend.route("GET users/me/push_notifications", notifications());
        NavigationBaseActivity main = openMainScreen();
        awaitShown(main, "Weekly deals");

        main.findViewById(3).performClick();

        awaitShown(main, "Weekend sale");
        awaitShown(main, "20% off everything");
        awaitShown(main, "3 hours ago");
        awaitShown(main, "Invite friends");
        awaitShown(main, "3 days ago");
        // The first fetch asks for a page of 10 from offset 0, the page size the paging test
        // relies on.
        assertEquals("limit=10&start=0", backend.request("GET users/me/push_notifications").getRequestUrl().query());
        // Read rows hide the dot with INVISIBLE rather than GONE, so the view keeps its place in
        // the row layout.
        assertEquals(View.VISIBLE, row(main, "Weekend sale").findViewById(R.id.unread).getVisibility());
        assertEquals(View.INVISIBLE, row(main, "Invite friends").findViewById(R.id.unread).getVisibility());
        // The activity's count follows stats.unread from the answer.
        assertEquals(1, main.unreadMessageCount);
    }

    @Test
    public void openingANotificationMarksItReadAndFollowsItsRoute() {
        // Both PUTs are routed so that opening either row gets an answer.
        backend.route("GET users/me/push_notifications", notifications())
                .route("PUT users/me/push_notifications/5", "{}")
                .route("PUT users/me/push_notifications/6", "{}");
        NavigationBaseActivity main = openMainScreen();
        awaitShown(main, "Weekly deals");
        main.findViewById(3).performClick();
        awaitShown(main, "Weekend sale");

        row(main, "Weekend sale").performClick();

        // Opening an unread row sends a PUT for its id with the form-encoded body read=true.
        TestBackend.await(() -> backend.request("PUT users/me/push_notifications/5") != null);
        assertEquals("read=true", backend.request("PUT users/me/push_notifications/5").getBody().readUtf8());
        // The dot is already hidden once the request is recorded, while the count goes from 1 to 0
        // only after the answer is handled, so the count is polled.
        assertEquals(View.INVISIBLE, row(main, "Weekend sale").findViewById(R.id.unread).getVisibility());
        awaitWithClock(() -> main.unreadMessageCount == 0);

        // This row is already read; its route share with route_type view makes opening it show the
        // share screen as the secondary fragment tagged share_fragment.
        row(main, "Invite friends").performClick();

        awaitShown(main, "Share the savings");
        assertEquals("share_fragment", main.getSecondaryFragment().getTag());
    }

    @Test
    public void deletingTheLastNotificationShowsTheEmptyInbox() {
        long now = System.currentTimeMillis() / 1000;
        backend.route("GET users/me/push_notifications", "{\"data\":{\"notifications\":["
                + "{\"id\":\"5\",\"header\":\"Weekend sale\",\"message\":\"20% off\",\"sent_date\":" + now + "}],"
                + "\"stats\":{\"unread\":1}}}")
                .route("DELETE users/me/push_notifications/5", "{}");
        NavigationBaseActivity main = openMainScreen();
        awaitShown(main, "Weekly deals");
        main.findViewById(3).performClick();
        awaitShown(main, "Weekend sale");

        // Delete asks first: the latest dialog is the confirmation, and its enable button accepts
        // it.
        row(main, "Weekend sale").findViewById(R.id.delete).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.enable).performClick();

        // With the only row gone, the empty-inbox text shows and the unread count falls from 1 to
        // 0.
        awaitShown(main, "You have no messages yet.");
        assertNotNull(backend.request("DELETE users/me/push_notifications/5"));
        assertEquals(0, main.unreadMessageCount);
        // Polled until no view anywhere in the window still shows the deleted header.
        awaitWithClock(() -> find(main.getWindow().getDecorView(), "Weekend sale") == null);
    }

    @Test
    public void scrollingToTheEndOfAFullPageLoadsTheNextPage() {
        // A full page of 10 rows, "Note 1" to "Note 10", with a comma before each item after the
        // first so the array stays valid JSON.
        StringBuilder page = new StringBuilder("{\"data\":{\"notifications\":[");
        for (int i = 1; i <= 10; i++) {
            page.append(i > 1 ? "," : "").append("{\"id\":\"").append(i).append("\",\"header\":\"Note ").append(i)
                    .append("\",\"message\":\"m\",\"sent_date\":0}");
        }
        backend.route("GET users/me/push_notifications", page.append("]}}").toString());
        NavigationBaseActivity main = openMainScreen();
        awaitShown(main, "Weekly deals");
        main.findViewById(3).performClick();
        awaitShown(main, "Note 1");
        // Switched only after the first page is shown, so the next fetch gets this one-row page.
        backend.route("GET users/me/push_notifications", "{\"data\":{\"notifications\":["
                + "{\"id\":\"11\",\"header\":\"Older news\",\"message\":\"m\",\"sent_date\":0}]}}");

        RecyclerView list = main.findViewById(R.id.recycler_view);
        // A scroll far past the content reaches the end of the list, which triggers the next-page
        // fetch.
        list.scrollBy(0, 10_000);
        // The first page's 10 rows plus 1 from the second give 11.
        awaitWithClock(() -> list.getAdapter().getItemCount() == 11);

        List<String> starts = new ArrayList<>();
        // Collects the start parameter of each inbox request in order: 0 for the first page, then
        // 10, the number already loaded, for the second.
        for (RecordedRequest request : backend.requests) {
            if (request.getPath().contains("push_notifications")) {
                starts.add(request.getRequestUrl().queryParameter("start"));
            }
        }
        // Exactly two entries means the scroll caused a single extra fetch.
        assertEquals(Arrays.asList("0", "10"), starts);
        // Scrolls again to bring the appended row on screen.
        list.scrollBy(0, 10_000);
        awaitShown(main, "Older news");
    }
}
