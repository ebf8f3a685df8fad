/*
 * Shows the user's notifications in a RecyclerView, loaded page by page from a web service.
 * Pulling from the top reloads from offset 0 and replaces the list, while pulling from the bottom
 * or scrolling to the end asks for the next page and appends it. Both paths go through
 * onRefreshListener into serviceGetNotificationList and share the offset field. The swipe layout's
 * refreshing flag is turned on before a request and off in onCallFinish or onNoNetwork, and the
 * scroll listener does nothing while the flag is on. The first load is posted to the swipe layout
 * after setup.
 */
package com.brarivex.notification;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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

public class NotificationActivity extends BaseActivity {

    @BindView(R.id.img_Toolbar_left)
    ImageView imgToolbarLeft;
    @BindView(R.id.txt_ToolbarTitle_txtTitle)
    TextView txtToolbarTitleTxtTitle;
    @BindView(R.id.res_NotificationActivity_resList)
    RecyclerView resNotificationActivityResList;
    @BindView(R.id.swipe_NotificationActivity_swipe)
    SwipyRefreshLayout swipeNotificationActivitySwipe;
    @BindView(R.id.txt_NotificationActivity_txtEmptyView)
    TextView txtNotificationActivityTxtEmptyView;

    /**
     * Created empty in setRecyclerView and filled only by the service callbacks.
     */
    private NotificationAdapter notificationAdapter;
    /**
     * Single entry point for swipe and scroll loads; it stays null if the swipe layout is missing.
     */
    private SwipyRefreshLayout.OnRefreshListener onRefreshListener;
    /**
     * Paging cursor sent with each request. A top refresh resets it to "0", and each successful
     * response replaces it with the server's "offset".
     */
    private String offset = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification);
        // Binding must come before initlized, because that method uses the @BindView fields which
        // NotificationActivity_ViewBinding fills.
        ButterKnife.bind(this);

        initlized();
    }


    /**
     * Order matters: the adapter and scroll listener come first, then the refresh listener, then
     * the initial load that calls it.
     */
    private void initlized() {

        txtToolbarTitleTxtTitle.setText("Notifications");
        setRecyclerView();
        if (swipeNotificationActivitySwipe != null) {
            // BOTH allows a pull from the top to reload and a pull from the bottom to load more,
            // and the small trigger distance lets a short pull fire.
            swipeNotificationActivitySwipe.setDirection(SwipyRefreshLayoutDirection.BOTH);
            swipeNotificationActivitySwipe.setDistanceToTriggerSync(5);
            onRefreshListener = new SwipyRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh(SwipyRefreshLayoutDirection direction) {
                    // Only TOP counts as a first-page reload; any other direction appends a page.
                    serviceGetNotificationList((direction == SwipyRefreshLayoutDirection.TOP));
                }
            };

            swipeNotificationActivitySwipe.setOnRefreshListener(onRefreshListener);
        }
        setTriggerSwieToRefresh();
    }

    @OnClick(R.id.img_Toolbar_left)
    public void onClick() {
        onBackPressed();
    }

    private void setRecyclerView() {

        resNotificationActivityResList.setLayoutManager(new LinearLayoutManager(this));
        notificationAdapter = new NotificationAdapter(NotificationActivity.this, new ArrayList<NotificationModel>(), new NotificationAdapter.OnNotificationClick() {
            @Override
            public void onNotificationItemsClick(String action, NotificationModel model) {
                // Both branches mark the item read locally with "1" and redraw the whole list;
                // this callback makes no service call.
                if (action.equals("user")) {

                    model.setRead("1");
                    notificationAdapter.notifyDataSetChanged();

                } else {

                    model.setRead("1");
                    notificationAdapter.notifyDataSetChanged();

                }

            }
        });
        resNotificationActivityResList.setAdapter(notificationAdapter);

        resNotificationActivityResList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                //pagination, once per page: the spinner shows while a page is on its way
                if (!recyclerView.canScrollVertically(1) && dy != 0 && !swipeNotificationActivitySwipe.isRefreshing()) {
                    // The refreshing flag is set before the load, so further scroll events do
                    // nothing until the request ends and the flag is cleared.
                    swipeNotificationActivitySwipe.setRefreshing(true);
                    onRefreshListener.onRefresh(SwipyRefreshLayoutDirection.BOTTOM);
                }
            }
        });
    }

    private void serviceGetNotificationList(final boolean isLoadingFirstTime) {

        if (isLoadingFirstTime) {
            offset = "0";
        }

        HashMap<String, String> hashMap = new HashMap<>();
        // The user id is read from preferences on every call, so each page is fetched for the
        // current user.
        hashMap.put("user_id", AppClass.preferences.getValueFromPreferance("USERID"));
        hashMap.put("offset", offset);
        new ServiceCall(NotificationActivity.this,
                "https://app.example/ws/v1/api_associate_doctor/notificationList",
                hashMap,
                new ServiceCall.IRestApiListener() {
                    @Override
                    public void onResponseTrue(JSONArray responseArray) throws JSONException {
                        txtNotificationActivityTxtEmptyView.setVisibility(View.GONE);
                        ArrayList<NotificationModel> notification_list;
                        // The first element holds "offset" and "list"; the offset is updated even
                        // when the list is empty.
                        offset = responseArray.getJSONObject(0).getString("offset");
                        String mListjson = responseArray.getJSONObject(0)
                                .getJSONArray("list").toString();
                        // The anonymous TypeToken subclass keeps the generic type, so Gson builds
                        // NotificationModel objects.
                        Type type = new TypeToken<ArrayList<NotificationModel>>() {}.getType();
                        //yaha pe arraylist aa jata hai

                        notification_list = AppClass.getGson().fromJson(mListjson, type);

                        // An empty page leaves the adapter as it is, so a top refresh that returns
                        // no items keeps the old ones on screen.
                        if (resNotificationActivityResList != null && notification_list.size() > 0) {
                            if (isLoadingFirstTime) {
                                notificationAdapter.clearAndAddAllData(notification_list);
                            } else {
                                notificationAdapter.addAllData(notification_list);
                            }
                        }
                    }

                    @Override
                    public void onResponseFalse(JSONArray responseArray) throws JSONException {
                        // A failure on a later page is ignored and the list stays; on the first
                        // load the server message appears in a snackbar and in the empty view.
                        if (isLoadingFirstTime) {
                            showSnackbar(responseArray.getJSONObject(0).getString("response_msg"));
                            txtNotificationActivityTxtEmptyView.setVisibility(View.VISIBLE);
                            txtNotificationActivityTxtEmptyView.setText(responseArray.getJSONObject(0).getString("response_msg"));
                        }
                    }

                    @Override
                    public void onError(JSONArray errors) throws JSONException {

                    }

                    @Override
                    public void onNoNetwork() {
                        // The view fields can be null once the binding's unbind has cleared them,
                        // so each callback checks before using them.
                        if (swipeNotificationActivitySwipe != null) {
                            swipeNotificationActivitySwipe.setRefreshing(false);
                            showNoInternetMessage();
                        }
                    }

                    @Override
                    public void onNetowkisOn() {
                        if (swipeNotificationActivitySwipe != null) {
                            swipeNotificationActivitySwipe.setRefreshing(true);
                        }
                    }

                    @Override
                    public void onCallFinish() {
                        if (swipeNotificationActivitySwipe != null) {
                            swipeNotificationActivitySwipe.setRefreshing(false);
                        }
                    }
                });
    }


    private void setTriggerSwieToRefresh() {
        if (swipeNotificationActivitySwipe != null && onRefreshListener != null) {
            // post runs the first load through the view's message queue, so refreshing is shown
            // and the request starts after onCreate returns.
            swipeNotificationActivitySwipe.post(new Runnable() {
                @Override
                public void run() {
                    swipeNotificationActivitySwipe.setRefreshing(true);
                    onRefreshListener.onRefresh(SwipyRefreshLayoutDirection.TOP);
                }
            });
        }
    }
}
