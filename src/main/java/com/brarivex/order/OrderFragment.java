/*
 * Shows the signed-in user's orders in a paged list loaded from a web service: a pull at the top
 * reloads the list, and a pull at the bottom fetches the next page. onCreateView binds the views
 * and calls initlized, which builds an empty adapter, wires the swipe listener and posts a first
 * TOP load. serviceCallFromOrderList sends the user id, a string offset and seven filter strings,
 * then either replaces or appends the returned rows. The toolbar icon opens FilterActivity with
 * the current filters. Its result overwrites them and calls initlized again, so the list restarts
 * from offset "0".
 */
package com.brarivex.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.brarivex.AppClass;
import com.brarivex.BaseActivity;
import com.brarivex.R;
import com.brarivex.api.ServiceCall;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;

public class OrderFragment extends Fragment {
    @BindView(R.id.img_Toolbar_Right)
    ImageView imgToolbarRight;
    @BindView(R.id.txt_ToolbarTitle_txtTitle)
    TextView txtToolbarTitleTxtTitle;
    @BindView(R.id.res_FragmentOrder_resOrderList)
    RecyclerView resFragmentOrderResOrderList;
    @BindView(R.id.swipe_FragmentOrder_swipyRefresh)
    SwipyRefreshLayout swipeFragmentOrderSwipyRefresh;
    @BindView(R.id.txt_OrderFragment_txtEmptyView)
    TextView txtOrderFragmentTxtEmptyView;
    @BindView(R.id.card_toolbarTitle_Filter)
    CardView cardToolbarTitleFilter;
    private BaseActivity baseActivity;
    private OrderAdapter orderAdapter;
    private SwipyRefreshLayout.OnRefreshListener onRefreshListener;
    /**
     * Request state shared by every call. offset is the paging cursor, kept as a string and
     * replaced by the value each successful response returns. The filter strings start empty and
     * change only when a filter result arrives.
     */
    private String offset = "0", order_date_from = "", order_date_to = "", order_purchase_price_from = "", order_purchase_price_to = "", order_ids = "", order_status = "",
            search = "";

