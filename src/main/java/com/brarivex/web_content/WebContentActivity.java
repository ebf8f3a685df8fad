/*
 * Shows one of three static web pages (about us, privacy policy, terms and conditions) inside a
 * WebView. The page is chosen by the "OPEN_FOR" intent extra. onCreate binds the views through
 * ButterKnife and then reads the extra, which sets the toolbar title and loads the page. The inner
 * client keeps link clicks in the same WebView and hides the progress bar once a page finishes.
 * The toolbar's left image closes the screen.
 */
package com.brarivex.web_content;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brarivex.BaseActivity;
import com.brarivex.R;

public class WebContentActivity extends BaseActivity {


    @BindView(R.id.img_Toolbar_left)
    ImageView imgToolbarLeft;
    @BindView(R.id.txt_ToolbarTitle_txtTitle)
    TextView txtToolbarTitleTxtTitle;
    @BindView(R.id.web_WebContentActivity_webView)
    WebView webWebContentActivityWebView;
    @BindView(R.id.pBar_WebContentActivity_pBar)
    ProgressBar pBarWebContentActivityPBar;
    /**
     * Holds the "OPEN_FOR" value from the launching intent.
     */
    private String mOpenFor = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_content2);

        // Must run before getIntentData, which writes to the bound title and WebView fields.
        ButterKnife.bind(this);
        getIntentData();
    }

    private void getIntentData() {
        // When extras exist, "OPEN_FOR" must be among them, because switching on a null string
        // throws NullPointerException. An unknown value matches no case, so the title stays unset,
        // nothing loads and the progress bar stays visible.
        if (getIntent().getExtras() != null) {
            mOpenFor = getIntent().getStringExtra("OPEN_FOR");
            switch (mOpenFor) {
                case "ABOUT_US":
                    txtToolbarTitleTxtTitle.setText(getString(R.string.about_us));
                    webWebContentActivityWebView.setWebViewClient(new WebViewClient());
                    webWebContentActivityWebView.loadUrl("https://pharmacy-portal.example/ws/v1/api_associate_doctor/page/about_us");
                    break;
                case "PRIVACY_POLICY":
                    txtToolbarTitleTxtTitle.setText(getString(R.string.pri));
                    webWebContentActivityWebView.setWebViewClient(new WebViewClient());
                    webWebContentActivityWebView.loadUrl("https://pharmacy-portal.example/ws/v1/api_associate_doctor/page/privacy_policy_associate_doctor");
                    break;
                case "TERMS_AND_CONDITIONS":
                    txtToolbarTitleTxtTitle.setText(getString(R.string.terms));
                    webWebContentActivityWebView.setWebViewClient(new WebViewClient());
                    webWebContentActivityWebView.loadUrl("https://pharmacy-portal.example/ws/v1/api_associate_doctor/page/terms_condition_associate_doctor");
                    break;
            }
        }
    }

    /**
     * The toolbar's left image acts as a back button.
     */
    @OnClick(R.id.img_Toolbar_left)
    public void onClick() {
        onBackPressed();
    }


    /**
     * An inner, non-static class, so it can reach the activity's progress bar.
     */
    public class WebViewClient  extends android.webkit.WebViewClient{
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loads each clicked link in this same WebView; returning true tells the WebView that
            // navigation was handled here.
            view.loadUrl(url);
            return true;
        }


        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Hides the progress bar after the first page finishes; onPageStarted does not show it
            // again on later navigations.
            pBarWebContentActivityPBar.setVisibility(View.GONE);
        }
    }
}
