/*
 * Shows an associate's ledger balance for one month. On start it builds a "yyyy-MM" key for the
 * current month, labels the screen with it, and posts it with the stored user id to the ledger
 * endpoint through ServiceCall. The success callback fills two groups of views: one from the
 * response's "monthly" object and one from "allover". Both groups also get the associate's name
 * and degree, and the parsed "orderlist" goes to TransactionAdapter through setRecyclerView.
 * Tapping the search row opens a date picker whose chosen month repeats the same label-and-fetch
 * steps, and the toolbar image goes back.
 */
package com.brarivex.balance;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import com.brarivex.utils.DateUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;

public class LeaderBalanceActivity extends BaseActivity {
    @BindView(R.id.img_Toolbar_left)
    ImageView imgToolbarLeft;
    @BindView(R.id.txt_ToolbarTitle_txtTitle)
    TextView txtToolbarTitleTxtTitle;
    @BindView(R.id.txt_LeaderBalanceActivity_txtStatestic)
    TextView txtLeaderBalanceActivityTxtStatestic;
    @BindView(R.id.txt_LeaderBalanceActivity_txtBusinessAssociateName)
    TextView txtLeaderBalanceActivityTxtBusinessAssociateName;
    @BindView(R.id.txt_LeaderBalanceActivity_txtcompanyName)
    TextView txtLeaderBalanceActivityTxtcompanyName;
    @BindView(R.id.txt_LeaderBalanceActivity_txtTotalRevenue)
    TextView txtLeaderBalanceActivityTxtTotalRevenue;
    @BindView(R.id.txt_LeaderBalanceActivity_txtPending)
    TextView txtLeaderBalanceActivityTxtPending;
    @BindView(R.id.txt_LeaderBalanceActivity_txtPaid)
    TextView txtLeaderBalanceActivityTxtPaid;
    @BindView(R.id.txt_LeaderBalanceActivityAllOVER_txtBusinessAssociateName)
    TextView txtLeaderBalanceActivityAllOVERTxtBusinessAssociateName;
    @BindView(R.id.txt_LeaderBalanceActivityAllOVER_txtcompanyName)
    TextView txtLeaderBalanceActivityAllOVERTxtcompanyName;
    @BindView(R.id.txt_LeaderBalanceActivityAllOVER_txtTotalRevenue)
    TextView txtLeaderBalanceActivityAllOVERTxtTotalRevenue;
    @BindView(R.id.txt_LeaderBalanceActivityAllOVER_txtPending)
    TextView txtLeaderBalanceActivityAllOVERTxtPending;
    @BindView(R.id.txt_LeaderBalanceActivityAllOVER_txtPaid)
    TextView txtLeaderBalanceActivityAllOVERTxtPaid;
    @BindView(R.id.txt_LeaderBalanceActivity_txtTransaction)
    TextView txtLeaderBalanceActivityTxtTransaction;
    @BindView(R.id.res_BalanceActivity_resView)
    RecyclerView resBalanceActivityResView;
    @BindView(R.id.txt_LedgerBalanceActivity_txtDate)
    TextView txtLedgerBalanceActivityTxtDate;
    @BindView(R.id.rel_LedgerBalanceActivity_relSearch)
    RelativeLayout relLedgerBalanceActivityRelSearch;
    /**
     * Holds the "yyyy-MM" key built in initlized for the current month. Picker selections build
     * their own local string and leave this field unchanged.
     */
    private String date;
    /**
     * years and month hold the current year and the 1-based month set in initlized. mYear, mMonth
     * and mDay hold today's date and are refreshed on each search tap to seed the picker.
     */
    private int years, month, mYear, mMonth, mDay, mHour, mMinute;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leader_balance);
        // Must run before initlized, which writes to the bound TextViews; until binding they are
        // null.
        ButterKnife.bind(this);
        initlized();
    }

    /**
     * Installs a new layout manager and adapter on every call, so the previous month's rows are
     * replaced rather than merged.
     */
    private void setRecyclerView(ArrayList<TransactionModel> listTransaction) {
        resBalanceActivityResView.setLayoutManager(new LinearLayoutManager(this));
        resBalanceActivityResView.setAdapter(new TransactionAdapter(this, listTransaction));
    }

    private void initlized() {
        txtToolbarTitleTxtTitle.setText("Ledger Balance Associate Doctor");
        Calendar calendar = Calendar.getInstance();
        years = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is 0-based, so one is added; a January reading of 0 becomes 1.
        month = calendar.get(Calendar.MONTH) + 1;
        // Months below 10 get a leading zero so the key matches the "yyyy-MM" pattern parsed
        // below. For example, month 3 becomes "03", giving "<year>-03", while 11 stays "11".
        if (month >= 10) {
            date = String.valueOf(years) + "-" + String.valueOf(month);
        } else {
            date = String.valueOf(years) + "-" + "0" + String.valueOf(month);
        }
        // The same key is converted from "yyyy-MM" to "MMM-yyyy" by DateUtils for both the date
        // label and the statistics heading. The unconverted key is what the request sends.
        txtLedgerBalanceActivityTxtDate.setText(DateUtils.changeDateFormat("yyyy-MM", "MMM-yyyy", date));
        txtLeaderBalanceActivityTxtStatestic.setText("Associate Doctor " + DateUtils.changeDateFormat("yyyy-MM", "MMM-yyyy", date) + " Statistics");
        serviceCallGetLeaderBalance(date);
    }

    /**
     * Sends user_id, read from preferences under "USERID", and the "yyyy-MM" month key.
     * ServiceCall reports the outcome through the listener methods below.
     */
    private void serviceCallGetLeaderBalance(String date) {
        HashMap<String, String> map = new HashMap<>();
        map.put("user_id", AppClass.preferences.getValueFromPreferance("USERID"));
        map.put("month", date);
        new ServiceCall(this, "https://shop.example/ws/v1/api_associate_doctor/get_ledger_balance", map, new ServiceCall.IRestApiListener() {
            @Override
            public void onResponseTrue(JSONArray jsonArray) throws JSONException {
                // Every read goes through element 0 of the response array and its "detail" object.
                // A missing key makes the getter throw JSONException, which this method declares,
                // and any views after that point are left as they were. These three lines fill
                // total, paid and pending from "monthly", each prefixed with the new_rs string.
                txtLeaderBalanceActivityTxtTotalRevenue.setText(getString(R.string.new_rs) + jsonArray.getJSONObject(0).getJSONObject("detail").getJSONObject("monthly").getString("total"));
                txtLeaderBalanceActivityTxtPaid.setText(getString(R.string.new_rs) + jsonArray.getJSONObject(0).getJSONObject("detail").getJSONObject("monthly").getString("paid"));
                txtLeaderBalanceActivityTxtPending.setText(getString(R.string.new_rs) + jsonArray.getJSONObject(0).getJSONObject("detail").getJSONObject("monthly").getString("pending"));

                // Degree and full name come from the same "detail" object and are written to both
                // groups of views.
                txtLeaderBalanceActivityTxtcompanyName.setText(jsonArray.getJSONObject(0).getJSONObject("detail").getString("degree"));
                txtLeaderBalanceActivityTxtBusinessAssociateName.setText(jsonArray.getJSONObject(0).getJSONObject("detail").getString("first_name") + " " +
                        jsonArray.getJSONObject(0).getJSONObject("detail").getString("last_name"));


                // The same three amounts, read from "allover" instead of "monthly", fill the
                // second group of views.
                txtLeaderBalanceActivityAllOVERTxtTotalRevenue.setText(getString(R.string.new_rs) + jsonArray.getJSONObject(0).getJSONObject("detail").getJSONObject("allover").getString("total"));
                txtLeaderBalanceActivityAllOVERTxtPaid.setText(getString(R.string.new_rs) + jsonArray.getJSONObject(0).getJSONObject("detail").getJSONObject("allover").getString("paid"));
                txtLeaderBalanceActivityAllOVERTxtPending.setText(getString(R.string.new_rs) + jsonArray.getJSONObject(0).getJSONObject("detail").getJSONObject("allover").getString("pending"));

                txtLeaderBalanceActivityAllOVERTxtcompanyName.setText(jsonArray.getJSONObject(0).getJSONObject("detail").getString("degree"));
                txtLeaderBalanceActivityAllOVERTxtBusinessAssociateName.setText(jsonArray.getJSONObject(0).getJSONObject("detail").getString("first_name") + " " +
                        jsonArray.getJSONObject(0).getJSONObject("detail").getString("last_name"));

                // orderlist is turned back into a string so Gson can map it onto TransactionModel
                // objects. The TypeToken keeps the generic element type, which a plain ArrayList
                // class literal would lose.
                String orderListJson = jsonArray.getJSONObject(0).getJSONObject("detail").getJSONArray("orderlist").toString();
                Type listType = new TypeToken<ArrayList<TransactionModel>>() {
                }.getType();
                ArrayList<TransactionModel> listTransaction = AppClass.getGson().fromJson(orderListJson, listType);
                // An empty list still installs an empty adapter, so rows from an earlier month
                // disappear; the transaction heading is hidden rather than shown.
                if (listTransaction.size() > 0) {
                    setRecyclerView(listTransaction);
                    txtLeaderBalanceActivityTxtTransaction.setVisibility(View.VISIBLE);
                } else {
                    setRecyclerView(new ArrayList<TransactionModel>());
                    txtLeaderBalanceActivityTxtTransaction.setVisibility(View.GONE);
                }
            }


            @Override
            public void onResponseFalse(JSONArray jsonArray) throws JSONException {
            }

            @Override
            public void onNoNetwork() {
                showNoInternetMessage();
            }

            // flowerdialog is shown here when the call starts on a live network and dismissed in
            // onCallFinish.
            @Override
            public void onNetowkisOn() {
                flowerdialog.show();
            }

            @Override
            public void onCallFinish() {
                flowerdialog.dismiss();
            }

            @Override
            public void onError(JSONArray jsonArray) throws JSONException {

            }
        });
    }

    /**
     * One handler serves both bound click targets and tells them apart by view id.
     */
    @OnClick({R.id.img_Toolbar_left, R.id.rel_LedgerBalanceActivity_relSearch})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_Toolbar_left:
                onBackPressed();
                break;
            case R.id.rel_LedgerBalanceActivity_relSearch:
                // This Calendar is read once. It seeds the picker's initial date and, through
                // setMaxDate, sets its upper limit, so months after the current one can't be
                // chosen.
                final Calendar c = Calendar.getInstance();
                mYear = c.get(Calendar.YEAR);
                mMonth = c.get(Calendar.MONTH);
                mDay = c.get(Calendar.DAY_OF_MONTH);

                // Launch Date Picker Dialog
                DatePickerDialog datePickerDialog = new DatePickerDialog(this, AlertDialog.THEME_HOLO_DARK,
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int year,
                                                  int monthOfYear, int dayOfMonth) {
                                // Display Selected date in TextView
                                int localMonth = monthOfYear + 1;
                                // This local string shadows the date field, so the field keeps the
                                // month set in initlized.
                                String date;
                                // monthOfYear is 0-based like Calendar.MONTH. localMonth is padded
                                // the same way as in initlized; for example, a picked month index
                                // of 7 gives localMonth 8 and "08".
                                if (localMonth >= 10) {
                                    date = String.valueOf(year) + "-" + String.valueOf(localMonth);
                                } else {
                                    date = String.valueOf(year) + "-" + "0" + String.valueOf(localMonth);
                                }
                                txtLedgerBalanceActivityTxtDate.setText(DateUtils.changeDateFormat("yyyy-MM", "MMM-yyyy", date));
                                txtLeaderBalanceActivityTxtStatestic.setText("Associate Doctor  " + DateUtils.changeDateFormat("yyyy-MM", "MMM-yyyy", date) + " Statistics");
                                // Refetches and redraws every balance view and the list for the
                                // chosen month; the picked day plays no part.
                                serviceCallGetLeaderBalance(date);
                            }
                        }, mYear, mMonth, mDay


                );
                // Hides the day spinner by looking up the platform's "day" view id, so only month
                // and year are offered. Whether that view is found depends on the platform's
                // picker layout; without it the day stays shown.
                View dpDay = datePickerDialog.getDatePicker().findViewById(Resources.getSystem().getIdentifier("day", "id", "android"));
                if (dpDay != null) {
                    dpDay.setVisibility(View.GONE);
                }
                datePickerDialog.getDatePicker().setMaxDate(c.getTimeInMillis());
                datePickerDialog.show();
                break;
        }
    }
}
