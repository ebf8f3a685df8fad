/*
 * Lets the user edit the order filters and return them to the caller. On start it copies each
 * incoming extra into its field, turning the status code into a display name through two parallel
 * string arrays. Date fields open a picker, the status card opens a list of names, and the buttons
 * either cancel with no data, return every filter empty, or return the current values. The status
 * code lives in order_status rather than being read back from the screen, so the returned value
 * stays a code while the user sees a name.
 */
package com.brarivex.order;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brarivex.BaseActivity;
import com.brarivex.R;
import com.brarivex.js_uttils.JsSystemHelper;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;

/**
 * Edits the order list's filters. It starts from the values OrderFragment sends and returns them
 * under the same keys, with "IS_CLEAR" "1" after a search and "0" after clearing.
 */
public class FilterActivity extends BaseActivity {
    @BindView(R.id.img_FilterActivity_imgClose)
    ImageView imgFilterActivityImgClose;
    @BindView(R.id.card_cancelorderActivity_CardView)
    CardView cardCancelorderActivityCardView;
    @BindView(R.id.edit_FilterActivity_editCustomerName)
    EditText editFilterActivityEditCustomerName;
    @BindView(R.id.txt_FilterActivity_txtFromDate)
    TextView txtFilterActivityTxtFromDate;
    @BindView(R.id.txt_FilterActivity_txtToDate)
    TextView txtFilterActivityTxtToDate;
    @BindView(R.id.edit_FilterActivity_editFromRuppes)
    EditText editFilterActivityEditFromRuppes;
    @BindView(R.id.edit_FilterActivity_editToRuppes)
    EditText editFilterActivityEditToRuppes;
    @BindView(R.id.edit_FilterActivity_editOrderId)
    EditText editFilterActivityEditOrderId;
    @BindView(R.id.card_FilterActivity_cardSelectStatus)
    CardView cardFilterActivityCardSelectStatus;
    @BindView(R.id.txt_FilterActivity_txtClear)
    TextView txtFilterActivityTxtClear;
    @BindView(R.id.txt_FilterActivity_txtSearch)
    TextView txtFilterActivityTxtSearch;
    @BindView(R.id.txt_FilterActivity_txtStatus)
    TextView txtFilterActivityTxtStatus;
    /**
     * The status code sent as "order_status"; the screen shows its name.
     */
    private String order_status = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter);
        ButterKnife.bind(this);
        // Runs after bind() because it writes into the bound views.
        getIntentData();
    }

    private void getIntentData() {
        // With no extras at all every field keeps its layout default and order_status stays empty;
        // when extras exist, a missing key sets that field to null, which a TextView shows as
        // empty text.
        if (getIntent().getExtras() != null) {
            editFilterActivityEditCustomerName.setText(getIntent().getStringExtra("search"));
            editFilterActivityEditFromRuppes.setText(getIntent().getStringExtra("order_purchase_price_from"));
            editFilterActivityEditToRuppes.setText(getIntent().getStringExtra("order_purchase_price_to"));
            editFilterActivityEditOrderId.setText(getIntent().getStringExtra("order_ids"));
            txtFilterActivityTxtFromDate.setText(getIntent().getStringExtra("order_date_from"));
            txtFilterActivityTxtToDate.setText(getIntent().getStringExtra("order_date_to"));
            // Goes through setStatus so the stored code and the shown name always change together.
            setStatus(getIntent().getStringExtra("order_status"));
        }
    }

    private void setStatus(String statusCode) {
        // null becomes empty, meaning no status filter.
        order_status = statusCode == null ? "" : statusCode;
        // order_status_codes and order_status_names must share order and length: the code's
        // position in one picks the name in the other. If the code sits at index 2, names[2] is
        // shown; a code not in the list gives -1 and a blank label, while order_status still keeps
        // that code.
        int index = Arrays.asList(getResources().getStringArray(R.array.order_status_codes)).indexOf(order_status);
        txtFilterActivityTxtStatus.setText(index < 0 ? "" : getResources().getStringArray(R.array.order_status_names)[index]);
    }

    @OnClick({R.id.img_FilterActivity_imgClose, R.id.card_cancelorderActivity_CardView, R.id.txt_FilterActivity_txtFromDate, R.id.txt_FilterActivity_txtToDate, R.id.card_FilterActivity_cardSelectStatus, R.id.txt_FilterActivity_txtClear, R.id.txt_FilterActivity_txtSearch})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_FilterActivity_imgClose:
                // No data intent is attached, so none of the filter keys come back on cancel.
                setResult(RESULT_CANCELED);
                finish();
                break;
            case R.id.card_cancelorderActivity_CardView:
                // Taps on the background card dismiss the soft keyboard left open by the text
                // fields.
                JsSystemHelper.hideSoftKeyBoard(this, view);
                break;
            case R.id.txt_FilterActivity_txtFromDate:
            case R.id.txt_FilterActivity_txtToDate:
                // Both date fields share one picker; the tapped view tells it which field to fill.
                showDatePicker((TextView) view);
                break;
            case R.id.card_FilterActivity_cardSelectStatus:
                new AlertDialog.Builder(this)
                        .setTitle(getString(R.string.select_status))
                        .setItems(R.array.order_status_names, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // which indexes the names list shown to the user, so the same
                                // index in the codes array gives the matching code to store.
                                setStatus(getResources().getStringArray(R.array.order_status_codes)[which]);
                            }
                        }).show();
                break;
            case R.id.txt_FilterActivity_txtClear:
                // Clearing returns RESULT_OK with all seven filters empty, the status included, so
                // the caller gets a result instead of a cancel; IS_CLEAR "0" marks it apart from a
                // search.
                sendResult("", "", "", "", "", "", "", "0");
                break;
            case R.id.txt_FilterActivity_txtSearch:
                // Text fields are sent as typed, with no trimming or validation; the status goes
                // as the stored code, not the shown name.
                sendResult(editFilterActivityEditCustomerName.getText().toString(),
                        editFilterActivityEditFromRuppes.getText().toString(),
                        editFilterActivityEditToRuppes.getText().toString(),
                        editFilterActivityEditOrderId.getText().toString(),
                        order_status,
                        txtFilterActivityTxtFromDate.getText().toString(),
                        txtFilterActivityTxtToDate.getText().toString(), "1");
                break;
        }
    }

    /**
     * Opens a date picker at the field's date, or today, and writes the pick as yyyy-MM-dd.
     */
    private void showDatePicker(final TextView dateView) {
        // Starts from today, so an empty field opens the picker on the current date.
        Calendar calendar = Calendar.getInstance();
        String shown = dateView.getText().toString();
        if (!shown.isEmpty()) {
            // The field text must be three dash-separated numbers in year, month, day order, as
            // onDateSet writes them; a month part "03" becomes Calendar month index 2, since
            // Calendar months count from 0. Any other non-empty text, such as an incoming extra in
            // another format, makes parseInt throw NumberFormatException or the parts index throw
            // ArrayIndexOutOfBoundsException.
            String[] parts = shown.split("-");
            calendar.set(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]) - 1, Integer.parseInt(parts[2]));
        }
        // The dialog opens on the calendar's year, month and day: the parsed field date, or today.
        new DatePickerDialog(this, AlertDialog.THEME_HOLO_DARK, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // monthOfYear is 0-based, hence +1; zero padding keeps the fixed yyyy-MM-dd shape
                // the parse above relies on, so year 5, month index 0, day 9 is written as
                // 0005-01-09.
                dateView.setText(String.format(Locale.US, "%04d-%02d-%02d", year, monthOfYear + 1, dayOfMonth));
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    private void sendResult(String search, String priceFrom, String priceTo, String orderIds, String orderStatus,
                            String dateFrom, String dateTo, String isClear) {
        // Each of the seven filter keys and IS_CLEAR is put in the returned intent every time,
        // with empty strings rather than missing keys.
        setResult(RESULT_OK, new Intent()
                .putExtra("search", search)
                .putExtra("order_purchase_price_from", priceFrom)
                .putExtra("order_purchase_price_to", priceTo)
                .putExtra("order_ids", orderIds)
                .putExtra("order_status", orderStatus)
                .putExtra("order_date_from", dateFrom)
                .putExtra("order_date_to", dateTo)
                .putExtra("IS_CLEAR", isClear));
        // setResult comes first so the result is set when finish() closes the activity and it is
        // delivered to the caller.
        finish();
    }
}
