/*
 * Drives a one-time code check where the code is typed into four boxes, using an email and user id
 * taken from the launching intent. The boxes are chained so focus moves between them, and a
 * separate watcher on the fourth box enables or disables the DONE control. A 30-second countdown
 * starts on open; resend is accepted only after it finishes, and a successful resend starts a
 * fresh countdown. DONE sends the user id and the joined code to a verify endpoint, and on success
 * the returned user details go into app preferences before ChangePasswordActivity opens.
 */
package com.brarivex.authentication;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brarivex.AppClass;
import com.brarivex.BaseActivity;
import com.brarivex.R;
import com.brarivex.api.ServiceCall;
import com.brarivex.js_uttils.JsSystemHelper;
import com.brarivex.utils.FocusSwitchingTextWatcher;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.HashMap;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONArray;
import org.json.JSONException;

public class OtpVerifyActivity extends BaseActivity {

    @BindView(R.id.img_ForgotPasswordActivity_imgBack)
    ImageView imgForgotPasswordActivityImgBack;
    @BindView(R.id.txt_VerifyOtpActivity_txtMessage)
    TextView txtVerifyOtpActivityTxtMessage;
    @BindView(R.id.edit_Otp_One)
    EditText editOtpOne;
    @BindView(R.id.edit_Otp_Two)
    EditText editOtpTwo;
    @BindView(R.id.edit_Otp_Three)
    EditText editOtpThree;
    @BindView(R.id.edit_Otp_Four)
    EditText editOtpFour;
    @BindView(R.id.txt_VerifyOtpActivity_txtWaitingCoundown)
    TextView txtVerifyOtpActivityTxtWaitingCoundown;
    @BindView(R.id.txt_OtpVerifyActivity_txtDONE)
    TextView txtOtpVerifyActivityTxtDONE;
    @BindView(R.id.rel_VerifyOtp_relDONE)
    RelativeLayout relVerifyOtpRelDONE;
    @BindView(R.id.txt_VerifyOtpActivity_resendCode)
    TextView txtVerifyOtpActivityResendCode;


