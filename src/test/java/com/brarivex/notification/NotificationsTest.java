/*
 * Covers the notifications list opened from the bell on the dashboard toolbar. The list is paged.
 * The first page holds 10 rows, and reaching the end or pulling from the bottom appends the rest
 * for 18 in all. A pull from the top reloads just the first page. Unread rows get the unread
 * background and turn white once tapped, and a doctor with no notifications sees the empty view
 * instead of rows.
 */
package com.brarivex.notification;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brarivex.AppTestBase;
import com.brarivex.R;
import com.brarivex.dash.DashActivity;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import org.junit.Test;

public class NotificationsTest extends AppTestBase {

    private NotificationActivity openNotifications(DashActivity dash) {
        click(dash, R.id.img_toolbarDash_imgNoti);
        NotificationActivity notifications = nextOfType(dash, NotificationActivity.class);
        // Waits until either rows arrive or the empty view is shown, so the same helper works for
        // doctors with and without notifications.
        waitFor(() -> count(notifications) > 0
                || notifications.findViewById(R.id.txt_NotificationActivity_txtEmptyView).getVisibility() == View.VISIBLE);
        return notifications;
    }

    private static RecyclerView list(NotificationActivity notifications) {
        return notifications.findViewById(R.id.res_NotificationActivity_resList);
    }

    private static int count(NotificationActivity notifications) {
        return list(notifications).getAdapter().getItemCount();
    }

    private static int background(View row) {
        // Row backgrounds are read as ColorDrawables, which lets the read state be compared as a
        // color integer.
        return ((ColorDrawable) row.getBackground()).getColor();
    }

    @Test
    public void theBellShowsTheFirstPageWithUnreadRowsApart() {
        NotificationActivity notifications = openNotifications(startSignedIn());
        assertEquals("Notifications", text(notifications, R.id.txt_ToolbarTitle_txtTitle));
        assertEquals(10, count(notifications));
        View newest = row(list(notifications), 0);
        assertEquals("Commission paid", text(newest, R.id.txt_rowNotification_txtTitle));
        assertEquals("Your commission for BRX00118 has been paid.", text(newest, R.id.txt_rowNotification_txtMessage));
        assertEquals("2026-11-25 17:30:00", text(newest, R.id.txt_rowNotification_txtDate));
        assertEquals(notifications.getColor(R.color.unread), background(newest));
        // Row 2 is already read, so the first page holds both read and unread rows.
        assertEquals(notifications.getColor(R.color.white), background(row(list(notifications), 2)));

        // Tapping marks the row read in place, and the same position then reports white.
        newest.performClick();
        assertEquals(notifications.getColor(R.color.white), background(row(list(notifications), 0)));
    }

    @Test
    public void scrollingToTheEndAppendsAndAPullFromTheTopReloads() {
        NotificationActivity notifications = openNotifications(startSignedIn());
        RecyclerView list = list(notifications);
        // A scroll larger than the list reaches its last row, which loads the next page: 10 + 8 =
        // 18.
        list.scrollBy(0, 100000);
        waitFor(() -> count(notifications) == 18);
        assertEquals("Order BRX00101 was delivered to the customer.", text(row(list, 17), R.id.txt_rowNotification_txtMessage));

        SwipyRefreshLayout swipe = notifications.findViewById(R.id.swipe_NotificationActivity_swipe);
        pull(swipe, SwipyRefreshLayoutDirection.TOP);
        // A top pull drops the appended rows rather than adding more, and a bottom pull then
        // brings them back.
        waitFor(() -> count(notifications) == 10);
        pull(swipe, SwipyRefreshLayoutDirection.BOTTOM);
        waitFor(() -> count(notifications) == 18);
    }

    @Test
    public void reachingTheEndAgainBeforeTheNextPageArrivesLoadsItOnce() {
        NotificationActivity notifications = openNotifications(startSignedIn());
        RecyclerView list = list(notifications);
        SwipyRefreshLayout swipe = notifications.findViewById(R.id.swipe_NotificationActivity_swipe);
        // Reaching the end, backing off 50 pixels and reaching it again triggers the end of the
        // list twice while the first page request may still be pending.
        list.scrollBy(0, 100000);
        list.scrollBy(0, -50);
        list.scrollBy(0, 100000);
        waitFor(() -> count(notifications) >= 18 && !swipe.isRefreshing());
        // A further second of waiting gives any duplicate page time to land. Had the page loaded
        // twice, the count would read 26 instead of 18.
        long settled = System.currentTimeMillis() + 1000;
        waitFor(() -> System.currentTimeMillis() > settled);
        assertEquals(18, count(notifications));
    }

    @Test
    public void withoutNotificationsTheEmptyViewShowsTheMessage() {
        // User "2" has no notifications, so the wait in openNotifications ends on the empty view.
        NotificationActivity notifications = openNotifications(startSignedIn("2", "Ravi", "Kulkarni"));
        assertEquals("You have no notifications", text(notifications, R.id.txt_NotificationActivity_txtEmptyView));
        assertEquals(0, count(notifications));
    }
}
