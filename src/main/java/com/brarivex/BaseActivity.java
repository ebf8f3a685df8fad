/*
 * Base for the app's activities, giving them a shared content view, two ready-made progress
 * dialogs and helpers for network checks, snackbars, login state and server-driven logout. The
 * helpers read the static singletons that AppClass.onCreate fills, and the application's onCreate
 * runs before any activity is created. attachBaseContext wraps the context through LocaleHelper
 * before onCreate, so the resources loaded there come from that wrapped context.
 */
package com.brarivex;

import android.app.Activity;
import android.app.ActivityOptions;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import cc.cloudist.acplibrary.ACProgressFlower;

import com.brarivex.utils.LocaleHelper;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONArray;
import org.json.JSONException;

public class BaseActivity extends AppCompatActivity {

    /**
     * Shows the R.string.wait text; subclasses show and dismiss it themselves, and a touch outside
     * does not close it.
     */
    public ProgressDialog progressDialog;
    /**
     * Spinner dialog with a white theme fading to colorPrimary; like progressDialog, it cannot be
     * closed by touching outside it.
     */
    public ACProgressFlower flowerdialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A subclass that calls setContentView after super.onCreate replaces this layout.
        setContentView(R.layout.activity_base);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getResources().getString(R.string.wait));
        progressDialog.setCanceledOnTouchOutside(false);

        flowerdialog = new ACProgressFlower.Builder(this)
                .direction(100)
                .themeColor(Color.WHITE)
                .fadeColor(ContextCompat.getColor(this, R.color.colorPrimary) ).build();

        flowerdialog.setCanceledOnTouchOutside(false);

    }

    public void updaTeDeviceToken() {
        if (isLogin()) {
        }
    }

    protected void setStatusBarTranslucent(boolean makeTranslucent) {
        if (makeTranslucent) {
            // The flag changes only when the SDK level is above KITKAT, so on KITKAT and older the
            // window stays as it is.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT)
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        } else {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT)
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    public boolean isInernetConnectionIsAvailable() {
        if (AppClass.networkConnectivity.isNetworkAvailable()) {
            return true;
        } else {
            return false;
        }
    }

    public void showNoInternetMessage() {
        AppClass.snackBarView.snackBarShow(this, getString(R.string.nonetwork));
    }

    public void showSnackbar(String message) {
        AppClass.snackBarView.snackBarShow(this, message);
    }

    /**
     * Shows response_msg from the first element; an empty array or a missing key throws
     * JSONException to the caller.
     */
    public void showSnackbar(JSONArray object) throws JSONException {
        AppClass.snackBarView.snackBarShow(this, object.getJSONObject(0).getString("response_msg"));
    }

    /**
     * Logs out only when the first element's status is the string "2": preferences are cleared,
     * every notification is removed and the given activity finishes. Any other status, or no
     * status key, leaves everything as it was.
     */
    public void setLogOut(Activity activity, JSONArray object) throws JSONException {
        if (object.getJSONObject(0).has("status")) {
            if (object.getJSONObject(0).getString("status").equals("2")) {
                AppClass.preferences.clearPrefs();
                ((NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
                activity.finish();
            }
        }
    }


    /**
     * The target activity's view must use the same sharedView transition name for the shared
     * element to animate.
     */
    public ActivityOptions generateWindwsTranslationAnimation(Activity activity,View view,String sharedView){
        return ActivityOptions
                .makeSceneTransitionAnimation(activity, view, sharedView);
    }

    public boolean isLogin() {
        // Both stored values must be non-empty; a user id with an empty token, for example, counts
        // as logged out.
        return StringUtils.isNotEmpty(AppClass.preferences.getValueFromPreferance("USERID")) &&
                StringUtils.isNotEmpty(AppClass.preferences.getValueFromPreferance("TOKEN"));
    }

    public void setActivityOrientataionPortRait(Activity activity) {
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    public void setActivityOrientataionUnSpecified(Activity activity) {
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
    }

    //Applying the saved locale
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }

    //Handling Screen Rotation
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        Toast.makeText(this, "HERE", Toast.LENGTH_SHORT).show();
        // Android calls this only for changes the activity declares it handles itself; other
        // changes recreate the activity.
        super.onConfigurationChanged(newConfig);

    }

}
