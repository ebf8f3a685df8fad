package com.brarivex.authentication;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brarivex.BaseActivity;
import com.brarivex.R;
import com.brarivex.dash.DashActivity;

/**
 * Launcher screen. After a short delay it opens the dashboard for a stored session, else the
 * login screen, and finishes.
 */
public class SplashActivity extends BaseActivity {
    /**
     * How long the logo stays on screen, in milliseconds.
     */
    public static final long SPLASH_DELAY = 2000;

    @BindView(R.id.img_SplashActivity_imgMainLogo)
    ImageView imgSplashActivityImgMainLogo;
    @BindView(R.id.txt_SplashActivity_txtDummy)
    TextView txtSplashActivityTxtDummy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(SplashActivity.this, isLogin() ? DashActivity.class : LoginActivity.class));
                finish();
            }
        }, SPLASH_DELAY);
    }
}
