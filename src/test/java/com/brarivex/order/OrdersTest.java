/*
 * Covers the orders tab of the dashboard, the filter screen it starts for a result, and the order
 * details opened from a row. The list loads 10 orders per page, newest first, from BRX00128 down
 * to BRX00101. Pulling from the bottom appends the next page, and pulling from the top reloads the
 * first. The filter screen returns its choices as string extras. returnResult hands that result
 * back to the dashboard, and the list then reloads with the filter applied. The details tests open
 * a row's view button and check the order, its products and its prescription strip.
 */
package com.brarivex.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brarivex.AppTestBase;
import com.brarivex.R;
import com.brarivex.dash.DashActivity;
import com.brarivex.dash.ImageLoadActivity;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

public class OrdersTest extends AppTestBase {

    /**
     * Waits for either rows or the empty view, so callers can use it for doctors with or without
     * orders.
     */
    private DashActivity ordersTab(DashActivity dash) {
        click(dash, R.id.nav_orders);
        waitFor(() -> count(dash) > 0 || dash.findViewById(R.id.txt_OrderFragment_txtEmptyView).getVisibility() == View.VISIBLE);
        return dash;
    }

    private static RecyclerView list(Activity dash) {
        return dash.findViewById(R.id.res_FragmentOrder_resOrderList);
    }