    /**
     * Gate for the DONE click, set only by the fourth box's watcher: true while that box is
     * non-empty.
     */
    private boolean isEnable = false;
    /**
     * Gate for the resend click: false while a countdown runs, set true in onFinish, reset to
     * false after a successful resend.
     */
    private boolean isFromResend = false;
    /**
     * Filled from intent extras; both stay empty strings when the intent carries no extras at all.
     */
    private String email = "", user_id = "";
    /**
     * The running wait, cancelled when the screen is destroyed.
     */
    private CountDownTimer countDownTimer;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otp_verify);
        // Binding must come before initlized, which writes to the bound views; getIntentData runs
        // first so the message text can include the email.
        ButterKnife.bind(this);
        getIntentData();
        initlized();
    }

    private void getIntentData() {
        // With no extras the defaults stay; if extras exist but a key is absent, getStringExtra
        // returns null and the field takes that null.
        if (getIntent().getExtras() != null) {
            email = getIntent().getStringExtra("EMAIL");
            user_id = getIntent().getStringExtra("USER_ID");
        }
    }

    private void initlized() {
        txtVerifyOtpActivityTxtMessage.setText(getString(R.string.otp_messge) + " " + email);

        // Each box gets a watcher given itself, the box after it and the box before it, with null
        // where there is no neighbour at either end.
        editOtpOne.addTextChangedListener(new FocusSwitchingTextWatcher(editOtpOne, editOtpTwo, null));
        editOtpTwo.addTextChangedListener(new FocusSwitchingTextWatcher(editOtpTwo, editOtpThree, editOtpOne));
        editOtpThree.addTextChangedListener(new FocusSwitchingTextWatcher(editOtpThree, editOtpFour, editOtpTwo));
        editOtpFour.addTextChangedListener(new FocusSwitchingTextWatcher(editOtpFour, null, editOtpThree));
        // A second watcher on the fourth box drives the DONE state; only this box is checked, so a
        // non-empty last box enables DONE whatever the first three hold.
        editOtpFour.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Non-empty gives the filled background and white text, empty gives the plain
                // background and grey text, always in step with isEnable.
                if (s.length() > 0) {
                    isEnable = true;
                    relVerifyOtpRelDONE.setBackgroundResource(R.drawable.sign_in_fill);
                    txtOtpVerifyActivityTxtDONE.setTextColor(ContextCompat.getColor(OtpVerifyActivity.this, R.color.white));
                } else {
                    isEnable = false;
                    relVerifyOtpRelDONE.setBackgroundResource(R.drawable.signin_button);
                    txtOtpVerifyActivityTxtDONE.setTextColor(ContextCompat.getColor(OtpVerifyActivity.this, R.color.color_C2C2C2));
                }
            }
        });
        // The first countdown starts here once per screen; later ones start only after a
        // successful resend.
        setCounter();
    }

    private void setCounter() {
        // 30 s total with a tick each second; the reference is kept so onDestroy can cancel it.
        countDownTimer = new CountDownTimer(30000, 1000) {

            public void onTick(long millisUntilFinished) {
                NumberFormat f = new DecimalFormat("00");
                // Seconds left, zero-padded by the "00" format: 29500 ms gives 29 and shows "29",
                // 5200 ms gives 5 and shows "05".
                long sec = (millisUntilFinished / 1000) % 60;
                txtVerifyOtpActivityTxtWaitingCoundown.setVisibility(View.VISIBLE);
                txtVerifyOtpActivityTxtWaitingCoundown.setText("Waiting for OTP... " + f.format(sec) + " Sec");
            }

            public void onFinish() {
                // Hides the countdown and opens the resend gate.
                txtVerifyOtpActivityTxtWaitingCoundown.setVisibility(View.GONE);
                isFromResend = true;
            }
        }.start();

    }

    @Override
    protected void onDestroy() {
        // Stops pending ticks so they do not write to views after destruction; the timer was
        // assigned during onCreate.
        countDownTimer.cancel();
        super.onDestroy();
    }

    /**
     * One handler for all three bound views; DONE and resend taps are ignored without feedback
     * while their gates are false.
     */
    @OnClick({R.id.img_ForgotPasswordActivity_imgBack, R.id.rel_VerifyOtp_relDONE, R.id.txt_VerifyOtpActivity_resendCode})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_ForgotPasswordActivity_imgBack:
                onBackPressed();
                break;
            case R.id.rel_VerifyOtp_relDONE:
                if (isEnable) {
                    serviceCallFromOtpVerify();
                }
                break;
            case R.id.txt_VerifyOtpActivity_resendCode:
                if (isFromResend) {
                    serviceCallFromResendOtp();
                }
                break;
        }
    }

    /**
     * Asks the server to send the code again to the stored email.
     */
    private void serviceCallFromResendOtp() {
        HashMap<String, String> param = new HashMap<>();
        param.put("email", email);
        new ServiceCall(OtpVerifyActivity.this, "https://store.example/ws/v1/api_associate_doctor/forgot_password", param, new ServiceCall.IRestApiListener() {
            @Override
            public void onResponseTrue(JSONArray response) throws JSONException {
                // Success and failure both show the response_msg of the first element in the
                // returned array.
                showSnackbar(response.getJSONObject(0).getString("response_msg"));
                // The gate closes before the new countdown starts; the previous timer had already
                // finished, because this path is reachable only after onFinish, so replacing the
                // reference leaves no timer running uncancelled.
                isFromResend = false;
                setCounter();
            }

            @Override
            public void onResponseFalse(JSONArray resObj) throws JSONException {
                showSnackbar(resObj.getJSONObject(0).getString("response_msg"));
            }

            @Override
            public void onError(JSONArray errObj) throws JSONException {
                showSnackbar(getString(R.string.request_failed));
            }

            @Override
            public void onNoNetwork() {
                showNoInternetMessage();
            }

            // The loading dialog is shown when the call starts with network available and
            // dismissed in onCallFinish.
            @Override
            public void onNetowkisOn() {
                flowerdialog.show();
            }

            @Override
            public void onCallFinish() {
                flowerdialog.dismiss();
            }
        });
    }


    /**
     * Sends user_id plus the joined code for verification.
     */
    private void serviceCallFromOtpVerify() {
        HashMap<String, String> param = new HashMap<>();
        param.put("user_id", user_id);
        param.put("otp", generateOtpNumber());

        new ServiceCall(this, "https://store.example/ws/v1/api_associate_doctor/forgot_password_verify_otp", param, new ServiceCall.IRestApiListener() {
            @Override
            public void onResponseTrue(JSONArray response) throws JSONException {
                // Copies six fields from the first response element into app preferences under
                // fixed keys; getString throws JSONException on a missing key, which stops the
                // remaining writes and the navigation.
                AppClass.preferences.storeDataIntoPreFerance("USERID", response.getJSONObject(0).getString("user_id"));
                AppClass.preferences.storeDataIntoPreFerance("TOKEN", response.getJSONObject(0).getString("token"));
                AppClass.preferences.storeDataIntoPreFerance("FIRST_NAME", response.getJSONObject(0).getString("first_name"));
                AppClass.preferences.storeDataIntoPreFerance("LAST_NAME", response.getJSONObject(0).getString("last_name"));
                AppClass.preferences.storeDataIntoPreFerance("EMAIL", response.getJSONObject(0).getString("email"));
                AppClass.preferences.storeDataIntoPreFerance("PHONE", response.getJSONObject(0).getString("phone"));
                // Navigation depends on reading USERID back; isNotEmpty is false for null or
                // empty, so an empty user_id keeps the user here. This activity is not finished,
                // so back returns to it.
                if (StringUtils.isNotEmpty(AppClass.preferences.getValueFromPreferance("USERID"))) {
                    Intent nextActivity = new Intent(OtpVerifyActivity.this, ChangePasswordActivity.class);
                    startActivity(nextActivity);
                }
            }

            @Override
            public void onResponseFalse(JSONArray resObj) throws JSONException {
                showSnackbar(resObj.getJSONObject(0).getString("response_msg"));
            }

            @Override
            public void onError(JSONArray errObj) throws JSONException {
                showSnackbar(getString(R.string.request_failed));
            }

            @Override
            public void onNoNetwork() {
                showNoInternetMessage();
            }

            @Override
            public void onNetowkisOn() {
                flowerdialog.show();
            }

            @Override
            public void onCallFinish() {
                flowerdialog.dismiss();
            }
        });
    }

    /**
     * Joins the four boxes' text in order one to four, e.g. "7", "0", "4", "1" give "7041".
     */
    private String generateOtpNumber() {
        return JsSystemHelper.getStringFromView(editOtpOne) +
                JsSystemHelper.getStringFromView(editOtpTwo) +
                JsSystemHelper.getStringFromView(editOtpThree) +
                JsSystemHelper.getStringFromView(editOtpFour);
    }
}
