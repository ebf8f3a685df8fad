/*
 * Lets a user set a new password by typing it twice and sending it to the backend. Two text
 * watchers restyle each input and the DONE button as text appears or is cleared, and after every
 * edit they leave the shared isEnable flag true only when both inputs hold text. A DONE click goes
 * through three checks in order: the isEnable flag, a six-character minimum in each input, and a
 * match between the two inputs. Only then does it post the stored user id and the new password. A
 * true status opens SuccessActivity and closes this screen, and the eye icons switch each input
 * between masked and plain text.
 */
package com.brarivex.authentication;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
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

import java.util.HashMap;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONArray;
import org.json.JSONException;

public class ChangePasswordActivity extends BaseActivity {

    /**
     * ButterKnife.bind in onCreate fills each of these view fields, and it also routes clicks on
     * the back icon, both eye icons and the DONE layout to onClick.
     */
    @BindView(R.id.img_ForgotPasswordActivity_imgBack)
    ImageView imgForgotPasswordActivityImgBack;
    @BindView(R.id.edit_ChangePasswordActivity_newPassword)
    EditText editChangePasswordActivityNewPassword;
    @BindView(R.id.img_LoginActivity_imgNewPassword)
    ImageView imgLoginActivityImgNewPassword;
    @BindView(R.id.rel_ChangePasswordActivity_relPassword)
    RelativeLayout relChangePasswordActivityRelPassword;
    @BindView(R.id.edit_ChangePasswordActivity_ConfirmPasswordPassword)
    EditText editChangePasswordActivityConfirmPasswordPassword;
    @BindView(R.id.img_LoginActivity_imgConfirmPassword)
    ImageView imgLoginActivityImgConfirmPassword;
    @BindView(R.id.rel_ChangePasswordActivity_relConfirmPassword)
    RelativeLayout relChangePasswordActivityRelConfirmPassword;
    @BindView(R.id.txt_ChangePasswordActivity_txtDONE)
    TextView txtChangePasswordActivityTxtDONE;
    @BindView(R.id.rel_ChangePasswordActivity_relDONE)
    RelativeLayout relChangePasswordActivityRelDONE;
    /**
     * Written by both text watchers and read only by the DONE branch of onClick; while false, DONE
     * clicks are ignored silently.
     */
    private boolean isEnable = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        // Binding must follow setContentView because it looks the views up in the inflated layout,
        // and initlized must follow binding because it attaches watchers to the bound fields.
        ButterKnife.bind(this);
        initlized();
    }

    private void initlized() {

        // Watches the new-password input: when it has text it shows the eye icon and the filled
        // background, and it turns DONE on only if the confirm input also has text.
        editChangePasswordActivityNewPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Example: typing "a" into new password while confirm is still empty shows the eye
                // icon and the filled field, but DONE stays grey and isEnable stays false.
                if (editable.length() > 0) {
                    imgLoginActivityImgNewPassword.setVisibility(View.VISIBLE);
                    relChangePasswordActivityRelPassword.setBackgroundResource(R.drawable.my_edit_fill);
                    // Reading the other input keeps isEnable tied to both fields; without this
                    // check, text in one field alone would turn DONE on.
                    if (StringUtils.isNotEmpty(editChangePasswordActivityConfirmPasswordPassword.getText().toString())) {
                        relChangePasswordActivityRelDONE.setBackgroundResource(R.drawable.sign_in_fill);
                        txtChangePasswordActivityTxtDONE.setTextColor(ContextCompat.getColor(ChangePasswordActivity.this, R.color.white));
                        isEnable = true;
                    } else {
                        relChangePasswordActivityRelDONE.setBackgroundResource(R.drawable.signin_button);
                        txtChangePasswordActivityTxtDONE.setTextColor(ContextCompat.getColor(ChangePasswordActivity.this, R.color.color_C2C2C2));
                        isEnable = false;
                    }

                } else {
                    // Clearing this input turns DONE off whatever the other input holds, because
                    // both fields are needed to submit.
                    relChangePasswordActivityRelPassword.setBackgroundResource(R.drawable.my_edit_background);
                    imgLoginActivityImgNewPassword.setVisibility(View.GONE);
                    relChangePasswordActivityRelDONE.setBackgroundResource(R.drawable.signin_button);
                    txtChangePasswordActivityTxtDONE.setTextColor(ContextCompat.getColor(ChangePasswordActivity.this, R.color.color_C2C2C2));
                    isEnable = false;
                }
            }
        });

        // Same logic as the first watcher with the two inputs swapped, so the last edit to either
        // field sets the DONE state from both.
        editChangePasswordActivityConfirmPasswordPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() > 0) {
                    imgLoginActivityImgConfirmPassword.setVisibility(View.VISIBLE);
                    relChangePasswordActivityRelConfirmPassword.setBackgroundResource(R.drawable.my_edit_fill);
                    // Cross-check against the new-password input; for example, confirm "abc" with
                    // new password empty leaves DONE grey.
                    if (StringUtils.isNotEmpty(editChangePasswordActivityNewPassword.getText().toString())) {
                        relChangePasswordActivityRelDONE.setBackgroundResource(R.drawable.sign_in_fill);
                        isEnable = true;
                        txtChangePasswordActivityTxtDONE.setTextColor(ContextCompat.getColor(ChangePasswordActivity.this, R.color.white));
                    } else {
                        relChangePasswordActivityRelDONE.setBackgroundResource(R.drawable.signin_button);
                        isEnable = false;
                        txtChangePasswordActivityTxtDONE.setTextColor(ContextCompat.getColor(ChangePasswordActivity.this, R.color.color_C2C2C2));
                    }
                } else {
                    relChangePasswordActivityRelConfirmPassword.setBackgroundResource(R.drawable.my_edit_background);
                    imgLoginActivityImgConfirmPassword.setVisibility(View.GONE);
                    relChangePasswordActivityRelDONE.setBackgroundResource(R.drawable.signin_button);
                    txtChangePasswordActivityTxtDONE.setTextColor(ContextCompat.getColor(ChangePasswordActivity.this, R.color.color_C2C2C2));
                    isEnable = false;
                }
            }
        });

    }

    @OnClick({R.id.img_ForgotPasswordActivity_imgBack, R.id.img_LoginActivity_imgNewPassword, R.id.img_LoginActivity_imgConfirmPassword,R.id.rel_ChangePasswordActivity_relDONE})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_ForgotPasswordActivity_imgBack:
                onBackPressed();
                break;
            case R.id.img_LoginActivity_imgNewPassword:
                passwordNew();
                break;
            case R.id.img_LoginActivity_imgConfirmPassword:
                passwordConfirm();
                break;
            case R.id.rel_ChangePasswordActivity_relDONE:
                // Empty inputs never reach isValidation, because either empty field clears
                // isEnable; the password match is checked later, inside
                // serviceCallFromChangePassword.
                if (isEnable) {
                    if (isValidation()) {
                        serviceCallFromChangePassword();
                    }
                }
                break;
        }
    }


    private void serviceCallFromChangePassword() {
        // On a mismatch, nothing is sent and only a snackbar appears. Only the new-password text
        // is posted; the confirm input serves just for this comparison.
        if (JsSystemHelper.checkPasswordMatch(editChangePasswordActivityNewPassword, editChangePasswordActivityConfirmPasswordPassword)) {
            HashMap<String, String> params = new HashMap<>();
            // The user id comes from the app preferences under the "USERID" key, so a user must
            // already be stored there for the request to name one.
            params.put("user_id", AppClass.preferences.getValueFromPreferance("USERID"));
            params.put("password", editChangePasswordActivityNewPassword.getText().toString());

            new ServiceCall(ChangePasswordActivity.this, "https://backend.example/ws/v1/api_associate_doctor/set_newpassword", params, new ServiceCall.IRestApiListener() {
                @Override
                public void onResponseTrue(JSONArray responseArray) throws JSONException {
                    // Only the first element's status is read. The string "true" opens
                    // SuccessActivity and finish takes this screen off the back stack; any other
                    // status arriving here does nothing.
                    if (responseArray.getJSONObject(0).getString("status").equals("true")) {
                        startActivity(new Intent(ChangePasswordActivity.this, SuccessActivity.class));
                        finish();
                    }
                }

                @Override
                public void onResponseFalse(JSONArray responseArray) throws JSONException {
                    // Shows the server's own message from the first element of the response.
                    showSnackbar(responseArray.getJSONObject(0).getString("response_msg"));
                }

                @Override
                public void onError(JSONArray responseArray) throws JSONException {
                    showSnackbar(getString(R.string.request_failed));
                }

                @Override
                public void onNoNetwork() {
                    showNoInternetMessage();
                }

                @Override
                public void onNetowkisOn() {
                    // flowerdialog is shown from onNetowkisOn and dismissed in onCallFinish, so it
                    // covers the request while it runs.
                    flowerdialog.show();
                }

                @Override
                public void onCallFinish() {
                    flowerdialog.dismiss();
                }
            });
        } else {
            showSnackbar(getString(R.string.password_dosent_match));
        }
    }


    /**
     * Each length is checked on its own, and text is not trimmed, so spaces count. Example: new
     * "abc12" (5) and confirm "abcdef" (6) gives one snackbar and false; if both are short, the
     * same snackbar is shown twice.
     */
    private boolean isValidation() {
        int checkLength1 = editChangePasswordActivityNewPassword.getText().toString().length();
        int checkLength2 = editChangePasswordActivityConfirmPasswordPassword.getText().toString().length();
        boolean isValidatiom = true;
        if (checkLength1 < 6) {
            showSnackbar("Please enter minimum 6 charecters");
            isValidatiom = false;
        }
        if (checkLength2 < 6) {
            showSnackbar("Please enter minimum 6 charecters");
            isValidatiom = false;
        }
        return isValidatiom;
    }

    // Toggles password visibility depending on the current eye icon
    private void passwordNew() {
        // The icon's current image is the only record of the state. If its constant state equals a
        // freshly loaded eye_hide, the text is revealed and the icon becomes eye_visible;
        // otherwise the text is masked again and the icon goes back to eye_hide.
        if (imgLoginActivityImgNewPassword.getDrawable().getConstantState().equals(getResources().getDrawable(R.drawable.eye_hide).getConstantState())) {

            editChangePasswordActivityNewPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            imgLoginActivityImgNewPassword.setImageResource(R.drawable.eye_visible);
        } else {
            editChangePasswordActivityNewPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            imgLoginActivityImgNewPassword.setImageResource(R.drawable.eye_hide);
        }
    }

    /**
     * Same toggle as passwordNew, applied to the confirm input and its own eye icon, so the two
     * inputs switch independently.
     */
    private void passwordConfirm() {
        if (imgLoginActivityImgConfirmPassword.getDrawable().getConstantState().equals(getResources().getDrawable(R.drawable.eye_hide).getConstantState())) {

            editChangePasswordActivityConfirmPasswordPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            imgLoginActivityImgConfirmPassword.setImageResource(R.drawable.eye_visible);
        } else {
            editChangePasswordActivityConfirmPasswordPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            imgLoginActivityImgConfirmPassword.setImageResource(R.drawable.eye_hide);
        }
    }
}