    private static int count(Activity dash) {
        RecyclerView list = list(dash);
        // The null checks let the wait poll before the fragment has built the list or given it an
        // adapter; until then the count reads 0.
        return list == null || list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    private static String orderId(Activity dash, int i) {
        // Row text includes the "Order ID: " prefix, so callers compare against the full label.
        return text(row(list(dash), i), R.id.txt_rowOrder_txtOrderId);
    }

    @Test
    public void theOrdersTabShowsTheFirstPageNewestFirst() {
        DashActivity dash = ordersTab(startSignedIn());
        assertEquals(10, count(dash));
        View first = row(list(dash), 0);
        assertEquals("Confirmed", text(first, R.id.txt_rowOrder_txtOrderStatus));
        assertEquals("2026-12-14 11:56:00", text(first, R.id.txt_rowOrder_txtOrderDate));
        assertEquals("Kavita Rao", text(first, R.id.txt_rowOrder_txtOrderName));
        assertEquals("Order ID: BRX00128", text(first, R.id.txt_rowOrder_txtOrderId));
        assertEquals("₹385.00", text(first, R.id.txt_rowOrder_txtOrderTotal));
        assertEquals("Home delivery", text(first, R.id.txt_rowOrder_txtOrderType));
        assertEquals("₹15.00", text(first, R.id.txt_rowOrder_txtOrderDiscount));
        // The commission is shown without the rupee sign, unlike the total and the discount.
        assertEquals("36.00", text(first, R.id.txt_rowOrder_txtOrderComminsion));
        assertEquals("Online", text(first, R.id.txt_rowOrder_txtOrderPaymentType));
    }

    @Test
    public void pullsPageOnwardsFromTheBottomAndReloadFromTheTop() {
        DashActivity dash = ordersTab(startSignedIn());
        SwipyRefreshLayout swipe = dash.findViewById(R.id.swipe_FragmentOrder_swipyRefresh);
        pull(swipe, SwipyRefreshLayoutDirection.BOTTOM);
        // The second page brings the list to 10 + 10 = 20 rows. Position 10 holds BRX00118 because
        // IDs count down by one from BRX00128 at position 0.
        waitFor(() -> count(dash) == 20);
        assertEquals("Order ID: BRX00118", orderId(dash, 10));
        pull(swipe, SwipyRefreshLayoutDirection.BOTTOM);
        // The third page adds the last 8 orders, 28 in all, ending with BRX00101 at position 27.
        waitFor(() -> count(dash) == 28);
        assertEquals("Order ID: BRX00101", orderId(dash, 27));
        pull(swipe, SwipyRefreshLayoutDirection.TOP);
        // A top pull replaces the list with the first page instead of appending to it.
        waitFor(() -> count(dash) == 10);
        assertEquals("Order ID: BRX00128", orderId(dash, 0));
    }

    @Test
    public void aDoctorWithoutOrdersSeesTheEmptyViewAndTheMessage() {
        // User "2" has no orders, so both the empty view and the "No orders found" snackbar
        // appear.
        DashActivity dash = ordersTab(startSignedIn("2", "Ravi", "Kulkarni"));
        assertEquals(View.VISIBLE, dash.findViewById(R.id.txt_OrderFragment_txtEmptyView).getVisibility());
        assertEquals("No orders found", snackbar(dash));
        assertEquals(0, count(dash));
    }

    /** Opens the filter from the toolbar, as OrderFragment starts it. */
    private FilterActivity openFilter(DashActivity dash) {
        click(dash, R.id.img_Toolbar_Right);
        return nextOfType(dash, FilterActivity.class);
    }

    private static void returnResult(DashActivity dash, FilterActivity filter) {
        // The filter must have finished itself before its result is passed on, because Robolectric
        // does not deliver results to the caller on its own.
        assertTrue(filter.isFinishing());
        // The filter's start intent identifies the pending request, so the dashboard receives the
        // result code and data the filter set.
        shadowOf(dash).receiveResult(filter.getIntent(), shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
    }

    @Test
    public void theFilterNarrowsTheListAndClearBringsEverythingBack() {
        DashActivity dash = ordersTab(startSignedIn());
        FilterActivity filter = openFilter(dash);
        type(filter, R.id.edit_FilterActivity_editCustomerName, "rao");
        click(filter, R.id.card_FilterActivity_cardSelectStatus);
        // Status list index 3 shows as "Delivered" and is sent as order_status "4" below.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(3);
        assertEquals("Delivered", text(filter, R.id.txt_FilterActivity_txtStatus));
        // Months count from zero. 8 gives September, so the field shows 2026-09-01, and 10 with
        // day 30 gives the 2026-11-30 sent as order_date_to.
        pickDate(filter, R.id.txt_FilterActivity_txtFromDate, 2026, 8, 1);
        pickDate(filter, R.id.txt_FilterActivity_txtToDate, 2026, 10, 30);
        assertEquals("2026-09-01", text(filter, R.id.txt_FilterActivity_txtFromDate));
        type(filter, R.id.edit_FilterActivity_editFromRuppes, "300");
        type(filter, R.id.edit_FilterActivity_editToRuppes, "500");
        type(filter, R.id.edit_FilterActivity_editOrderId, "118");
        click(filter, R.id.txt_FilterActivity_txtSearch);
        Intent result = shadowOf(filter).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(filter).getResultCode());
        assertEquals("rao", result.getStringExtra("search"));
        assertEquals("4", result.getStringExtra("order_status"));
        assertEquals("2026-11-30", result.getStringExtra("order_date_to"));
        assertEquals("300", result.getStringExtra("order_purchase_price_from"));
        assertEquals("500", result.getStringExtra("order_purchase_price_to"));
        assertEquals("118", result.getStringExtra("order_ids"));
        // IS_CLEAR is "1" when a search is applied and "0" when the filter is cleared.
        assertEquals("1", result.getStringExtra("IS_CLEAR"));
        returnResult(dash, filter);
        // Only BRX00118 matches every condition, and the toolbar filter card appears to show that
        // a filter is active.
        waitFor(() -> count(dash) == 1);
        assertEquals("Order ID: BRX00118", orderId(dash, 0));
        assertEquals(View.VISIBLE, dash.findViewById(R.id.card_toolbarTitle_Filter).getVisibility());

        FilterActivity again = openFilter(dash);
        // Reopening shows the earlier choices again, so the filter values persist between
        // openings.
        assertEquals("rao", text(again, R.id.edit_FilterActivity_editCustomerName));
        assertEquals("Delivered", text(again, R.id.txt_FilterActivity_txtStatus));
        assertEquals("2026-09-01", text(again, R.id.txt_FilterActivity_txtFromDate));
        click(again, R.id.txt_FilterActivity_txtClear);
        assertEquals("0", shadowOf(again).getResultIntent().getStringExtra("IS_CLEAR"));
        // Clearing sends empty criteria. After the result, the list returns to the unfiltered
        // first page of 10 and the filter card is hidden.
        assertEquals("", shadowOf(again).getResultIntent().getStringExtra("search"));
        returnResult(dash, again);
        waitFor(() -> count(dash) == 10);
        assertEquals(View.GONE, dash.findViewById(R.id.card_toolbarTitle_Filter).getVisibility());
    }

    @Test
    public void closingTheFilterChangesNothing() {
        DashActivity dash = ordersTab(startSignedIn());
        FilterActivity filter = openFilter(dash);
        type(filter, R.id.edit_FilterActivity_editCustomerName, "rao");
        click(filter, R.id.img_FilterActivity_imgClose);
        // Closing sets RESULT_CANCELED. After the result is passed on, the list keeps its 10 rows
        // and no filter card shows.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(filter).getResultCode());
        returnResult(dash, filter);
        assertEquals(10, count(dash));
        assertEquals(View.GONE, dash.findViewById(R.id.card_toolbarTitle_Filter).getVisibility());
    }

    /**
     * Signs in, opens the orders tab and taps the view button of the given first-page row. Returns
     * once the order ID has been filled.
     */
    private OrderDetailsActivity openDetails(int position) {
        DashActivity dash = ordersTab(startSignedIn());
        row(list(dash), position).findViewById(R.id.txt_rowOrder_txtViewOrder).performClick();
        OrderDetailsActivity details = nextOfType(dash, OrderDetailsActivity.class);
        waitFor(() -> !text(details, R.id.txt_OrderDetailsActivity_txtOrderId).isEmpty());
        return details;
    }

    @Test
    public void viewOrderShowsTheOrderAndItsPrescriptions() {
        // Row 0 is the newest order, BRX00128.
        OrderDetailsActivity details = openDetails(0);
        assertEquals("Kavita Rao", text(details, R.id.txt_OrderDetailsActivity_txtCustomerName));
        assertEquals("BRX00128", text(details, R.id.txt_OrderDetailsActivity_txtOrderId));
        assertEquals("Home delivery Kavita Rao", text(details, R.id.txt_OrderDetailsActivity_txtShippingAddress));
        assertEquals("29, Shanti Nagar\nNear City Hospital Pune Maharashtra", text(details, R.id.txt_OrderDetailsActivity_txtAddress));
        assertEquals("kavita.rao@mail.example", text(details, R.id.txt_OrderDetailsActivity_txtEmailAddress));
        assertEquals("9801580160", text(details, R.id.txt_OrderDetailsActivity_txtPhoneNumber));
        assertEquals("Vitamin D3 60K", text(details, R.id.txt_OrderDetailsActivity_txtProductName));
        assertEquals("Asha Verma", text(details, R.id.txt_OrderDetailsActivity_txtAssociateDoctor));
        // The ₹360.00 subtotal equals the ₹120.00 on the product row times its quantity of 3.
        assertEquals("₹360.00", text(details, R.id.txt_OrderDetailsActivity_txtSubTotal));
        assertEquals("-₹15.00", text(details, R.id.txt_OrderDetailsActivity_txtDiscount));
        assertEquals("-₹36.00", text(details, R.id.txt_OrderDetailsActivity_txtCommision));
        assertEquals("₹40.00", text(details, R.id.txt_OrderDetailsActivity_txtShippingCharges));
        assertEquals("Online", text(details, R.id.txt_OrderDetailsActivity_txtpaymentType));
        assertEquals("Paid", text(details, R.id.txt_OrderDetailsActivity_txtpaymentStatus));
        assertEquals("HDFC00012416", text(details, R.id.txt_OrderDetailsActivity_txtBankRef));
        // The total is 360.00 − 15.00 + 40.00 = 385.00. The commission is shown as a deduction but
        // is not taken out of the total.
        assertEquals("₹385.00", text(details, R.id.txt_OrderDetailsActivity_txtTotal));
        View product = row(details.findViewById(R.id.res_OrderDetailsActivity_resProduct), 0);
        assertEquals("₹120.00", text(product, R.id.txt_rowProduct_txtTotal));
        assertEquals("Quantity : 3", text(product, R.id.txt_rowProduct_txtQuantity));
        assertEquals("₹36.00 Comission", text(product, R.id.txt_rowProduct_txtCommisionPrice));

        assertEquals(View.VISIBLE, details.findViewById(R.id.li_uploadPrescription).getVisibility());
        RecyclerView prescriptions = details.findViewById(R.id.res_OrderDetailsActivity_resPrescription);
        // BRX00128 has two prescriptions. Tapping the second starts the image viewer with that
        // file's URL in the ATTACHMENT extra.
        assertEquals(2, prescriptions.getAdapter().getItemCount());
        row(prescriptions, 1).performClick();
        Intent image = shadowOf(details).getNextStartedActivity();
        assertEquals(standIn.baseUrl() + "/files/prescriptions/rx-128-1.png", image.getStringExtra("ATTACHMENT"));
        // The launch is only recorded, so the viewer is built from its intent; its left toolbar
        // button finishes it.
        ImageLoadActivity viewer = Robolectric.buildActivity(ImageLoadActivity.class, image).setup().get();
        click(viewer, R.id.img_Toolbar_left);
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void anOrderWithoutPrescriptionsHidesTheStrip() {
        // Row 2 is BRX00126, and the product names of a multi-product order are joined by a comma
        // without a space.
        OrderDetailsActivity details = openDetails(2);
        assertEquals("BRX00126", text(details, R.id.txt_OrderDetailsActivity_txtOrderId));
        assertEquals("Pantoprazole 40mg,ORS Sachet", text(details, R.id.txt_OrderDetailsActivity_txtProductName));
        assertEquals(View.GONE, details.findViewById(R.id.li_uploadPrescription).getVisibility());
        // With no prescriptions the strip is hidden and its list never gets an adapter.
        assertNull(details.<RecyclerView>findViewById(R.id.res_OrderDetailsActivity_resPrescription).getAdapter());
    }
}
