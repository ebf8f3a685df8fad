/*
 * Starts password recovery from an email address. An edit watcher marks SUBMIT as active and sets
 * the shared isEnable flag only while the trimmed text matches the platform email pattern. A
 * SUBMIT click while enabled posts that trimmed address. A true response opens OtpVerifyActivity
 * with the email and user id sent back by the server, and a false response shows the server's
 * message. This screen is not finished on success, so the back button returns to it.
 */
package com.brarivex.authentication;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.util.Patterns;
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

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;

public class ForgotPasswordActivity extends BaseActivity {


    @BindView(R.id.img_ForgotPasswordActivity_imgBack)
    ImageView imgForgotPasswordActivityImgBack;
    @BindView(R.id.edit_ForgotPasswordActivity_editEmailAddress)
    EditText editForgotPasswordActivityEditEmailAddress;
    @BindView(R.id.txt_ForgotPasswordActivity_txtSUBMIT)
    TextView txtForgotPasswordActivityTxtSUBMIT;
    @BindView(R.id.rel_ForgotPasswordActivity_relSubmit)
    RelativeLayout relForgotPasswordActivityRelSubmit;
    /**
     * Uses the pattern string of Patterns.EMAIL_ADDRESS, so String.matches below needs the whole
     * input to match, not just part of it.
     */
    String emailPattern = Patterns.EMAIL_ADDRESS.pattern();
    /**
     * Rewritten on every edit by the watcher; it gates the SUBMIT branch of onClick.
     */
    private boolean isEnable = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);
        ButterKnife.bind(this);
        initlized();
    }

    private void initlized() {
        editForgotPasswordActivityEditEmailAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editForgotPasswordActivityEditEmailAddress.getText().toString().trim().matches(emailPattern)) {
                    editForgotPasswordActivityEditEmailAddress.setBackgroundResource(R.drawable.my_edit_fill);
                    relForgotPasswordActivityRelSubmit.setBackgroundResource(R.drawable.sign_in_fill);
                    txtForgotPasswordActivityTxtSUBMIT.setTextColor(ContextCompat.getColor(ForgotPasswordActivity.this, R.color.white));
                    isEnable = true;
                } else {
                    editForgotPasswordActivityEditEmailAddress.setBackgroundResource(R.drawable.my_edit_background);
                    relForgotPasswordActivityRelSubmit.setBackgroundResource(R.drawable.signin_button);
                    txtForgotPasswordActivityTxtSUBMIT.setTextColor(ContextCompat.getColor(ForgotPasswordActivity.this, R.color.color_C2C2C2));
                    isEnable = false;
                }

            }
        });
    }

    @OnClick({R.id.img_ForgotPasswordActivity_imgBack, R.id.rel_ForgotPasswordActivity_relSubmit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_ForgotPasswordActivity_imgBack:
                onBackPressed();
                break;
            case R.id.rel_ForgotPasswordActivity_relSubmit:
                // While the address is invalid, SUBMIT clicks are ignored with no message.
                if (isEnable) {
                    serviceCallFromForgotPassword();
                }
                break;
        }
    }

    private void serviceCallFromForgotPassword() {
        HashMap<String, String> params = new HashMap<>();
        // Sends the same trimmed string that passed the pattern check.
        params.put("email", editForgotPasswordActivityEditEmailAddress.getText().toString().trim());

        new ServiceCall(ForgotPasswordActivity.this, "https://backend.example/ws/v1/api_associate_doctor/forgot_password", params, new ServiceCall.IRestApiListener() {
            @Override
            public void onResponseTrue(JSONArray responseArray) throws JSONException {
                // Writes the whole response, serialized with the app's Gson instance, to the log
                // at error level.
                Log.e("ARRAY=====>", AppClass.getGson().toJson(responseArray));
                // Reads email and user_id from the first element; if either key is missing,
                // getString throws JSONException, which this callback declares.
                startActivity(new Intent(ForgotPasswordActivity.this, OtpVerifyActivity.class)
                        .putExtra("EMAIL", responseArray.getJSONObject(0).getString("email"))
                        .putExtra("USER_ID", responseArray.getJSONObject(0).getString("user_id"))
                );
            }

            @Override
            public void onResponseFalse(JSONArray responseArray) throws JSONException {
                // Shows the server's own message from the first element of the response.
                showSnackbar(responseArray.getJSONObject(0).getString("response_msg"));
            }

            @Override
            public void onError(JSONArray responseArray) throws JSONException {

            }

            @Override
            public void onNoNetwork() {
                showNoInternetMessage();
            }

            @Override
            public void onNetowkisOn() {
                // flowerdialog is shown once the network is reported on and dismissed in
                // onCallFinish, spanning the request.
                flowerdialog.show();
            }

            @Override
            public void onCallFinish() {
                flowerdialog.dismiss();
            }
        });
    }
}
