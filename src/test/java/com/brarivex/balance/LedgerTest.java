/*
 * Drives the ledger screen through the dashboard's bottom navigation and checks its text against
 * the figures served for the signed-in doctor. Each test goes through openLedger, which waits
 * until the all-time revenue is filled before any assertion runs. The screen holds two sets of
 * totals. The AllOVER views carry all-time figures, and the other views carry the figures for the
 * month picked with the date control.
 */
package com.brarivex.balance;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brarivex.AppTestBase;
import com.brarivex.R;
import com.brarivex.dash.DashActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.Test;

public class LedgerTest extends AppTestBase {

    /**
     * Returns only after the all-time revenue text is non-empty, which the tests take as the sign
     * that the first load is done. The other all-time fields are read without their own wait.
     */
    private LeaderBalanceActivity openLedger() {
        DashActivity dash = startSignedIn();
        click(dash, R.id.nav_ledger);
        LeaderBalanceActivity ledger = nextOfType(dash, LeaderBalanceActivity.class);
        waitFor(() -> !text(ledger, R.id.txt_LeaderBalanceActivityAllOVER_txtTotalRevenue).isEmpty());
        return ledger;
    }

    @Test
    public void theLedgerShowsThisMonthAndAllTimeTotals() {
        LeaderBalanceActivity ledger = openLedger();
        // The expected header is built from today's date with the same English "MMM-yyyy" pattern,
        // so the test passes in any month. For example, it expects "Oct-2026" in October 2026.
        String thisMonth = new SimpleDateFormat("MMM-yyyy", Locale.ENGLISH).format(new Date());
        assertEquals(thisMonth, text(ledger, R.id.txt_LedgerBalanceActivity_txtDate));
        assertEquals("Associate Doctor " + thisMonth + " Statistics", text(ledger, R.id.txt_LeaderBalanceActivity_txtStatestic));
        assertEquals("Asha Verma", text(ledger, R.id.txt_LeaderBalanceActivity_txtBusinessAssociateName));
        assertEquals("MBBS, MD (Medicine)", text(ledger, R.id.txt_LeaderBalanceActivityAllOVER_txtcompanyName));
        // Revenue is the sum of paid and pending: 717.45 + 452.22 = 1169.67.
        assertEquals("₹1169.67", text(ledger, R.id.txt_LeaderBalanceActivityAllOVER_txtTotalRevenue));
        assertEquals("₹717.45", text(ledger, R.id.txt_LeaderBalanceActivityAllOVER_txtPaid));
        assertEquals("₹452.22", text(ledger, R.id.txt_LeaderBalanceActivityAllOVER_txtPending));
    }

    @Test
    public void pickingAMonthReloadsItsTotalsAndOrders() {
        LeaderBalanceActivity ledger = openLedger();
        // The month argument counts from zero, so 9 selects October, and the wait below expects
        // "Oct-2026".
        pickDate(ledger, R.id.rel_LedgerBalanceActivity_relSearch, 2026, 9, 1);
        // The header and the monthly revenue are awaited together, since a wait on the header
        // alone could pass before the monthly totals reload.
        waitFor(() -> "Oct-2026".equals(text(ledger, R.id.txt_LedgerBalanceActivity_txtDate))
                && "₹237.21".equals(text(ledger, R.id.txt_LeaderBalanceActivity_txtTotalRevenue)));
        assertEquals("₹0.00", text(ledger, R.id.txt_LeaderBalanceActivity_txtPaid));
        assertEquals("₹237.21", text(ledger, R.id.txt_LeaderBalanceActivity_txtPending));
        RecyclerView orders = ledger.findViewById(R.id.res_BalanceActivity_resView);
        // October holds four orders, listed newest first, and they sum to the ₹237.21 pending
        // shown above.
        assertEquals(4, orders.getAdapter().getItemCount());
        View newest = row(orders, 0);
        assertEquals("Order ID: BRX00120", text(newest, R.id.txt_rowTransaction_txtOrderId));
        assertEquals("Meera Joshi", text(newest, R.id.txt_rowTransaction_txtName));
        assertEquals("₹120.40", text(newest, R.id.txt_rowTransaction_txtTotalRevenue));
        assertEquals(View.VISIBLE, ledger.findViewById(R.id.txt_LeaderBalanceActivity_txtTransaction).getVisibility());

        // Month 5 is June, which has no orders. The list empties, revenue falls to ₹0.00 and the
        // transaction heading is hidden.
        pickDate(ledger, R.id.rel_LedgerBalanceActivity_relSearch, 2026, 5, 1);
        waitFor(() -> orders.getAdapter().getItemCount() == 0);
        assertEquals("₹0.00", text(ledger, R.id.txt_LeaderBalanceActivity_txtTotalRevenue));
        assertEquals(View.GONE, ledger.findViewById(R.id.txt_LeaderBalanceActivity_txtTransaction).getVisibility());
    }
}
