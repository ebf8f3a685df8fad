/*
 * Runs the login screen: two text watchers keep an email field and a password field in step with a
 * sign-in button, and a tap on that button posts both values to a login endpoint through
 * ServiceCall. The watchers share the isEnable flag with onClick, and that flag is what lets a tap
 * send the request. A successful reply is parsed into LoginModel and written to
 * AppClass.preferences; if a user id then reads back, it leads to DashActivity, while a failed
 * reply shows its message in a snackbar. onCreate must set the layout, bind the views and only
 * then attach the watchers.
 */
package com.brarivex.authentication;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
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
import com.brarivex.dash.DashActivity;

import java.util.HashMap;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONArray;
import org.json.JSONException;

/**
 * Helpers used below but not declared here, such as flowerdialog, showSnackbar and
 * showNoInternetMessage, are inherited.
 */
public class LoginActivity extends BaseActivity {
    /**
     * These view fields are filled by ButterKnife.bind in onCreate and are null before that call.
     */
    @BindView(R.id.edit_LoginActivity_editEmailAddress)
    EditText editLoginActivityEditEmailAddress;
    @BindView(R.id.txt_LoginActivity_txtEmailIdError)
    TextView txtLoginActivityTxtEmailIdError;
    @BindView(R.id.edit_LoginActivity_editPassword)
    EditText editLoginActivityEditPassword;
    @BindView(R.id.img_LoginActivity_imgPasswordHideShow)
    ImageView imgLoginActivityImgPasswordHideShow;
    @BindView(R.id.rel_LoginActivity_relPassword)
    RelativeLayout relLoginActivityRelPassword;
    @BindView(R.id.txt_LoginActivity_txtPasswordError)
    TextView txtLoginActivityTxtPasswordError;
    @BindView(R.id.txt_LoginActivity_txtForgotPassword)
    TextView txtLoginActivityTxtForgotPassword;
    @BindView(R.id.txt_LoginActivity_txtLOGIN)
    TextView txtLoginActivityTxtLOGIN;
    @BindView(R.id.rel_LoginActivity_signIN)
    RelativeLayout relLoginActivitySignIN;
    String emailPattern = Patterns.EMAIL_ADDRESS.pattern();
    /**
     * Starts false, so a tap on sign-in before any typing sends nothing. It is written only by the
     * two watchers and read only in onClick.
     */
    private boolean isEnable = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Binding must follow setContentView so the views exist, and initlized must follow binding
        // because it adds watchers to the bound fields.
        ButterKnife.bind(this);
        initlized();
    }

    private void initlized() {
        // In both watchers only afterTextChanged does any work; the other two callbacks are empty.
        editLoginActivityEditEmailAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Rechecks both fields on every email edit. As in the password watcher, any
                // non-empty password can turn sign-in on.
                if (editLoginActivityEditEmailAddress.getText().toString().trim().matches(emailPattern)) {
                    // The filled background marks the email as valid. It is set before the
                    // password is looked at, so it changes even when sign-in stays off.
                    editLoginActivityEditEmailAddress.setBackgroundResource(R.drawable.my_edit_fill);
                    if (StringUtils.isNotEmpty(editLoginActivityEditPassword.getText().toString())) {
                        if (editLoginActivityEditPassword.getText().toString().length() > 0) {
                            if (setValidation()) {
                                relLoginActivitySignIN.setBackgroundResource(R.drawable.sign_in_fill);
                                txtLoginActivityTxtLOGIN.setTextColor(ContextCompat.getColor(LoginActivity.this,R.color.white));
                                isEnable = true;
                            } else {
                                relLoginActivitySignIN.setBackgroundResource(R.drawable.signin_button);
                                txtLoginActivityTxtLOGIN.setTextColor(ContextCompat.getColor(LoginActivity.this,R.color.color_C2C2C2));
                                isEnable = false;
                            }
                        } else {
                            relLoginActivitySignIN.setBackgroundResource(R.drawable.signin_button);
                            txtLoginActivityTxtLOGIN.setTextColor(ContextCompat.getColor(LoginActivity.this,R.color.color_C2C2C2));
                            isEnable = false;
                        }
                    } else {
                        relLoginActivitySignIN.setBackgroundResource(R.drawable.signin_button);
                        txtLoginActivityTxtLOGIN.setTextColor(ContextCompat.getColor(LoginActivity.this,R.color.color_C2C2C2));
                        isEnable = false;
                    }
                } else {
                    // An invalid email resets only its own background and turns sign-in off,
                    // whatever the password holds; the email error text view is not changed.
                    editLoginActivityEditEmailAddress.setBackgroundResource(R.drawable.my_edit_background);
                    relLoginActivitySignIN.setBackgroundResource(R.drawable.signin_button);
                    txtLoginActivityTxtLOGIN.setTextColor(ContextCompat.getColor(LoginActivity.this,R.color.color_C2C2C2));
                    isEnable = false;
                }
            }
        });
        editLoginActivityEditPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Uses the raw length, untrimmed, so a password of only spaces counts as entered
                // and shows the eye icon.
                if (editable.length() > 0) {
                    relLoginActivityRelPassword.setBackgroundResource(R.drawable.my_edit_fill);
                    // Hiding this icon when the field empties does not reset the transformation,
                    // so text typed after clearing keeps the last chosen show or hide mode.
                    imgLoginActivityImgPasswordHideShow.setVisibility(View.VISIBLE);
                    // No minimum length is checked here, nor in the email watcher.
                    if (editLoginActivityEditEmailAddress.getText().toString().trim().matches(emailPattern)) {
                        if (editable.length() > 0) {
                            if (setValidation()) {
                                relLoginActivitySignIN.setBackgroundResource(R.drawable.sign_in_fill);
                                txtLoginActivityTxtLOGIN.setTextColor(ContextCompat.getColor(LoginActivity.this,R.color.white));
                                isEnable = true;
                            } else {
                                relLoginActivitySignIN.setBackgroundResource(R.drawable.signin_button);
                                txtLoginActivityTxtLOGIN.setTextColor(ContextCompat.getColor(LoginActivity.this,R.color.color_C2C2C2));
                                isEnable = false;
                            }
                        } else {
                            relLoginActivitySignIN.setBackgroundResource(R.drawable.signin_button);
                            txtLoginActivityTxtLOGIN.setTextColor(ContextCompat.getColor(LoginActivity.this,R.color.color_C2C2C2));
                            isEnable = false;
                        }
                    } else {
                        // The email is not valid here, so the password border and icon stay as set
                        // above while sign-in is turned off.
                        relLoginActivitySignIN.setBackgroundResource(R.drawable.signin_button);
                        txtLoginActivityTxtLOGIN.setTextColor(ContextCompat.getColor(LoginActivity.this,R.color.color_C2C2C2));
                        isEnable = false;
                    }
                } else {
                    // Emptying the password always turns sign-in off, whatever the email holds.
                    imgLoginActivityImgPasswordHideShow.setVisibility(View.GONE);
                    relLoginActivityRelPassword.setBackgroundResource(R.drawable.my_edit_background);
                    relLoginActivitySignIN.setBackgroundResource(R.drawable.signin_button);
                    txtLoginActivityTxtLOGIN.setTextColor(ContextCompat.getColor(LoginActivity.this,R.color.color_C2C2C2));
                    isEnable = false;
                }
            }
        });

    }

    /**
     * All three ids are routed here by the binding, and the tapped view's id picks the action.
     */
    @OnClick({R.id.img_LoginActivity_imgPasswordHideShow, R.id.txt_LoginActivity_txtForgotPassword, R.id.rel_LoginActivity_signIN})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_LoginActivity_imgPasswordHideShow:
                passwordVisibility();
                break;
            case R.id.txt_LoginActivity_txtForgotPassword:
                // Opens the forgot-password screen without finishing this one, so going back
                // returns here.
                startActivity(new Intent(this, ForgotPasswordActivity.class));
                break;
            case R.id.rel_LoginActivity_signIN:
                // The button stays clickable while it looks greyed out; only this flag stops the
                // request.
                if (isEnable) {
                    serviceCallFromLogin();
                }
                break;
        }
    }

    /**
     * Keeps no reference to the ServiceCall it creates; the listener passed in is the only place
     * its results are handled here.
     */
    private void serviceCallFromLogin() {
        HashMap<String, String> params = new HashMap<>();
        // Both values are read at tap time. The email is sent trimmed, as it was checked; the
        // password as typed.
        params.put("email", editLoginActivityEditEmailAddress.getText().toString().trim());
        params.put("password", editLoginActivityEditPassword.getText().toString());
        new ServiceCall(LoginActivity.this, "https://clinic-api.example/ws/v1/api_associate_doctor/login", params, new ServiceCall.IRestApiListener() {
            @Override
            public void onResponseTrue(JSONArray response) throws JSONException {
                // Only the first object of the reply array is read. On an empty array
                // getJSONObject(0) throws JSONException, which this callback declares.
                LoginModel modelLogin = AppClass.getGson().fromJson(response.getJSONObject(0).toString(), LoginModel.class);
                saveDatainPrefrences(modelLogin);
                // Whether to move on depends on the value read back from preferences, not on the
                // model. If USERID reads back empty, the screen stays open and shows no message.
                if (StringUtils.isNotEmpty(AppClass.preferences.getValueFromPreferance("USERID"))) {
                    startActivity(new Intent(LoginActivity.this,DashActivity.class));
                    // Finishing removes the login screen, so pressing back in DashActivity does
                    // not return here.
                    finish();
                }
            }

            @Override
            public void onResponseFalse(JSONArray response) throws JSONException {
                // Shows the response_msg string of the first reply object; getString throws if
                // that key is absent.
                showSnackbar(response.getJSONObject(0).getString("response_msg"));
            }

            @Override
            public void onNoNetwork() {
                showNoInternetMessage();
            }

            @Override
            public void onNetowkisOn() {
                // The progress dialog is shown here and dismissed in onCallFinish, so it closes
                // only when that second callback runs.
                flowerdialog.show();
            }

            @Override
            public void onCallFinish() {
                flowerdialog.dismiss();
            }

            @Override
            public void onError(JSONArray response) throws JSONException {

            }
        });

    }

    /**
     * Writes seven fixed keys taken from the model; USERID is the one read back in onResponseTrue
     * to decide whether to leave this screen.
     */
    private void saveDatainPrefrences(LoginModel modelLogin) {
        //store data into preferences...
        AppClass.preferences.storeDataIntoPreFerance("USERID",modelLogin.getUser_id());
        AppClass.preferences.storeDataIntoPreFerance("TOKEN",modelLogin.getToken());
        AppClass.preferences.storeDataIntoPreFerance("PHONE",modelLogin.getPhone());
        AppClass.preferences.storeDataIntoPreFerance("COUNTRY_CODE",modelLogin.getCountry_code());
        AppClass.preferences.storeDataIntoPreFerance("FIRST_NAME",modelLogin.getFirst_name());
        AppClass.preferences.storeDataIntoPreFerance("LAST_NAME",modelLogin.getLast_name());
        AppClass.preferences.storeDataIntoPreFerance("EMAIL",modelLogin.getEmail());
    }

    private void passwordVisibility() {
        // The show or hide state lives only in the icon: the current drawable's ConstantState is
        // compared with that of eye_hide. Example: while the icon is eye_hide, a tap shows the
        // password as plain text and swaps the icon to eye_visible, and the next tap masks the
        // text and restores eye_hide.
        if (imgLoginActivityImgPasswordHideShow.getDrawable().getConstantState().equals(getResources().getDrawable(R.drawable.eye_hide).getConstantState())) {
            editLoginActivityEditPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            imgLoginActivityImgPasswordHideShow.setImageResource(R.drawable.eye_visible);
        } else {
            editLoginActivityEditPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            imgLoginActivityImgPasswordHideShow.setImageResource(R.drawable.eye_hide);
        }
    }
    /**
     * Returns true when either field holds any text, untrimmed. Both watchers call it only after
     * finding a valid email and a non-empty password.
     */
    private boolean setValidation() {
        return StringUtils.isNotEmpty(editLoginActivityEditEmailAddress.getText().toString()) || StringUtils.isNotEmpty(editLoginActivityEditPassword.getText().toString());
    }

}
