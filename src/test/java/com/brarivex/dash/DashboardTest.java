/*
 * Checks the dashboard reached right after sign-in: the home totals, the two toolbar shortcuts and
 * the bottom navigation. The home and orders tabs swap fragments inside
 * frame_DashActivity_container. The ledger, profile and notifications are separate activities, and
 * their launches are only read from the Robolectric shadow, never run. The home figures match the
 * ledger's all-time totals and the 28 orders the orders tab pages through.
 */
package com.brarivex.dash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.Menu;

import com.brarivex.AppTestBase;
import com.brarivex.Home.HomeFragment;
import com.brarivex.R;
import com.brarivex.balance.LeaderBalanceActivity;
import com.brarivex.notification.NotificationActivity;
import com.brarivex.order.OrderFragment;
import com.brarivex.profile.ProfileActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowPopupMenu;

public class DashboardTest extends AppTestBase {

    @Test
    public void homeShowsTheTotalsComputedFromTheOrders() {
        DashActivity dash = startSignedIn();
        // Only the order count is awaited. Once it is set, the other home fields are read
        // directly.
        waitFor(() -> !text(dash, R.id.txt_HomeFragment_txtTotalOrder).isEmpty());
        assertEquals("₹1169.67", text(dash, R.id.txt_HomeFragment_txtTotalRevenue));
        assertEquals("₹717.45", text(dash, R.id.txt_HomeFragment_txtTotalPaid));
        // 28 is the whole order history, the same count the orders tab reaches after three pages
        // (10 + 10 + 8).
        assertEquals("28", text(dash, R.id.txt_HomeFragment_txtTotalOrder));
        assertEquals("21", text(dash, R.id.txt_HomeFragment_txtCompletedOreder));
    }

    @Test
    public void theAvatarAndTheBellOpenProfileAndNotifications() {
        DashActivity dash = startSignedIn();
        click(dash, R.id.img_DashActivity_imgUserProfilePic);
        // getNextStartedActivity consumes the recorded intent, so the second check below sees only
        // the bell's launch.
        assertEquals(ProfileActivity.class.getName(), shadowOf(dash).getNextStartedActivity().getComponent().getClassName());
        click(dash, R.id.img_toolbarDash_imgNoti);
        assertEquals(NotificationActivity.class.getName(), shadowOf(dash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theBottomNavigationSwitchesTabsAndOpensTheLedgerAndTheMenu() {
        DashActivity dash = startSignedIn();
        assertTrue(dash.getSupportFragmentManager().findFragmentById(R.id.frame_DashActivity_container) instanceof HomeFragment);
        click(dash, R.id.nav_orders);
        assertTrue(dash.getSupportFragmentManager().findFragmentById(R.id.frame_DashActivity_container) instanceof OrderFragment);
        click(dash, R.id.nav_home);
        assertTrue(dash.getSupportFragmentManager().findFragmentById(R.id.frame_DashActivity_container) instanceof HomeFragment);
        click(dash, R.id.nav_ledger);
        // The ledger is an activity rather than a tab, so only its launch intent is checked here.
        assertEquals(LeaderBalanceActivity.class.getName(), shadowOf(dash).getNextStartedActivity().getComponent().getClassName());
        click(dash, R.id.nav_more);
        // The more item opens a popup menu with four entries, About us first and Logout last; only
        // these two are checked.
        Menu more = ShadowPopupMenu.getLatestPopupMenu().getMenu();
        assertEquals(4, more.size());
        assertEquals(dash.getString(R.string.about_us), more.getItem(0).getTitle().toString());
        assertEquals(dash.getString(R.string.logout), more.getItem(3).getTitle().toString());
    }
}
