package com.brarivex.authentication;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brarivex.BaseActivity;
import com.brarivex.R;
import com.brarivex.js_uttils.JsSystemHelper;

/**
 * Tells the user that the password was changed; its one button starts the login screen as a new
 * task.
 */
public class SuccessActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_success);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.rel_SuccessActivity_relLogin)
    public void onClick() {
        startActivity(JsSystemHelper.getIntentWithClearTop(this, LoginActivity.class));
        finish();
    }
}