    public OrderFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order, container, false);
        // Views must be bound and baseActivity set before initlized runs, because setRecyclerView
        // and the first request read both. The cast also means a host that is not a BaseActivity
        // throws ClassCastException here.
        ButterKnife.bind(this, view);
        baseActivity = ((BaseActivity) getActivity());
        initlized();
        return view;
    }

    /**
     * Runs when the view is created and again after each filter result. Every call creates a new
     * empty adapter and a new listener, then starts a first-page load, so earlier rows are dropped
     * rather than filtered in place.
     */
    private void initlized() {
        setRecyclerView();
        if (swipeFragmentOrderSwipyRefresh != null) {
            // BOTH lets one listener receive both TOP and BOTTOM pulls, which it turns into a
            // reload or a next-page call.
            swipeFragmentOrderSwipyRefresh.setDirection(SwipyRefreshLayoutDirection.BOTH);
            swipeFragmentOrderSwipyRefresh.setDistanceToTriggerSync(5);
            onRefreshListener = new SwipyRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh(SwipyRefreshLayoutDirection direction) {
                    // pulling from the top reloads the list, pulling from the bottom loads the next page
                    serviceCallFromOrderList(direction == SwipyRefreshLayoutDirection.TOP);
                }
            };
            swipeFragmentOrderSwipyRefresh.setOnRefreshListener(onRefreshListener);
        }
        setTriggerSwieToRefresh();

    }

    private void setRecyclerView() {
        resFragmentOrderResOrderList.setLayoutManager(new LinearLayoutManager(baseActivity));
        orderAdapter = new OrderAdapter(baseActivity, new ArrayList<OrderModel>(), new OrderAdapter.OrderItemClick() {
            @Override
            public void OrderClick(OrderModel item) {
                // The tapped order travels as a JSON string under "MODEL", so OrderDetailsActivity
                // has to parse it back into a matching model.
                startActivity(new Intent(baseActivity, OrderDetailsActivity.class).putExtra("MODEL", AppClass.getGson().toJson(item)));
            }
        });
        resFragmentOrderResOrderList.setAdapter(orderAdapter);
    }


    /**
     * When isLoadingFirstTime is true, offset is reset to "0" and the returned rows replace the
     * adapter contents. When it is false, the offset from the previous response is sent and the
     * rows are appended. Example: the first call sends "0"; if the server answers with offset
     * "10", a bottom pull then sends "10".
     */
    private void serviceCallFromOrderList(final boolean isLoadingFirstTime) {
        if (isLoadingFirstTime) offset = "0";
        HashMap<String, String> map = new HashMap<>();
        // The user id is read from preferences on every call, so a changed value applies from the
        // next request.
        map.put("user_id", AppClass.preferences.getValueFromPreferance("USERID"));
        map.put("offset", offset);
        map.put("order_date_from", order_date_from);
        map.put("order_date_to", order_date_to);
        map.put("order_purchase_price_from", order_purchase_price_from);
        map.put("order_purchase_price_to", order_purchase_price_to);
        map.put("order_ids", order_ids);
        map.put("order_status", order_status);
        map.put("search", search);
        new ServiceCall(baseActivity, "https://shop.example/ws/v1/api_associate_doctor/getOrderList", map, new ServiceCall.IRestApiListener() {
            @Override
            public void onNoNetwork() {
                if (swipeFragmentOrderSwipyRefresh != null) {
                    swipeFragmentOrderSwipyRefresh.setRefreshing(false);
                    baseActivity.showNoInternetMessage();
                }

            }

            @Override
            public void onNetowkisOn() {
                // The indicator turned on here is turned off only in onCallFinish or onNoNetwork.
                if (swipeFragmentOrderSwipyRefresh != null) swipeFragmentOrderSwipyRefresh.setRefreshing(true);

            }

            @Override
            public void onCallFinish() {
                if (swipeFragmentOrderSwipyRefresh != null) swipeFragmentOrderSwipyRefresh.setRefreshing(false);

            }

            @Override
            public void onResponseTrue(JSONArray jsonArray) throws JSONException {
                Log.e("JSONARRAY====>", jsonArray.toString());
                // Any true response hides the empty view, even one whose list has no rows.
                txtOrderFragmentTxtEmptyView.setVisibility(View.GONE);
                // offset is stored before the list is checked, so the next bottom pull uses the
                // server's value even when this page adds nothing.
                offset = jsonArray.getJSONObject(0).getString("offset");
                String listJson = jsonArray.getJSONObject(0).getJSONArray("list").toString();
                Type listType = new TypeToken<ArrayList<OrderModel>>() {
                }.getType();
                ArrayList<OrderModel> list = AppClass.getGson().fromJson(listJson, listType);
                // An empty page leaves the adapter untouched, so on a TOP reload the rows already
                // shown stay in place.
                if (resFragmentOrderResOrderList != null && list.size() > 0) {
                    if (isLoadingFirstTime) {
                        orderAdapter.clearAndAddAllData(list);
                    } else {
                        orderAdapter.addAllData(list);
                    }
                }
            }

            @Override
            public void onResponseFalse(JSONArray jsonArray) throws JSONException {
                // On a paging call a false response changes nothing. Only a first-page failure
                // shows the empty view and the server's response_msg.
                if (isLoadingFirstTime) {
                    txtOrderFragmentTxtEmptyView.setVisibility(View.VISIBLE);
                    baseActivity.showSnackbar(jsonArray.getJSONObject(0).getString("response_msg"));
                }

            }

            // Errors leave the list, the empty view and offset as they were.
            @Override
            public void onError(JSONArray jsonArray) throws JSONException {
            }
        });
    }


    private void setTriggerSwieToRefresh() {
        if (swipeFragmentOrderSwipyRefresh != null && onRefreshListener != null) {
            // Posted so it runs once the view is attached. The indicator is set by hand and the
            // listener is called directly with TOP, which takes the same reset-and-replace path as
            // a user's pull from the top.
            swipeFragmentOrderSwipyRefresh.post(new Runnable() {
                @Override
                public void run() {
                    swipeFragmentOrderSwipyRefresh.setRefreshing(true);
                    onRefreshListener.onRefresh(SwipyRefreshLayoutDirection.TOP);
                }
            });
        }
    }

    @OnClick({R.id.img_Toolbar_Right})
    public void onClick() {
        // The current filters are passed so FilterActivity can show them. Request code 1234 must
        // match the check in onActivityResult.
        startActivityForResult(new Intent(baseActivity, FilterActivity.class)
                .putExtra("order_purchase_price_from", order_purchase_price_from).putExtra("order_purchase_price_to", order_purchase_price_to)
                .putExtra("order_ids", order_ids).putExtra("search", search).putExtra("order_status", order_status).putExtra("order_date_from", order_date_from)
                .putExtra("order_date_to", order_date_to), 1234);
        baseActivity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_in_down);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result that carries data applies; a cancelled filter screen keeps both the
        // filters and the list.
        if (requestCode == 1234 && resultCode == Activity.RESULT_OK && data != null) {
            // Every filter is overwritten from the extras, including ones the user did not touch.
            order_purchase_price_from = data.getStringExtra("order_purchase_price_from");
            order_purchase_price_to = data.getStringExtra("order_purchase_price_to");
            order_ids = data.getStringExtra("order_ids");
            search = data.getStringExtra("search");
            order_status = data.getStringExtra("order_status");
            order_date_from = data.getStringExtra("order_date_from");
            order_date_to = data.getStringExtra("order_date_to");
            // The filter card is shown only when IS_CLEAR equals "1"; any other value hides it.
            if (data.getStringExtra("IS_CLEAR").equals("1")) {
                cardToolbarTitleFilter.setVisibility(View.VISIBLE);
            } else {
                cardToolbarTitleFilter.setVisibility(View.GONE);
            }
            // Rebuilds the adapter and starts a TOP load, so the new filters apply from offset
            // "0".
            initlized();
        }
    }
}
